/*
 * Offers a choice between two after-sale request screens and forwards the incoming order extras to
 * whichever one is picked. onCreate binds the layout, then sets up the title bar, where back
 * closes the screen and the is_jd extra may hide the refund-only row, and then the two row click
 * handlers. Each handler builds a new Intent from this screen's own extras (id, price, expres,
 * is_jd, num) plus a type code, starts the target and finishes this screen.
 */
package com.rennelio.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.rennelio.R;
import com.rennelio.databinding.ActivityServicechangeBinding;
import com.rennelio.view.base.BaseActivity;

public class ServiceChangeActivity extends BaseActivity {

    private ActivityServicechangeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_servicechange);

        initTitleBar();
        initClick();
    }

    private void initTitleBar() {
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleBar.setCenterText("服务选择");

        // A value of "1" hides the refund-only option, so only the
        // refund-and-goods entry stays reachable.
        if ("1".equals(getIntent().getStringExtra("is_jd"))){
            binding.rlMoney.setVisibility(View.GONE);
        }
    }

    private void initClick() {
        binding.rlMoneyAndGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ServiceChangeActivity.this, ApplyMoneyAndGoodsActivity.class);
                // id, price and expres are read through the extras bundle, while is_jd and num use
                // getStringExtra, so a missing is_jd or num key is passed on as null.
                intent.putExtra("id",getIntent().getExtras().getString("id"));
                // The type code tells the target which service was chosen: 2 on this
                // refund-and-goods row, 1 on the refund-only row.
                intent.putExtra("type","2");
                intent.putExtra("price",getIntent().getExtras().getString("price"));
                intent.putExtra("expres",getIntent().getExtras().getString("expres"));
                intent.putExtra("is_jd",getIntent().getStringExtra("is_jd"));
                intent.putExtra("num",getIntent().getStringExtra("num"));
                startActivity(intent);
                // Finishing removes this chooser from the back stack, so backing out of the apply
                // screen skips past it.
                finish();
            }
        });

        binding.rlMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ServiceChangeActivity.this, ApplyMoneyActivity.class);
                intent.putExtra("id",getIntent().getExtras().getString("id"));
                // Same extras as the other row; only the target screen and the type code differ.
                intent.putExtra("type","1");
                intent.putExtra("price",getIntent().getExtras().getString("price"));
                intent.putExtra("expres",getIntent().getExtras().getString("expres"));
                intent.putExtra("is_jd",getIntent().getStringExtra("is_jd"));
                intent.putExtra("num",getIntent().getStringExtra("num"));
                startActivity(intent);
                finish();
            }
        });
    }
}
