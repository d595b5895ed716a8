/*
 * Lets the user escalate a refund on one order line to arbitration. onCreate fetches the refund
 * detail for the "id" extra and shows its type, reason and amount. The submit button is only shown
 * and wired after that request succeeds, so submit cannot run before the detail has loaded. submit
 * posts the typed text to the arbitration endpoint and closes the screen on success.
 */
package com.rennelio.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.ActivityArbitrationBinding;
import com.rennelio.entity.RefundEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class ArbitrationActivity extends BaseActivity {

    private ActivityArbitrationBinding binding;
    private RefundEntity entity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_arbitration);
        binding.titleBar.setCenterText("申请仲裁");
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
        // Shows how many of 200 characters remain; 50 typed characters show 150.
        binding.etReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int d = 200 - s.length();
                binding.etNum.setText(d + "");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        Map<String, String> map = new HashMap<String, String>();
        map.put("order_detail_id", getIntent().getStringExtra("id"));
        // Runs once per creation. On error only a toast appears and the submit button is never
        // wired.
        HttpPost(ApiUrls.norderRefundDetail, map, new ApiHelper.ApiCallback() {

            @Override
            public void onResponse(String content, String response, int responseCode) {
                entity = new Gson().fromJson(response, RefundEntity.class);
                // A refund type of "1" shows "仅退款"; any other value shows "退货退款".
                binding.tvReason.setText(entity.getResult().getRefund_type().equals("1") ? "仅退款" : "退货退款");
                binding.tvReasonMoneyAndGoods.setText(entity.getResult().getRefund_content());
                binding.tvReasonMoney.setText(entity.getResult().getRefund_money());
                binding.btnSubmit.setVisibility(View.VISIBLE);
                binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        submit();
                    }
                });

            }

            @Override
            public void onError(String message, String result) {
                Toast(message);
            }
        });
    }

    /**
     * Sends the reason box text as "zhongcai" for the same "id". On success a toast confirms and
     * the screen finishes; on error the message is shown and the screen stays open for another
     * attempt.
     */
    private void submit() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("order_detail_id", getIntent().getStringExtra("id"));
        map.put("zhongcai", binding.etReason.getText().toString());
        HttpPost(ApiUrls.norderZhongcai, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String response, int responseCode) {
                Toast("申请仲裁成功");
                finish();

            }

            @Override
            public void onError(String message, String result) {
                Toast(message);
            }
        });

    }
}
