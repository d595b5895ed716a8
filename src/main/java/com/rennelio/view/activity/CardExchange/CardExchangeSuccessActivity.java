/*
 * Confirms a finished card exchange and offers two ways out. button1 opens HomeMainAcitivty
 * without finishing this screen. button2 posts the String "1" on the default EventBus and closes.
 * Among the subscribers shown, CardExchangeMainActivity reloads its list on "1" and
 * UpImageActivity finishes.
 */
package com.rennelio.view.activity.CardExchange;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.rennelio.R;
import com.rennelio.databinding.CardSuccessBinding;
import com.rennelio.view.activity.HomeMainAcitivty;
import com.rennelio.view.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 卡券兑换(操作成功)
 */
public class CardExchangeSuccessActivity extends BaseActivity {

    private CardSuccessBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_card_success);
        initView();
        initData();
    }

    private void initView() {
        binding.titleBar.setCenterText("卡券兑换");
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StartActivity(HomeMainAcitivty.class);
            }
        });

        binding.button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event goes out before finish, so subscribers such as the list screen refresh
                // while this one closes.
                EventBus.getDefault().post("1");
                finish();
            }
        });
    }

    private void initData() {

    }
}
