/*
 * Displays the total credit limit handed over in the "totalLimit" extra, with a link that opens
 * the limit help page in a web view. No request is made: the amount is shown exactly as it was
 * passed.
 */
package com.rennelio.view.activity.ByStages;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.MyLimitTotalBinding;
import com.rennelio.view.activity.WebViewActivity;
import com.rennelio.view.base.BaseActivity;

public class MyLimitTotalActivity extends BaseActivity {

    private MyLimitTotalBinding binding;
    private String totalLimit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_limit_total);
        totalLimit = getIntent().getStringExtra("totalLimit");
        initTitleBar();
        initListener();
        // Set after the listeners; the text comes straight from the extra, so it is whatever
        // MyLimitActivity had stored when the user tapped.
        binding.tvMoney.setText(totalLimit);
    }


    private void initTitleBar() {
        binding.titleBar.setCenterText("总额度");
    }

    private void initListener() {
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.tvAFQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(WebViewActivity.class, "url", ApiUrls.LIMIT_HELP_URL);
            }
        });
    }

}
