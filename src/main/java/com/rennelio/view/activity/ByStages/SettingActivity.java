/*
 * Shows a settings screen whose data is fetched on every resume. onCreate binds the layout and
 * installs the listeners that need no server data, including a default link on the prompt row.
 * Each response is parsed into `entity`, then replaces the prompt link, adds the contract and help
 * links, and fills the amount and monthly-day labels. The total-limit row reads `entity` only when
 * tapped, so it does nothing until the first response arrives.
 */
package com.rennelio.view.activity.ByStages;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.YongbeiSettingBinding;
import com.rennelio.entity.YBSettingEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.activity.WebViewActivity;
import com.rennelio.view.base.BaseActivity;
import com.google.gson.Gson;

import java.util.HashMap;

public class SettingActivity extends BaseActivity{

    private YongbeiSettingBinding binding;
    /**
     * Null until the first successful response; every later response replaces it, and click
     * handlers read it at tap time, so they see the latest data.
     */
    private YBSettingEntity entity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initTitleBar and initListener, since both dereference binding.
        binding = DataBindingUtil.setContentView(SettingActivity.this, R.layout.activity_yongbei_setting);
        initTitleBar();
        initListener();
    }

    private void initTitleBar() {
        binding.titleBar.setCenterText("设置");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching here means returning from a web page or the limit screen reloads the
        // settings.
        initData();
    }

    private void initData() {
        HttpPost(ApiUrls.usechantYbSet, new HashMap<String, String>(), new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String s, String s1, int i) {
                // The second callback string is parsed as the JSON body.
                entity = new Gson().fromJson(s1, YBSettingEntity.class);
                binding.contractLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StartActivity(WebViewActivity.class, "url", entity.getResult().getAgreement());
                    }
                });
                // replaces the default link set in initListener with the one from the server
                binding.promptLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StartActivity(WebViewActivity.class, "url", entity.getResult().getMain_care());
                    }
                });
                binding.helpLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StartActivity(WebViewActivity.class, "url", entity.getResult().getHelp());
                    }
                });
                binding.payType.setText(entity.getResult().getTotal_money());
                // TextUtils.isEmpty covers both null and "": buy_day "15" shows "每月15号", while a
                // missing or empty value shows "暂无".
                if (TextUtils.isEmpty(entity.getResult().getBuy_day())) {
                    binding.repaymentTime.setText("暂无");
                } else {
                    binding.repaymentTime.setText("每月" + entity.getResult().getBuy_day()+"号");
                }
            }

            // Failures are ignored, so the screen keeps its previous values, or its defaults
            // before any success.
            @Override
            public void onError(String s, String s1) {

            }
        });
    }


    private void initListener() {
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.totalLimitLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // settings not loaded yet
                if (entity == null) {
                    return;
                }
                // Passes the same total_money string that the payType label shows.
                StartActivity(MyLimitTotalActivity.class,"totalLimit",entity.getResult().getTotal_money());
            }
        });
        // Fallback link for the prompt row, used until the first response installs the server's
        // URL.
        binding.promptLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(WebViewActivity.class, "url", ApiUrls.ybHelpUrl);
            }
        });
    }
}
