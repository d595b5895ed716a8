/*
 * Lets the user choose whether the goods were received as the refund reason and sends that choice
 * back to the caller. When launched with kind "2", the name extra pre-marks the matching option.
 * Tapping either row marks it, returns the label with result code 2 and closes the screen.
 */
package com.rennelio.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.rennelio.R;
import com.rennelio.databinding.RefundGoodsReasonBinding;
import com.rennelio.view.base.BaseActivity;

public class TuiGoodsReson extends BaseActivity {
    private RefundGoodsReasonBinding binding;
    private String typeid = "";
    private String typename = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tuigoodsreson);
        // The launching intent must carry extras with a kind string; if either is missing, the
        // equals call below throws.
        typeid = getIntent().getExtras().getString("kind");
        if (typeid.equals("2")) {
            typename = getIntent().getExtras().getString("name");
            // A name other than the two known labels leaves both marks as the layout set them.
            if (typename.equals("已收到货")) {
                binding.imgHasGoods.setImageResource(R.mipmap.order_achose);
                binding.imgNotGoods.setImageResource(R.mipmap.order_bchose);
            } else if (typename.equals("未收到货")) {
                binding.imgHasGoods.setImageResource(R.mipmap.order_bchose);
                binding.imgNotGoods.setImageResource(R.mipmap.order_achose);
            }
        }

        initTitleBar();
        iniClick();
    }


    private void initTitleBar() {
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleBar.setCenterText("退款原因");
    }

    private void iniClick() {
        binding.rlHasGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The marks change just before finish, so they are visible only until the screen
                // closes.
                binding.imgHasGoods.setImageResource(R.mipmap.order_achose);
                binding.imgNotGoods.setImageResource(R.mipmap.order_bchose);
                typename = "已收到货";
                Intent intent = new Intent();
                intent.putExtra("name", typename);
                // Both options use result code 2; only the name extra tells them apart.
                setResult(2, intent);
                finish();
            }
        });
        binding.rlHasNotGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.imgHasGoods.setImageResource(R.mipmap.order_bchose);
                binding.imgNotGoods.setImageResource(R.mipmap.order_achose);
                typename = "未收到货";
                Intent intent = new Intent();
                intent.putExtra("name", typename);
                setResult(2, intent);
                finish();
            }
        });
    }
}
