/*
 * Collects a phone number and an SMS code for the E-card forget-password screen. The user requests
 * a code for a valid mobile number and types it in. The next button then passes card_num from the
 * incoming intent, together with the phone and code, to ActivityForgetECardPwd. The code is not
 * checked here; it is only passed on. One text watcher class on both fields keeps the next button
 * enabled only while both fields are non-empty.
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
import com.rennelio.databinding.EcardGetcodeBinding;
import com.rennelio.tool.VerifyCodeTimer;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.PhoneValidator;
import com.rennelio.view.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public class ECardGetCodeActivity extends BaseActivity {
    private EcardGetcodeBinding binding;
    /**
     * Static field that onCreate points at the most recently created instance.
     */
    public static ECardGetCodeActivity inflance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflance = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ecard_getcode);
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
        binding.titleBar.setCenterText("忘记密码");
    }

    private void sendCode() {
        // The format check runs before any request, so an invalid number sends nothing and only
        // shows a toast.
        if (!PhoneValidator.isMobileNumber(binding.etPhone.getText().toString().trim())) {
            Toast("请输入正确的手机号码");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("mobile", binding.etPhone.getText().toString().trim());
        HttpPost(ApiUrls.userGetCodeS, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String result, String data, int status) {
                // A new timer is bound to the get-code button only after the server accepts the
                // send, so a failed send leaves the button untouched by the timer.
                VerifyCodeTimer mVerifyCodeTimer = new VerifyCodeTimer(binding.btnGetcode);//发送验证码
                mVerifyCodeTimer.setAutoReset(false);
                mVerifyCodeTimer.start();
            }

            @Override
            public void onError(String message, String originResponse) {
                Toast(message);
            }
        });
    }

    private void initClick() {
        binding.etPhone.addTextChangedListener(new TextWChange());
        binding.etCode.addTextChangedListener(new TextWChange());

        binding.btnGetcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCode();
            }
        });
        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(ECardGetCodeActivity.this, ActivityForgetECardPwd.class);
                // card_num is read from this screen's own extras, so the caller must supply it.
                i.putExtra("card_num", getIntent().getExtras().getString("card_num"));
                i.putExtra("phone", binding.etPhone.getText().toString().trim());
                i.putExtra("code", binding.etCode.getText().toString().trim());
                startActivity(i);
            }
        });
    }

    private class TextWChange implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only lengths of the untrimmed text are checked, so spaces alone enable the button
            // even though trimmed values are what get sent.
            boolean isPhone = binding.etPhone.getText().toString().length() > 0 ? true : false;
            boolean isCode = binding.etCode.getText().toString().length() > 0 ? true : false;
            if (isPhone && isCode) {
                binding.btnNext.setEnabled(true);
            } else {
                binding.btnNext.setEnabled(false);
            }
        }
    }

}
