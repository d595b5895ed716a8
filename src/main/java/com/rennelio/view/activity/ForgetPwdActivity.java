/*
 * Resets the login password for a user who types in a phone number. The number is checked with
 * PhoneValidator before an SMS code is requested. The number, the code and two password entries
 * are then posted to userMemory. Unlike the payment reset screens, the phone comes from an input
 * field rather than the session. The countdown runs only after a successful code request.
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
import com.rennelio.databinding.ForgetPwdBinding;
import com.rennelio.tool.VerifyCodeTimer;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.PhoneValidator;
import com.rennelio.view.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public class ForgetPwdActivity extends BaseActivity {
    private ForgetPwdBinding binding;

    /**
     * Enables save when phone, code and the first password are non-blank. The second password
     * field also triggers a re-check, but its contents do not affect whether the button is
     * enabled.
     */
    private TextWatcher textWatcher = new TextWatcher() {//密码框监听
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (!TextUtils.isEmpty(binding.etPhone.getText().toString().trim())
                    && !TextUtils.isEmpty(binding.etCode.getText().toString().trim())
                    && !TextUtils.isEmpty(binding.etPwd.getText().toString().trim())) {
                binding.btnSave.setEnabled(true);
            } else binding.btnSave.setEnabled(false);

        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forget_pwd);
        binding.titleBar.setCenterText("忘记密码");
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
       initLisener();
    }

    private void initLisener() {
        binding.btnCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendCode();
            }
        });
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                savePwd();
            }
        });
        binding.etPhone.addTextChangedListener(textWatcher);
        binding.etCode.addTextChangedListener(textWatcher);
        binding.etPwd.addTextChangedListener(textWatcher);
        binding.etPwd2.addTextChangedListener(textWatcher);
    }

    private void sendCode() {
        // An invalid number only shows a toast; no request is sent and no countdown starts.
        if (!PhoneValidator.isValidPhone(binding.etPhone.getText().toString().trim())) {
            Toast("请输入正确的手机号码");
            return;
        }
        Map<String, String> ps = new HashMap<>();
        ps.put("mobile", binding.etPhone.getText().toString().trim());//获取账号
        HttpPost(ApiUrls.userGetCodeS, ps, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String result, String originResponse, int code) {
                // Starts only after the server accepts the request. It uses the timer's default
                // colours, unlike ForgetPayPwdActivity, which sets a normal colour.
                VerifyCodeTimer timers = new VerifyCodeTimer(binding.btnCode);
                timers.setAutoReset(false);
                timers.start();

            }

            @Override
            public void onError(String message, String originResponse) {
                Toast(message);
            }
        });

    }

    private void savePwd() {
        Map<String, String> ps = new HashMap<>();
        // The phone is read from the field again at save time. If it is edited after the code was
        // sent, the new number is posted with the old code.
        ps.put("mobile", binding.etPhone.getText().toString().trim());
        ps.put("password", binding.etPwd.getText().toString().trim());
        ps.put("password1", binding.etPwd2.getText().toString().trim());
        ps.put("code", binding.etCode.getText().toString().trim());
        HttpPost(ApiUrls.userMemory, ps, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String result, String originResponse, int code) {
                Toast("修改密码成功");
                finish();
            }

            @Override
            public void onError(String message, String originResponse) {
                Toast(message);
            }
        });

    }
}
