/*
 * Completes code-based sign-in for the number passed as the "phone" extra. A code is requested as
 * soon as the screen opens, and again from btnCode; each successful send starts a countdown on
 * that button. btnSave posts phone and code to the login endpoint. It is enabled only while a
 * non-blank code is entered and the agreement box is ticked, a rule kept jointly by the checkbox
 * listener and textWatcher. On success the user is also marked as no longer new before the shared
 * login tail runs.
 */
package com.rennelio.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;

import cn.jpush.android.api.JPushInterface;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.api.PrefKeys;
import com.rennelio.databinding.ActivityLoginCodeBinding;
import com.rennelio.entity.CustomerServiceEntity;
import com.rennelio.tool.SobotChatManager;
import com.rennelio.tool.VerifyCodeTimer;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.PreferenceCache;
import com.rennelio.tool.util.UserSession;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.dialog.DialogLoading;
import com.rennelio.view.fragment.FragmentMain3;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class LoginCodeActivity extends BaseActivity {

    private     ActivityLoginCodeBinding    binding;

    private DialogLoading.Builder builder;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context,R.layout.activity_login_code);
        builder = new DialogLoading.Builder(context).create();

        // Requested before any listener is set up; the countdown starts only from a successful
        // response.
        sendCode();

        binding.titleBar.setCenterText("输入验证码");
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.etCode.addTextChangedListener(textWatcher);

        binding.btnCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCode();
            }
        });

        binding.tvUserRead1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                StartActivity(WebViewActivity.class,"url",ApiUrls.apiBaseUrl+"c=help&a=serve_item");
            }
        });

        binding.tvUserRead2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                StartActivity(WebViewActivity.class,"url",ApiUrls.apiBaseUrl+"c=help&a=hide_item");
            }
        });

        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Disabled at once so repeat taps cannot send a second request; login turns it
                // back on after the agreement check fails or the request errors.
                binding.btnSave.setEnabled(false);
                login();
            }
        });

        binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Unticking always disables the button. Ticking enables it only when a non-blank
                // code is already entered, the same rule as textWatcher.
                if (!b){
                    binding.btnSave.setEnabled(false);
                }else{
                    if (!binding.etCode.getText().toString().trim().isEmpty()){
                        binding.btnSave.setEnabled(true);
                    }
                }
            }
        });

        binding.tv.setText("发送验证码至手机号："+getIntent().getStringExtra("phone"));

    }

    private void login() {
        if (!binding.checkBox.isChecked()) {
            Toast("请阅读并同意用户服务协议和隐私保护协议");
            binding.btnSave.setEnabled(true);
            return;
        }
        builder.show();

        // Clears any previous login flag and token before posting, so a rejected code leaves the
        // user logged out.
        PreferenceCache.getInstance().putBoolean(PrefKeys.USER_LOGIN,false);
        PreferenceCache.getInstance().putString(PrefKeys.USER_TOKEN,"");

        Map<String,String> map = new HashMap<>();
        map.put("mobile",getIntent().getStringExtra("phone"));
        map.put("yzm_code",binding.etCode.getText().toString());
        map.put("reg_id", JPushInterface.getRegistrationID(context));
        HttpPost(ApiUrls.userLogin, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String data, int code) {
                builder.dismiss();
                getCustomServiceInfo();
                closeKeyboard();
                Toast("登录成功");
                UserSession.login();
                // Besides the shared success steps, this path also sets USER_NEW to false.
                PreferenceCache.getInstance().putBoolean(PrefKeys.USER_NEW,false);
                StartActivity(HomeMainAcitivty.class);
                FragmentMain3.getFragmentMain().updata();
                finish();
            }

            @Override
            public void onError(String msg, String data) {
                builder.dismiss();
                binding.btnSave.setEnabled(true);
                binding.btnSave.setClickable(true);
                Toast(msg);
            }
        });
    }


    //获取验证码
    private void sendCode() {
        Map<String,String> map = new HashMap<>();
        map.put("mobile",getIntent().getStringExtra("phone"));
        HttpPost(ApiUrls.userGetCodeForRegS, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String data, int code) {
                // Each successful send starts a fresh countdown bound to btnCode. On error only a
                // toast is shown.
                VerifyCodeTimer timer = new VerifyCodeTimer(binding.btnCode);
                timer.setAutoReset(false);
                timer.setNormalColor("#FF2742");
                timer.start();
            }

            @Override
            public void onError(String msg, String data) {
                Toast(msg);
            }
        });
    }

    /**
     * Empty request; the data string is parsed into CustomerServiceEntity and its result is passed
     * to the chat manager. Errors are ignored.
     */
    private void getCustomServiceInfo() {
        HashMap<String, String> mapPost = new HashMap<>();
        HttpPost(ApiUrls.userGetUserInfo, mapPost, new ApiHelper.ApiCallback() {

            @Override
            public void onResponse(String content, String data, int code) {
                CustomerServiceEntity customerServiceEntity = new Gson().fromJson(data, CustomerServiceEntity.class);
                CustomerServiceEntity.ResultBean result = customerServiceEntity.getResult();
                SobotChatManager.getInstance().initCustomerService(result);
            }

            @Override
            public void onError(String msg, String data) {
            }
        });
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Trimmed, so a code of only spaces keeps the button disabled.
            if (!TextUtils.isEmpty(binding.etCode.getText().toString().trim())&& binding.checkBox.isChecked()) {
                binding.btnSave.setEnabled(true);
            } else {
                binding.btnSave.setEnabled(false);
            }
        }
        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    private void closeKeyboard() {
        //关闭软键盘
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

}
