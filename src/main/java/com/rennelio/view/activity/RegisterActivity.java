/*
 * Registers a new account from a six-field form plus an agreement checkbox, then logs in with the
 * same phone and password. One shared TextWatcher enables the register button only while the six
 * watched fields all hold non-blank text, and register() applies its own ordered checks before
 * posting. A successful register response starts a login POST from inside its callback. Only a
 * successful login finishes other activities, starts the customer-service fetch, marks the session
 * and opens the home screen, plus a course screen shown once. The code button posts the phone
 * number and starts a countdown only after the server accepts it.
 */
package com.rennelio.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.rennelio.MyApplication;
import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.api.PrefKeys;
import com.rennelio.databinding.RegisterBinding;
import com.rennelio.entity.CustomerServiceEntity;
import com.rennelio.tool.SobotChatManager;
import com.rennelio.tool.VerifyCodeTimer;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.PhoneValidator;
import com.rennelio.tool.util.PreferenceCache;
import com.rennelio.tool.util.UserSession;
import com.rennelio.view.base.BaseActivity;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * 注册页
 */

public class RegisterActivity extends BaseActivity {

    /**
     * Assigned in onCreate. Every listener and the watcher read field values through it, so they
     * depend on onCreate having run first.
     */
    private RegisterBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding returned here must exist before initLisener runs, because every listener is
        // attached to a view reached through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        binding.titleBar.setCenterText("注册");
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title bar's left button closes the screen without keeping any of the entered
                // values.
                finish();
            }
        });
        initLisener();
    }

    private void initLisener() {
        binding.btnCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCode();
            }
        });
        binding.btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                register();
            }
        });
        binding.tvUserRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the agreement page in WebViewActivity. The "url" extra is the agreement
                // query appended to ApiUrls.apiBaseUrl.
                StartActivity(WebViewActivity.class, "url", ApiUrls.apiBaseUrl + "c=user&a=agreement");
            }
        });

        // The same watcher instance is attached to all six fields, so an edit to any one of them
        // re-checks all six.
        binding.etNameMy.addTextChangedListener(textWatcher);
        binding.etPhoneTj.addTextChangedListener(textWatcher);
        binding.etPhoneMy.addTextChangedListener(textWatcher);
        binding.etCode.addTextChangedListener(textWatcher);
        binding.etPwd.addTextChangedListener(textWatcher);
        binding.etPwd2.addTextChangedListener(textWatcher);
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Trims each value, so a field holding only spaces counts as empty and keeps the
            // button disabled. The watched set includes etNameMy but not etNameTj; register()
            // checks etNameTj separately.
            if (!TextUtils.isEmpty(binding.etNameMy.getText().toString().trim()) &&
                    !TextUtils.isEmpty(binding.etPhoneTj.getText().toString().trim()) &&
                    !TextUtils.isEmpty(binding.etPhoneMy.getText().toString().trim()) &&
                    !TextUtils.isEmpty(binding.etCode.getText().toString().trim()) &&
                    !TextUtils.isEmpty(binding.etPwd.getText().toString().trim()) &&
                    !TextUtils.isEmpty(binding.etPwd2.getText().toString().trim())) {
                binding.btnRegister.setEnabled(true);
            } else {
                binding.btnRegister.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * 发送验证码
     */
    private void sendCode() {
        //判断手机号
        if (!PhoneValidator.isPhoneNumber(binding.etPhoneMy.getText().toString().trim())) {
            // An invalid number only shows a toast. No request is sent and the timer does not
            // start.
            Toast("请输入正确的手机号码");
        } else {
            Map<String, String> params = new HashMap<String, String>();
            params.put("mobile", binding.etPhoneMy.getText().toString().trim());
            // Only "mobile" is sent.
            HttpPost(ApiUrls.userGetCodeS, params, new ApiHelper.ApiCallback() {
                @Override
                public void onResponse(String content, String response, int responseCode) {
                    // A new VerifyCodeTimer is bound to the code button only after the server
                    // accepts the request, so a failed send leaves the button unchanged.
                    VerifyCodeTimer timer = new VerifyCodeTimer(binding.btnCode);
                    timer.setAutoReset(false);
                    timer.start();
                }

                @Override
                public void onError(String message, String originResponse) {
                    // Shows the raw response text, not the message argument.
                    Toast(originResponse);
                }
            });
        }
    }

    /**
     * 注册
     */
    private void register() {
        // The checks run in a fixed order: agreement, referrer phone, referrer name, then password
        // match. The first failure shows its toast and nothing is posted.
        if (!binding.cbAgree.isChecked()) {
            Toast("请阅读并同意示例商城用户服务协议");
        } else if (!PhoneValidator.isPhoneNumber(binding.etPhoneTj.getText().toString().trim())) {
            Toast("请输入正确的推荐人手机号");
        }else if (TextUtils.isEmpty(binding.etNameTj.getText().toString().trim())) {
            Toast("请输入推荐人姓名");
        }else if (!binding.etPwd.getText().toString().equals(binding.etPwd2.getText().toString())) {
            // The comparison above uses the untrimmed text, while the values posted below are
            // trimmed.
            Toast("两次密码输入不一致");
        }else {
            // The referrer's phone goes out as "rec_mobile", and both password fields are sent as
            // "password" and "password1".
            Map<String, String> params = new HashMap<String, String>();
            params.put("rec_mobile", binding.etPhoneTj.getText().toString().trim());
            params.put("mobile", binding.etPhoneMy.getText().toString().trim());
            params.put("name", binding.etNameMy.getText().toString().trim());
            params.put("password", binding.etPwd.getText().toString().trim());
            params.put("password1", binding.etPwd2.getText().toString().trim());
            params.put("code", binding.etCode.getText().toString().trim());
            HttpPost(ApiUrls.userRegister, params, new ApiHelper.ApiCallback() {
                @Override
                public void onResponse(String content, String response, int responseCode) {
                    Toast("注册成功");
                    //登录
                    Map<String, String> params = new HashMap<String, String>();
                    // This inner map shadows the outer params. It reuses the phone and password
                    // just registered, so the user never has to log in by hand.
                    params.put("mobile", binding.etPhoneMy.getText().toString().trim());
                    params.put("password", binding.etPwd.getText().toString().trim());
                    // Adds this device's JPush registration ID to the login request.
                    params.put("reg_id", JPushInterface.getRegistrationID(context));
                    HttpPost(ApiUrls.userLogin, params, new ApiHelper.ApiCallback() {
                        @Override
                        public void onResponse(String content, String response, int responseCode) {
                            // Runs only after login succeeds. getCustomServiceInfo starts its own
                            // request and does not block, so UserSession.login and the home screen
                            // follow at once.
                            MyApplication.getInstance().finishAll();
                            getCustomServiceInfo();
                            UserSession.login();
                            StartActivity(HomeMainAcitivty.class);
                            // MAIN_IS_COURSE defaults to true. The first login therefore opens
                            // CourseActivity on top of home, then clears the flag so later logins
                            // skip it.
                            if (PreferenceCache.getInstance().getBoolean(PrefKeys.MAIN_IS_COURSE, true)) {
                                StartActivity(CourseActivity.class);
                                PreferenceCache.getInstance().putBoolean(PrefKeys.MAIN_IS_COURSE, false);
                            }
                        }

                        @Override
                        public void onError(String message, String originResponse) {
                            // The account already exists at this point. A failed login only shows
                            // a toast and leaves the user on this screen.
                            Toast(originResponse);
                        }
                    });
                }

                @Override
                public void onError(String message, String originResponse) {
                    Toast(originResponse);
                }
            });
        }
    }

    /**
     * 初始化智齿客服信息
     */
    private void getCustomServiceInfo() {
        HashMap<String, String> params = new HashMap<>();
        HttpPost(ApiUrls.userGetUserInfo, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String response, int responseCode) {
                // Parses the user-info response and hands its result to SobotChatManager. Any
                // failure in onError is ignored without notice.
                Gson gson = new Gson();
                CustomerServiceEntity customerServiceEntity = gson.fromJson(response, CustomerServiceEntity.class);
                CustomerServiceEntity.ResultBean mData = customerServiceEntity.getResult();
                SobotChatManager.getInstance().initCustomerService(mData);
            }

            @Override
            public void onError(String message, String originResponse) {
            }
        });
    }
}
