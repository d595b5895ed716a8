/*
 * Reads the order's extras in onCreate; a tap on either payment row then posts one payPay request.
 * A response finishes with "success", and the back arrow and the back key finish with "cancel".
 * finishWith reports that status in two ways: to the static PayTool.payStatusReturn listener, if
 * one is set, and as the activity result DialogFragmentPay.RESULT_PAY with extra "status". An
 * error only toasts its message and leaves the screen open, so the user can tap again.
 */
package com.rennelio.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.PayDetailBinding;
import com.rennelio.tool.PayTool;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.dialog.DialogFragmentPay;

import java.util.HashMap;
import java.util.Map;

/**
 * 支付: pays one order with 支付宝 or 微信. It is started with "kindid" and either "orderid" or
 * "paynumber" with "paymoney" (and the shop's "name"). The outcome goes to PayTool's listener and
 * back to the starter as result DialogFragmentPay.RESULT_PAY with extra "status".
 */
public class PayDetailActivity extends BaseActivity {

    private PayDetailBinding binding;
    private String kindId;
    private String orderId;
    private String payNumber;
    private String payMoney;
    /**
     * True from the moment a payPay request is sent until its callback runs; both the response and
     * the error path clear it, so a failed request can be tried again.
     */
    private boolean paying = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_paydetail);
        kindId = getIntent().getStringExtra("kindid");
        orderId = getIntent().getStringExtra("orderid");
        payNumber = getIntent().getStringExtra("paynumber");
        payMoney = getIntent().getStringExtra("paymoney");
        String name = getIntent().getStringExtra("name");

        // Falls back to "支付" when no shop name is passed, as when the screen is opened for an
        // order id only.
        binding.titleBar.setCenterText(TextUtils.isEmpty(name) ? "支付" : name);
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWith("cancel");
            }
        });
        binding.imgPayZhifb.setImageResource(R.mipmap.pay_alipay);
        binding.imgPayWeixin.setImageResource(R.mipmap.pay_wx);
        binding.rlZhifbPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay("1");
            }
        });
        binding.rlWeixinPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay("2");
            }
        });
    }

    /**
     * type "1" is 支付宝, "2" 微信.
     */
    private void pay(String type) {
        // A second tap while a request is pending is dropped, so one screen never sends two
        // payment requests at once.
        if (paying) {
            return;
        }
        paying = true;
        Map<String, String> map = new HashMap<>();
        // An order id takes precedence: with one, pay_number and money are not sent at all;
        // without one, missing extras are sent as empty strings rather than left out.
        if (!TextUtils.isEmpty(orderId)) {
            map.put("id", orderId);
        } else {
            map.put("pay_number", payNumber == null ? "" : payNumber);
            map.put("money", payMoney == null ? "" : payMoney);
        }
        map.put("kind", kindId == null ? "" : kindId);
        map.put("type", type);
        HttpPost(ApiUrls.payPay, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String result, int code) {
                paying = false;
                Toast("支付成功");
                finishWith("success");
            }

            @Override
            public void onError(String message, String result) {
                paying = false;
                Toast(message);
            }
        });
    }

    /**
     * Status is "success" or "cancel" here. The static listener is called before setResult and
     * finish, so it hears the outcome whether or not the starter waits for a result.
     */
    private void finishWith(String status) {
        if (PayTool.payStatusReturn != null) {
            PayTool.payStatusReturn.payReturn(status);
        }
        Intent data = new Intent();
        data.putExtra("status", status);
        setResult(DialogFragmentPay.RESULT_PAY, data);
        finish();
    }

    /**
     * The system back key reports "cancel" just like the title bar arrow, instead of closing
     * without any result.
     */
    @Override
    public void onBackPressed() {
        finishWith("cancel");
    }
}
