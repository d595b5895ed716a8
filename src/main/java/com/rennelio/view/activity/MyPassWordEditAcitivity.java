/*
 * Changes the account password from three fields: the old password, the new one and its repeat.
 * One shared watcher enables the save button only while all three fields hold non-blank text.
 * Saving posts the three trimmed values as password, password1 and password2. It finishes the
 * screen on success and shows the server's message on error. The forget link opens
 * ForgetPwdActivity and closes this screen.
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
import com.rennelio.databinding.PasswordEditBinding;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

//我的密码修改界面
public class MyPassWordEditAcitivity extends BaseActivity {
    private PasswordEditBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_password_edit);
        binding.titleBar.setCenterText("修改密码");
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.etPwdOld.addTextChangedListener(textWatcher);
        binding.etPwdNew.addTextChangedListener(textWatcher);
        binding.etPwdNew2.addTextChangedListener(textWatcher);
        binding.forgetPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(ForgetPwdActivity.class);
                // Closes this screen so that going back from the reset flow does not return here.
                finish();
            }
        });

        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> map = new HashMap<>();
                // Values are trimmed before sending, matching the blank check the watcher applies.
                map.put("password", binding.etPwdOld.getText().toString().trim());
                map.put("password1", binding.etPwdNew.getText().toString().trim());
                map.put("password2", binding.etPwdNew2.getText().toString().trim());
                HttpPost(ApiUrls.meUpPassword, map, new ApiHelper.ApiCallback() {
                    @Override
                    public void onResponse(String json, String originResponse, int code) {
                        Toast("修改密码成功");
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
     * Initialized when the instance is created, before onCreate, so it already exists when
     * attached to the fields; it reads binding only on text changes, after binding is set.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Checks all three fields on each change, not just the one that changed, so clearing
            // any field disables the button again.
            if (!TextUtils.isEmpty(binding.etPwdOld.getText().toString().trim())
                    && !TextUtils.isEmpty(binding.etPwdNew.getText().toString().trim())
                    && !TextUtils.isEmpty(binding.etPwdNew2.getText().toString().trim())) {
                binding.btnSave.setEnabled(true);
                return;
            }
            binding.btnSave.setEnabled(false);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
}
