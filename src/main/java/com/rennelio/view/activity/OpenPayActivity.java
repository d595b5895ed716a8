/*
 * Adds an "开通" text button to the title bar. Tapping it posts shopingSetShoping, and on success
 * fetches the pay code; a non-empty code is passed to PayCodeActivity as "payCode", and this
 * screen closes. The two flags order the requests: opening ignores taps while the switch request
 * is pending, and payOpened makes later taps skip straight to fetching the code, so the switch is
 * not sent again after it has succeeded.
 */
package com.rennelio.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.OpenPayBinding;
import com.rennelio.entity.PayCodeEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.view.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 开通付款: opened from the home screen when the user has no pay code, because the pay function is
 * off (the pay-code settings turn it off with the same request). Opening it turns the function
 * back on, fetches a code and goes on to the pay-code screen.
 */
public class OpenPayActivity extends BaseActivity {

    private OpenPayBinding binding;
    /**
     * True only while the switch request is in flight.
     */
    private boolean opening;
    /**
     * Set once the switch request has succeeded, and never cleared on this screen.
     */
    private boolean payOpened;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_open_pay);
        binding.titleBar.setCenterText("开通付款");
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView open = new TextView(context);
        open.setText("开通");
        open.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        open.setGravity(Gravity.CENTER);
        // 10 dp of horizontal padding on each side widens the tap area of the title-bar text.
        open.setPadding(DisplayUtils.dp2px(10), 0, DisplayUtils.dp2px(10), 0);
        open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPay();
            }
        });
        binding.titleBar.addViewToRight(open);
    }

    /**
     * set_shoping switches the pay function; from here it is off, so this turns it on.
     */
    private void openPay() {
        // After a successful switch whose code fetch failed or came back empty, another tap only
        // retries the code.
        if (payOpened) {
            getPayCode();
            return;
        }
        if (opening) {
            return;
        }
        opening = true;
        HashMap<String, String> param = new HashMap<>();
        HttpPost(ApiUrls.shopingSetShoping, param, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String result, int responseCode) {
                // Cleared on both outcomes, so a failed switch can be retried with another tap.
                opening = false;
                payOpened = true;
                Toast("付款功能已开通");
                getPayCode();
            }

            @Override
            public void onError(String msg, String result) {
                opening = false;
                Toast(msg);
            }
        });
    }

    private void getPayCode() {
        Map<String, String> map = new HashMap<>();
        HttpPost(ApiUrls.shopingPayCode, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String result, int responseCode) {
                // The code is read from the result field of the parsed answer; a null or empty
                // code keeps the user here with a prompt to tap again, and that tap goes straight
                // to getPayCode.
                String payCode = new Gson().fromJson(result, PayCodeEntity.class).getResult();
                if (!TextUtils.isEmpty(payCode)) {
                    Intent intent = new Intent(context, PayCodeActivity.class);
                    intent.putExtra("payCode", payCode);
                    startActivity(intent);
                    finish();
                } else {
                    Toast("获取付款码失败，请再点击开通");
                }
            }

            @Override
            public void onError(String msg, String result) {
                Toast(msg);
            }
        });
    }
}
