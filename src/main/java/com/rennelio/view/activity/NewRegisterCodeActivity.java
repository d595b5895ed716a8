/*
 * Completes registration for the phone number handed in the "phone" extra. The user types the
 * received code and a password and ticks the agreement, and only then is the register button
 * enabled. The resend button posts the same number to the code endpoint and restarts the countdown
 * on that button. Registering posts the number, code, password, type and, for type "1", the
 * referrer's number; on success it logs in with the same number and password and opens home, and
 * if that login fails it opens the login screen. The loading dialog stays up from the register
 * request until the login answer arrives, and is dismissed on every path out.
 */
package com.rennelio.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import com.google.gson.Gson;
import com.rennelio.MyApplication;
import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.api.PrefKeys;
import com.rennelio.databinding.ActivityNewRegiserCodeBinding;
import com.rennelio.entity.CustomerServiceEntity;
import com.rennelio.tool.SobotChatManager;
import com.rennelio.tool.VerifyCodeTimer;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.PreferenceCache;
import com.rennelio.tool.util.UserSession;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.dialog.DialogLoading;

import java.util.HashMap;
import java.util.Map;

import cn.jpush.android.api.JPushInterface;

/**
 * 注册, second step: NewRegisterActivity has sent a code to "phone"; here the user enters it with a
 * password and agrees to the terms. "type" is "1" when a referrer's number ("people") was given,
 * else "0". A registered user is logged in straight away and taken home.
 */
public class NewRegisterCodeActivity extends BaseActivity {

    private ActivityNewRegiserCodeBinding binding;
    /**
     * Loading dialog shown by register() and dismissed by the register error path or by either
     * login outcome.
     */
    private DialogLoading.Builder builder;
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_new_regiser_code);
        builder = new DialogLoading.Builder(context).create();
        // Sent as "mobile" in the resend, register and login requests, and shown in the line under
        // the title.
        phone = getIntent().getStringExtra("phone");
        binding.titleBar.setCenterText("注册");
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tv.setText("验证码已发送至手机号：" + phone);
        // the first code was sent by the previous step, so the countdown starts at once
        startCountdown();
        binding.btnCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCode();
            }
        });
        binding.tvUserRead1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both agreement links open the web view on a page under the API base URL, one
                // with a=serve_item and one with a=hide_item.
                StartActivity(WebViewActivity.class, "url", ApiUrls.apiBaseUrl + "c=help&a=serve_item");
            }
        });
        binding.tvUserRead2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(WebViewActivity.class, "url", ApiUrls.apiBaseUrl + "c=help&a=hide_item");
            }
        });
        // One watcher serves both fields, so an edit to either re-runs the button check; the check
        // box listener below does the same for the agreement.
        binding.etCode.addTextChangedListener(textWatcher);
        binding.etPwd.addTextChangedListener(textWatcher);
        binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                updateButton();
            }
        });
        // Off at the start, and stays off until updateButton finds a code, a password and a ticked
        // box.
        binding.btnSave.setEnabled(false);
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                register();
            }
        });
    }

    /**
     * Only onTextChanged is used; it re-evaluates the register button on every keystroke in the
     * code or password field.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateButton();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Register needs a code, a password and the agreement.
     */
    private void updateButton() {
        // The fields are trimmed first, so input made only of spaces counts as empty: a password
        // of "   " keeps the button disabled even with the box ticked.
        binding.btnSave.setEnabled(!TextUtils.isEmpty(binding.etCode.getText().toString().trim())
                && !TextUtils.isEmpty(binding.etPwd.getText().toString().trim())
                && binding.checkBox.isChecked());
    }

    private void startCountdown() {
        // Each call makes a new timer bound to btnCode and starts it; no reference to it is kept
        // in this class.
        VerifyCodeTimer timer = new VerifyCodeTimer(binding.btnCode);
        timer.setAutoReset(false);
        timer.setNormalColor("#FF2742");
        timer.start();
    }

    private void sendCode() {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        // The code is requested for the number passed in, not for anything typed here; the
        // countdown restarts only when the request succeeds, and a failure only shows the message.
        HttpPost(ApiUrls.userGetCodeForRegS, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String data, int code) {
                Toast("验证码已发送");
                startCountdown();
            }

            @Override
            public void onError(String msg, String data) {
                Toast(msg);
            }
        });
    }

    private void register() {
        // Kept final so the login callback reuses exactly the trimmed password that was
        // registered.
        final String password = binding.etPwd.getText().toString().trim();
        // Disabling before the request blocks a second tap while it runs; the error path turns it
        // back on through updateButton, and the success path never does because the screen closes.
        binding.btnSave.setEnabled(false);
        builder.show();
        Map<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("code", binding.etCode.getText().toString().trim());
        map.put("password", password);
        // A missing "type" extra is sent as "0". "rec_mobile" is added only when the extra is
        // exactly "1", so a null or "0" type sends no referrer.
        map.put("type", getIntent().getStringExtra("type") == null ? "0" : getIntent().getStringExtra("type"));
        if ("1".equals(getIntent().getStringExtra("type"))) {
            map.put("rec_mobile", getIntent().getStringExtra("people"));
        }
        HttpPost(ApiUrls.userRegistered2, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String data, int code) {
                Toast("注册成功");
                // The dialog is left showing here; login() dismisses it when its own answer
                // arrives.
                login(password);
            }

            @Override
            public void onError(String msg, String data) {
                builder.dismiss();
                updateButton();
                Toast(msg);
            }
        });
    }

    /**
     * Logs in with the new account, as the password login does, and goes home.
     */
    private void login(String password) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("password", password);
        // JPush's registration id for this device is sent with the login.
        params.put("reg_id", JPushInterface.getRegistrationID(context));
        HttpPost(ApiUrls.userLogin, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String data, int code) {
                builder.dismiss();
                MyApplication.getInstance().finishAll();
                // Fire-and-forget: its answer configures the customer-service chat, and a failure
                // is ignored.
                getCustomServiceInfo();
                UserSession.login();
                StartActivity(HomeMainAcitivty.class);
                // The flag defaults to true, so the course screen opens after the first login on a
                // device where it was never stored; it is then stored as false and later logins
                // skip it.
                if (PreferenceCache.getInstance().getBoolean(PrefKeys.MAIN_IS_COURSE, true)) {
                    StartActivity(CourseActivity.class);
                    PreferenceCache.getInstance().putBoolean(PrefKeys.MAIN_IS_COURSE, false);
                }
                finish();
            }

            @Override
            public void onError(String msg, String data) {
                builder.dismiss();
                Toast(msg);
                // registered but not logged in: the login page takes it from here
                StartActivity(LoginActivity.class);
                // The first registration step is closed as well when its static instance is set,
                // so it is not left behind the login screen.
                if (NewRegisterActivity.instance != null) {
                    NewRegisterActivity.instance.finish();
                }
                finish();
            }
        });
    }

    private void getCustomServiceInfo() {
        HashMap<String, String> params = new HashMap<>();
        HttpPost(ApiUrls.userGetUserInfo, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String data, int code) {
                // The "data" string is parsed with Gson, and its result is passed to the chat
                // manager to set up customer service.
                CustomerServiceEntity customerServiceEntity = new Gson().fromJson(data, CustomerServiceEntity.class);
                SobotChatManager.getInstance().initCustomerService(customerServiceEntity.getResult());
            }

            @Override
            public void onError(String msg, String data) {
            }
        });
    }
}
