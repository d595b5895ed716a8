/*
 * Confirmation screen that shows the "info" extra as its message. The first button opens the card
 * list, passing on the "type" extra it was given, and closes this screen; the second button and
 * the title bar's back action only close it.
 */
package com.rennelio.view.activity.GiftCard;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.rennelio.R;
import com.rennelio.databinding.ActivityGiftSuccessBinding;
import com.rennelio.view.base.BaseActivity;

public class GiftSuccessActivity extends BaseActivity {

    private ActivityGiftSuccessBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_gift_success);

        binding.titleBar.setCenterText("礼金卡");
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.tvMessage.setText(getIntent().getStringExtra("info"));
        binding.btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches pass the received type on, so the list opens on gift records for
                // "0" and on energy records for any other value.
                if (getIntent().getStringExtra("type").equals("0")) {
                    StartActivity(GiftListActivity.class, "type", getIntent().getStringExtra("type"));
                } else {
                    StartActivity(GiftListActivity.class, "type", getIntent().getStringExtra("type"));
                }
                finish();
            }
        });
        binding.btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
