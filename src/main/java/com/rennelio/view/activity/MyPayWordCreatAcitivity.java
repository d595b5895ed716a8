/*
 * Sets a payment password from two fields, the password and its repeat. One shared watcher enables
 * the save button only while both fields hold non-blank text. Saving posts the trimmed values as
 * password and password1. The screen closes with a success toast, or the server's message is shown
 * on error.
 */
package com.rennelio.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.PaywordCreatBinding;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

//支付密码设置界面
public class MyPayWordCreatAcitivity extends BaseActivity {
    private PaywordCreatBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payword_creat);
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleBar.setCenterText("设置支付密码");
        binding.etPay.addTextChangedListener(textWatcher);
        binding.etPay2.addTextChangedListener(textWatcher);
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> map = new HashMap<>();
                // Both values are trimmed, matching the watcher's blank check.
                map.put("password", binding.etPay.getText().toString().trim());
                map.put("password1", binding.etPay2.getText().toString().trim());
                HttpPost(ApiUrls.meSetPayPass, map, new ApiHelper.ApiCallback() {
                    @Override
                    public void onResponse(String json, String originResponse, int code) {
                        Toast("支付密码设置成功");
                        finish();
                    }
                    @Override
                    public void onError(String message, String originResponse) {
                        Toast(message);
                    }
                });
            }
        });
    }

    /**
     * Created with the instance, before onCreate attaches it to both fields; binding is read only
     * when text changes.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Reads both fields on every change, so emptying either one disables the button again.
            if (!TextUtils.isEmpty(binding.etPay.getText().toString().trim())
                    && !TextUtils.isEmpty(binding.etPay2.getText().toString().trim())) {
                binding.btnSave.setEnabled(true);
            } else {
                binding.btnSave.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
}
