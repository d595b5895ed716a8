/*
 * First registration step: checks the phone number, and the referrer number when its section is
 * open, then asks the server to send a code and opens the code-entry screen. flg tracks whether
 * the referrer section is hidden, and its header toggles it. The Next button is enabled only while
 * the trimmed phone field is non-empty. The static instance is set in onCreate and never cleared
 * here.
 */
package com.rennelio.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.ActivityNewRegisterBinding;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.PhoneValidator;
import com.rennelio.view.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * @describe 注册Activity
 */

public class NewRegisterActivity extends BaseActivity {
    private ActivityNewRegisterBinding binding;
    /**
     * True means the referrer section is hidden, which is the starting state; while it is true,
     * the referrer field is neither validated nor forwarded.
     */
    private boolean flg = true;
    /**
     * Points to the most recently created instance of this screen.
     */
    public static NewRegisterActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_register);
        instance = this;
        initTitleBar();
        initView();
        initClick();
    }

    private void initTitleBar() {
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleBar.setCenterText("注册");
    }

    private void initView() {
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is trimmed, so a field holding only spaces keeps Next disabled.
                if (TextUtils.isEmpty(binding.etPhone.getText().toString().trim())) {
                    binding.btnNext.setEnabled(false);
                } else {
                    binding.btnNext.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initClick() {
        binding.layoutReferrerToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the section's visibility, its icon, and flg together.
                if (flg) {
                    binding.ivReferrerToggle.setImageResource(R.mipmap.login_reduce);
                    binding.layoutReferrer.setVisibility(View.VISIBLE);
                    flg = false;
                } else {
                    binding.ivReferrerToggle.setImageResource(R.mipmap.login_add);
                    binding.layoutReferrer.setVisibility(View.GONE);
                    flg = true;
                }
            }
        });
        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone is checked first; the referrer is checked only when its section is
                // open, and an empty referrer gets its own message before the format check.
                if (!PhoneValidator.isValid(binding.etPhone.getText().toString().trim())) {
                    Toast("请输入正确的手机号码");
                    return;
                }
                if (!flg) {
                    if (TextUtils.isEmpty(binding.etReferrer.getText().toString().trim())) {
                        Toast("请输入推荐人的手机号码");
                        return;
                    } else {
                        if (!PhoneValidator.isValid(binding.etReferrer.getText().toString().trim())) {
                            Toast("请输入推荐人正确的手机号码");
                            return;
                        }
                    }
                }
                // Only the phone is sent to the server; the referrer is read later, when the reply
                // arrives.
                initGetCode(binding.etPhone.getText().toString().trim());
            }
        });
    }

    private void initGetCode(String usename) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", usename);
        HttpPost(ApiUrls.userGetCodeForRegS, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String result, String bodyString, int StatusCode) {
                // Any onResponse call is treated as success, and the status code is not checked.
                Toast("验证码已发送");
                Intent intent = new Intent(NewRegisterActivity.this, NewRegisterCodeActivity.class);
                // Type "1" and "people" are sent only when the referrer section is shown and its
                // field has text. The referrer is read when the reply arrives; the phone passed on
                // is the number the code was sent to.
                if (flg || TextUtils.isEmpty(binding.etReferrer.getText().toString().trim())) {
                    intent.putExtra("type", "0");
                } else {
                    intent.putExtra("type", "1");
                    intent.putExtra("people", binding.etReferrer.getText().toString().trim());
                }
                intent.putExtra("phone", usename);
                startActivity(intent);
            }

            @Override
            public void onError(String msg, String bodyString) {
                // On failure the user stays on this screen and can tap Next again.
                Toast(msg);
            }
        });
    }
}
