/*
 * onResume fetches the account from appMessageAccount each time the screen comes to the front, so
 * returning from the top-up or log screens reloads the balance. A network failure reveals the
 * networkFailInclude panel; its retry button repeats the same request and its back arrow closes
 * the screen. Any later response hides the panel. The receiver is registered in onCreate and
 * unregistered in onDestroy, so the close broadcast is heard for the whole life of the activity.
 */
package com.rennelio.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.YueBinding;
import com.rennelio.entity.UserInfoEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 余额: the balance, its log (明细) and 充值. A top-up that succeeds sends the local
 * "finishYUeActivity" broadcast, which closes this screen.
 */
public class YUeActivity extends BaseActivity {

    private YueBinding binding;

    /**
     * The action check repeats the filter given at registration, so only "finishYUeActivity"
     * closes the screen.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("finishYUeActivity".equals(intent.getAction())) {
                finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_yue);
        binding.leftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.rightText.setText("明细");
        binding.rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // any type other than "1" (one card's log) lists the balance log
                StartActivity(ECardDetailActivity.class, "type", "2");
            }
        });
        binding.rechargeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // type "3" tops up an E-card; any other type the balance
                StartActivity(ECardTopUpActivity.class, "type", "2");
            }
        });
        binding.networkFailInclude.titleBar.setCenterText("加载失败");
        binding.networkFailInclude.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.networkFailInclude.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBalance();
            }
        });
        // Registered in onCreate rather than onResume, so a broadcast sent while the top-up screen
        // is in front still reaches this activity behind it.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter("finishYUeActivity"));
    }

    @Override
    public void onResume() {
        super.onResume();
        getBalance();
    }

    private void getBalance() {
        Map<String, String> map = new HashMap<>();
        HttpPost(ApiUrls.appMessageAccount, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String result, int code) {
                // Every response hides the failure panel, including one from the retry button.
                binding.networkFailInclude.getRoot().setVisibility(View.GONE);
                UserInfoEntity entity = new Gson().fromJson(result, UserInfoEntity.class);
                // When the result or its balance is empty, the previously shown amount stays
                // unchanged.
                if (entity.getResult() != null && !TextUtils.isEmpty(entity.getResult().getBalance())) {
                    binding.moneyText.setText(entity.getResult().getBalance());
                }
            }

            @Override
            public void onError(String message, String result) {
                // Only this exact message shows the failure panel; any other error just toasts
                // over the current content.
                if (message.equals("网络请求失败")) {
                    binding.networkFailInclude.getRoot().setVisibility(View.VISIBLE);
                }
                Toast(message);
            }
        });
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        super.onDestroy();
    }
}
