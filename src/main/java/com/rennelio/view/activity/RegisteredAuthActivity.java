/*
 * Creates a personal account for a user who arrives through a third-party authorization,
 * confirming a phone number with a verification code. The authorization values come from the
 * launching Intent's extras and go out with both the code request and the create request. The save
 * button is disabled on click, and savePwd re-enables it when the agreement is unchecked or the
 * server returns an error. While isBack is true, both the title bar and the back key ask for
 * confirmation before leaving. A successful create finishes other activities, fetches
 * customer-service info, marks the session and opens home, with no separate login call.
 */
package com.rennelio.view.activity;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.rennelio.MyApplication;
import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.RegisteredAuthBinding;
import com.rennelio.entity.CustomerServiceEntity;
import com.rennelio.tool.SobotChatManager;
import com.rennelio.tool.VerifyCodeTimer;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.PhoneValidator;
import com.rennelio.tool.util.UserSession;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.dialog.DialogDefault;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * 授权注册获取验证码
 */

public class RegisteredAuthActivity extends BaseActivity {

    private RegisteredAuthBinding binding;
    /**
     * Starts true and is set false only in the error callback of sendCode, never back to true.
     * After a failed code request, back leaves without the dialog.
     */
    private Boolean isBack = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_registered_auth);
        binding.titleBar.setCenterText("创建个人账户");
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //提示信息
                Back();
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
        //用户服务协议
        binding.tvUserRead1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(WebViewActivity.class, "url", ApiUrls.apiBaseUrl + "c=help&a=serve_item");
            }
        });
        //隐私政策
        binding.tvUserRead2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(WebViewActivity.class, "url", ApiUrls.apiBaseUrl + "c=help&a=hide_item");
            }
        });
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled before savePwd runs so repeated taps cannot post duplicate create
                // requests while one is pending.
                binding.btnSave.setEnabled(false);
                savePwd();
            }
        });
        // The watcher listens to etCode and etPwd2 but checks etPhone and etCode. Typing in
        // etPhone alone does not update the button; the state changes on the next edit to etCode
        // or etPwd2.
        binding.etCode.addTextChangedListener(textWatcher);
        binding.etPwd2.addTextChangedListener(textWatcher);
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Enables save only when the phone and code fields are both non-blank after trimming.
            if (!TextUtils.isEmpty(binding.etPhone.getText().toString().trim()) &&
                    !TextUtils.isEmpty(binding.etCode.getText().toString().trim())
                    ) {
                binding.btnSave.setEnabled(true);
            } else {
                binding.btnSave.setEnabled(false);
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
        if (!PhoneValidator.isPhoneNumber(binding.etPhone.getText().toString().trim())) {
            Toast("请输入正确的手机号码");
        } else {
            Map<String, String> params = new HashMap<String, String>();
            // auth_id and auth_type are read from the launching Intent. getStringExtra gives null
            // for a missing extra.
            params.put("auth_id", getIntent().getStringExtra("auth_id"));
            params.put("auth_type", getIntent().getStringExtra("auth_type"));
            params.put("mobile", binding.etPhone.getText().toString().trim());
            HttpPost(ApiUrls.userGetCodeForAuthS, params, new ApiHelper.ApiCallback() {
                @Override
                public void onResponse(String content, String response, int responseCode) {
                    VerifyCodeTimer timer = new VerifyCodeTimer(binding.btnCode);
                    timer.setAutoReset(false);
                    timer.setNormalColor("#FF2742");
                    timer.start();
                }

                @Override
                public void onError(String message, String originResponse) {
                    // A failed code request switches back navigation to the default behaviour, as
                    // well as showing the server's text.
                    isBack = false;
                    Toast(originResponse);
                }
            });
        }
    }

    /**
     * 保存
     */
    private void savePwd() {
        if (!binding.cbAgree.isChecked()) {
            Toast("请阅读并同意示例商城服务协议");
            // Re-enables save so the user can retry after ticking the box.
            binding.btnSave.setEnabled(true);
        } else if (binding.etCode.getText().toString().trim().isEmpty()) {
            Toast("请输入验证码");
        } else {
            Map<String, String> params = new HashMap<String, String>();
            params.put("mobile", binding.etPhone.getText().toString().trim());
            // head_img, auth_id, name and auth_type come straight from the Intent extras. The
            // phone and code come from the form.
            params.put("head_img", getIntent().getStringExtra("head_img"));
            params.put("auth_id", getIntent().getStringExtra("auth_id"));
            params.put("name", getIntent().getStringExtra("name"));
            params.put("auth_type", getIntent().getStringExtra("auth_type"));
            params.put("code", binding.etCode.getText().toString().trim());
            HttpPost(ApiUrls.userRegisteredAuth, params, new ApiHelper.ApiCallback() {
                @Override
                public void onResponse(String content, String response, int responseCode) {
                    Toast("创建个人账户成功");
                    //登录
                    MyApplication.getInstance().finishAll();
                    getCustomServiceInfo();
                    UserSession.login();
                    StartActivity(HomeMainAcitivty.class);

                }

                @Override
                public void onError(String message, String originResponse) {
                    // Re-enables save so the user can correct the input and submit again.
                    binding.btnSave.setEnabled(true);
                    Toast(originResponse);
                }
            });
        }
    }

    /**
     * 退出
     */
    @Override
    public void onBackPressed() {
        // isBack true shows the confirmation dialog. Otherwise the default back handling closes
        // the activity.
        if (isBack) {
            Back();
        }else if(!isBack){
            super.onBackPressed();
        }
    }

    /**
     * 提示
     */
    private void Back() {
        // The left button dismisses the dialog and finishes the activity. The right button only
        // dismisses it, so the user stays on the form.
        DialogDefault.Builder builder = new DialogDefault.Builder(context);
        builder.setMessage("不创建个人账户将无法领取新人红包，确定返回？");
        builder.setLeftButton("给钱也不要", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                context.finish();
            }
        });
        builder.setRightButton("继续创建", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).create().show();
    }

    /**
     * 初始化智齿客服信息
     */
    private void getCustomServiceInfo() {
        HashMap<String, String> params = new HashMap<>();
        // Posts an empty parameter map. The success path parses the result into
        // CustomerServiceEntity for SobotChatManager, and errors are ignored.
        HttpPost(ApiUrls.userGetUserInfo, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String response, int responseCode) {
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
