/*
 * Shows the refund service choices. The money-and-goods option forwards the id, price, num, name
 * and phone extras unchanged to YXRefundActivity. It then finishes, so going back from that screen
 * skips this one.
 */
package com.rennelio.view.activity.YXOrder;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.rennelio.R;
import com.rennelio.databinding.YxServiceChooseBinding;
import com.rennelio.view.base.BaseActivity;

public class YXServiceChoose extends BaseActivity {
    private YxServiceChooseBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_yx_service_choose);
        binding.titleBar.setCenterText("服务选择");
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.moneyAndGoodsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(YXServiceChoose.this.context, YXRefundActivity.class);
                // Every extra is copied straight from this activity's own intent, so any extra the
                // caller left out arrives as null.
                intent.putExtra("id", getIntent().getStringExtra("id"));
                intent.putExtra("price", getIntent().getStringExtra("price"));
                intent.putExtra("num", getIntent().getStringExtra("num"));
                intent.putExtra("name", getIntent().getStringExtra("name"));
                intent.putExtra("phone", getIntent().getStringExtra("phone"));
                YXServiceChoose.this.context.startActivity(intent);
                finish();
            }
        });
    }
}
