/*
 * Form for binding a bank card. The user types holder name, ID number, card number, branch name,
 * phone and an SMS code, picks the bank on a list screen and the province and city in an address
 * dialog, then submits everything in one request. The save button starts disabled, and one text
 * watcher class, attached to all seven text fields, enables it only when every one is non-empty.
 * Province and city are not part of that check, so initSetData tests the province separately.
 * Sending a code first validates the phone number and, on success, starts a countdown on the send
 * button.
 */
package com.rennelio.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.ActivityAddcardBinding;
import com.rennelio.tool.VerifyCodeTimer;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.PhoneValidator;
import com.rennelio.tool.util.UserSession;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.dialog.DialogAddress;

import java.util.HashMap;
import java.util.Map;

/**
 * 添加银行卡
 */
public class AddCardActivity extends BaseActivity {

    private ActivityAddcardBinding binding;
    private String phone = "";
    /**
     * Filled only by the address dialog callback, together with City; both stay empty until the
     * user picks a location.
     */
    private String province = "";
    private String City = "";
    /**
     * Province id parsed from the dialog's first id; it is not sent with the form.
     */
    private int idProvince;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_addcard);
        phone = getIntent().getExtras().getString("phone");
        binding.btnSave.setEnabled(false);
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
        binding.titleBar.setCenterText("添加银行卡");
        // Prefilled with the stored user phone before initClick attaches the watchers, so this
        // setText does not run the enable check.
        binding.etPhone.setText(UserSession.getUserPhone());
    }


    private void initClick() {

        binding.rlCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AddCardActivity.this, CardListActivity.class);
                // Request code 1 pairs with the check in onActivityResult.
                startActivityForResult(intent, 1);
            }
        });
        binding.btnSendcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendCode();
            }
        });
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initSetData();
            }
        });
        binding.etYxcardid.addTextChangedListener(new TextWatchView());
        binding.etCardnamezhihang.addTextChangedListener(new TextWatchView());
        binding.etCode.addTextChangedListener(new TextWatchView());
        binding.etCardname.addTextChangedListener(new TextWatchView());
        // tvYxcardname is filled from the bank list result rather than typed, and this watcher
        // re-evaluates the button when that happens.
        binding.tvYxcardname.addTextChangedListener(new TextWatchView());
        binding.etCardid.addTextChangedListener(new TextWatchView());
        binding.etPhone.addTextChangedListener(new TextWatchView());

        //选择省市区
        binding.tvBankcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initSelectedAddress(1);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 for request 1 is handled; any other result leaves the bank name
        // unchanged.
        if (requestCode == 1 && resultCode == 1) {
            String yxname = data.getExtras().getString("name");
            binding.tvYxcardname.setText(yxname);
        }
    }

    private void initSetData() {
        // province stays empty until the address dialog has returned, so no request goes out
        // without a chosen location.
        if (province == "") {
            Toast("请选择支行地址");
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("name", binding.etCardname.getText().toString());
            params.put("cardid", binding.etCardid.getText().toString());
            params.put("bank_card_number", binding.etYxcardid.getText().toString());

            // The bank name comes from the bank list choice, not from typing.
            params.put("bank_name", binding.tvYxcardname.getText().toString());

            params.put("bank_open_name", binding.etCardnamezhihang.getText().toString());
            params.put("mobile", binding.etPhone.getText().toString());
            params.put("code", binding.etCode.getText().toString());
            params.put("province_name", province);
            params.put("city_name", City);
            HttpPost(ApiUrls.encourageAddBankCard, params, new ApiHelper.ApiCallback() {
                @Override
                public void onResponse(String content, String json, int code) {
                    Toast("绑定成功！");
                    finish();
                }

                @Override
                public void onError(String message, String originResponse) {
                    Toast(message);
                }
            });
        }
    }

    private void sendCode() {
        // The trimmed phone must pass PhoneValidator.isMobile before any code request is sent.
        if (!PhoneValidator.isMobile(binding.etPhone.getText().toString().trim())) {
            Toast("请输入正确的手机号码");
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("mobile", binding.etPhone.getText().toString().trim());
            HttpPost(ApiUrls.userGetCodeS, params, new ApiHelper.ApiCallback() {
                @Override
                public void onResponse(String content, String json, int code) {
                    // A new timer is created for each successful send and bound to the send
                    // button.
                    VerifyCodeTimer timer = new VerifyCodeTimer(binding.btnSendcode);
                    timer.setAutoReset(false);
                    timer.start();
                }

                @Override
                public void onError(String message, String originResponse) {
                    Toast(message);
                }
            });
        }
    }

    private class TextWatchView implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // All seven fields must hold at least one character; their content is not validated
            // here.
            boolean isEnabled_1 = binding.etCardname.getText().toString().length() > 0;
            boolean isEnabled_2 = binding.etCardid.getText().toString().length() > 0;
            boolean isEnabled_3 = binding.etPhone.getText().toString().length() > 0;
            boolean isEnabled_4 = binding.etCode.getText().toString().length() > 0;
            boolean isEnabled_5 = binding.etCardnamezhihang.getText().toString().length() > 0;
            boolean isEnabled_6 = binding.etYxcardid.getText().toString().length() > 0;
            boolean isEnabled_7 = binding.tvYxcardname.getText().toString().length() > 0;
            if (isEnabled_1 && isEnabled_2 && isEnabled_3 && isEnabled_4 && isEnabled_5 && isEnabled_6 && isEnabled_7) {
                binding.btnSave.setEnabled(true);
            } else {
                binding.btnSave.setEnabled(false);
            }
        }
    }

    /**
     * Only level 1 is handled; any other value shows nothing.
     */
    private void initSelectedAddress(int level) {
        DialogAddress.Builder builder = new DialogAddress.Builder(context);
        switch (level) {
            case 1:
                builder.setLevel(1, 2);
                builder.setOnAddressReturn(new DialogAddress.OnAddressReturn() {
                    @Override
                    public void onHanlderSuccess(String ids, String names, String[] id, String[] name) {
                        // The dialog returns parallel arrays in which index 0 becomes the province
                        // and index 1 the city; id[0] must be numeric text, or parseInt throws
                        // NumberFormatException.
                        idProvince = Integer.parseInt(id[0]);
                        province = name[0];
                        City = name[1];
                        // The label shows both names joined by a single space.
                        binding.tvBankcard.setText(province + " " + City);
                    }
                });
                builder.create().show();
                break;
        }
    }
}
