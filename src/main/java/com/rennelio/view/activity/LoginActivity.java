/*
 * Drives phone sign-in in two modes, plus third-party sign-in. loginType starts at 1, where the
 * main button only checks the phone and hands it to LoginCodeActivity; linYzm switches to 2, where
 * phone and password are posted to the login endpoint. Third-party sign-in fetches the platform
 * profile through the social-auth library, then checkReg asks the server whether that account is
 * bound. A bound account finishes login here; otherwise RegisteredAuthActivity opens. Both
 * successful login paths run the same tail: customer-service setup, session login, home screen,
 * FragmentMain3 refresh and finish.
 */
package com.rennelio.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.api.PrefKeys;
import com.rennelio.databinding.LoginBinding;
import com.rennelio.entity.CustomerServiceEntity;
import com.rennelio.tool.SobotChatManager;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.PhoneValidator;
import com.rennelio.tool.util.PreferenceCache;
import com.rennelio.tool.util.UserSession;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.dialog.DialogDefault;
import com.rennelio.view.dialog.DialogLoading;
import com.rennelio.view.fragment.FragmentMain3;
import com.google.gson.Gson;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class LoginActivity extends BaseActivity {
    private LoginBinding binding;

    /**
     * True while the password field shows plain text; flipped only by the ivShow click.
     */
    private boolean isShow = false;
    /**
     * 1 is code login, where the button sends a code; 2 is password login. Login and textWatcher
     * read it, and only the linYzm click changes it.
     */
    private int loginType = 1;
    /**
     * Loading dialog for third-party sign-in. It is shown when authorization starts and dismissed
     * on authorization error or cancel, or on every branch of checkReg.
     */
    private DialogLoading.Builder builder ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_login);
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // When the stored session fails the login check, the token is blanked before any sign-in
        // attempt.
        if (!UserSession.checkLogin(context,false)){
            UserSession.setToken("");
        }

        initListener();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void initListener() {
        // Built before the click listeners are set, so OtherLogin can show it as soon as
        // authorization starts.
        builder = new DialogLoading.Builder(LoginActivity.this);
        builder.create();
        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Login();

            }
        });
        binding.tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(NewRegisterActivity.class);
            }
        });
        binding.tvForgetPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogDefault build = new DialogDefault.Builder(context)
                        .setMessage("是否需要找回密码?")
                        .setLeftButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).setRightButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                StartActivity(ForgetPwdActivity.class);
                            }
                        }).create();
                build.show();
            }
        });
        binding.etPwd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // The Go key on the password field hides the keyboard and submits, just like
                // tapping btnLogin. Other actions return false, so their default handling still
                // runs.
                if (i == EditorInfo.IME_ACTION_GO){
                    ((InputMethodManager) binding.etPwd.getContext().getSystemService(INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(context.getCurrentFocus().getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    Login();
                    return true;
                }
                return false;
            }
        });
        // Both fields share one watcher, so the button state is recomputed whichever field
        // changes.
        binding.etName.addTextChangedListener(textWatcher);
        binding.etPwd.addTextChangedListener(textWatcher);
        binding.ivShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShow){
                    isShow = false;
                    binding.ivShow.setImageResource(R.mipmap.login_hide);
                    binding.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    // setSelection keeps the cursor at the end of the text after the
                    // transformation method changes.
                    binding.etPwd.setSelection(binding.etPwd.getText().length());
                }else{
                    isShow = true;
                    binding.ivShow.setImageResource(R.mipmap.login_display);
                    binding.etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    binding.etPwd.setSelection(binding.etPwd.getText().length());
                }
            }
        });

        binding.linWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                OtherLogin(SHARE_MEDIA.WEIXIN);
            }
        });
        binding.linJd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        binding.linQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                OtherLogin(SHARE_MEDIA.QQ);
            }
        });
        binding.linWb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                OtherLogin(SHARE_MEDIA.SINA);
            }
        });
        binding.linYzm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching modes clears both fields and disables the button; the watcher
                // re-enables it once input meets the new mode's rule.
                binding.etName.setText("");
                binding.etPwd.setText("");
                binding.btnLogin.setEnabled(false);
                binding.btnLogin.setEnabled(false);
                // Going from mode 1 to 2 shows the password row and forgot-password link and
                // relabels the button. The label then offers the way back to code login, and the
                // else branch reverses each change.
                if (loginType == 1){
                    loginType = 2;
                    binding.relPwd.setVisibility(View.VISIBLE);
                    binding.tvForgetPwd.setVisibility(View.VISIBLE);
                    binding.tvPassword.setVisibility(View.GONE);
                    binding.btnLogin.setText("登录");
                    binding.tvPwdLabel.setText("验证码登录");
                    binding.ivPwd.setImageResource(R.mipmap.login_yzm);
                }else{
                    loginType = 1;
                    binding.relPwd.setVisibility(View.GONE);
                    binding.tvForgetPwd.setVisibility(View.GONE);
                    binding.tvPassword.setVisibility(View.VISIBLE);
                    binding.btnLogin.setText("发送验证码");
                    binding.tvPwdLabel.setText("密码登录");
                    binding.ivPwd.setImageResource(R.mipmap.login_password);
                }
            }
        });
    }
    private void Login() {
        // The phone is validated in both modes. In mode 1 a valid number is passed trimmed as the
        // "phone" extra and nothing is posted from here.
        if (!PhoneValidator.isPhoneNumber(binding.etName.getText().toString())) {
            Toast("请输入正确的手机号码");
            binding.btnLogin.setClickable(true);
            return;
        }else if (loginType == 1){
            StartActivity(LoginCodeActivity.class,"phone",binding.etName.getText().toString().trim());
            return;
        }
        // Clickable is dropped only once a request may be sent; the blank-password return and
        // onError restore it, so a failed attempt leaves the button usable.
        binding.btnLogin.setClickable(false);

        if (TextUtils.isEmpty(binding.etPwd.getText().toString().trim())) {
            Toast("请输入密码");
            binding.btnLogin.setClickable(true);
            return;
        }
        // The login flag and token are cleared before the request, so a rejected attempt leaves
        // the flag false and the token empty.
        PreferenceCache.getInstance().putBoolean(PrefKeys.USER_LOGIN, false);
        PreferenceCache.getInstance().putString(PrefKeys.USER_TOKEN, "");
        Map<String, String> map = new HashMap<>();
        map.put("mobile", binding.etName.getText().toString().trim());
        map.put("password", binding.etPwd.getText().toString().trim());
        // Sends the device's push registration ID along with the credentials.
        map.put("reg_id", JPushInterface.getRegistrationID(context));
        HttpPost(ApiUrls.userLogin, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String data, int code) {
                // Fires the customer-service request without waiting for it; the rest of this path
                // runs at once and the activity finishes.
                getCustomServiceInfo();
                closeKeyboard();
                Toast("登录成功");
                UserSession.login();
                StartActivity(HomeMainAcitivty.class);
                FragmentMain3.getFragmentMain().updata();
                finish();
            }

            @Override
            public void onError(String msg, String data) {
                binding.btnLogin.setClickable(true);
                Toast(msg);
            }
        });
    }

    private void closeKeyboard() {
        //关闭软键盘
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    //登录成功之后获取用户信息进行客服数据的初始化
    private void getCustomServiceInfo() {
        // Posted with no parameters. The response's data string is parsed into
        // CustomerServiceEntity and its result sets up the customer-service chat. Errors are
        // ignored, so login still completes without it.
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


    /**
     * Sets whether btnLogin is enabled, and its text colour, after any edit in either field: white
     * when enabled, grey when disabled.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (loginType == 1){
                // Mode 1 only needs the phone text to be longer than 10 characters. An 11-digit
                // number enables the button and 10 digits do not; full validation waits for Login.
                if (binding.etName.getText().toString().length() > 10) {
                    binding.btnLogin.setEnabled(true);
                    binding.btnLogin.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    binding.btnLogin.setEnabled(false);
                    binding.btnLogin.setTextColor(Color.parseColor("#BBBBBB"));
                }
            }else if (binding.etName.getText().toString().isEmpty()|| binding.etPwd.getText().toString().isEmpty()) {
                binding.btnLogin.setEnabled(false);
                binding.btnLogin.setTextColor(Color.parseColor("#BBBBBB"));
            }else{
                binding.btnLogin.setEnabled(true);
                binding.btnLogin.setTextColor(Color.parseColor("#FFFFFF"));
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };




    /**
     * Set by checkReg and read again when building the registration intent. Being a field, it
     * keeps its last value between calls, so a platform outside the three mapped ones sends
     * whatever was set before.
     */
    String auth_type = "";
    private void OtherLogin(SHARE_MEDIA type){
        // Requests the user's profile from the chosen platform. onStart shows the loading dialog,
        // and onComplete passes the returned map to checkReg, which reads uid, name and iconurl
        // from it.
        UMShareAPI.get(context).getPlatformInfo(context, type, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                builder.show();
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                checkReg(data, platform);
                // Right after the server check starts, the local authorization for that platform
                // is deleted; every callback of that deletion is empty.
                UMShareAPI.get(context).deleteOauth(context, platform, new UMAuthListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media, int i) {


                    }
                });
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {

                builder.dismiss();
                Toast.makeText(getApplicationContext(), "授权失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {

                builder.dismiss();

                Toast.makeText(getApplicationContext(), "授权取消", Toast.LENGTH_SHORT).show();
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results from the platform authorization screen on to the social-auth library so
        // it can finish the getPlatformInfo flow.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void checkReg(final Map<String, String> authData, SHARE_MEDIA platform) {
        Map<String, String> param = new HashMap<>();
        // The platform uid is the key the server checks for an existing binding.
        param.put("auth_id", authData.get("uid"));
        // Each of the three supported platforms maps to the short code sent as auth_type.
        if (platform == SHARE_MEDIA.QQ) {
            auth_type = "qq";
        }
        if (platform == SHARE_MEDIA.WEIXIN) {
            auth_type = "wx";
        }
        if (platform == SHARE_MEDIA.SINA) {
            auth_type = "wb";
        }
        param.put("auth_type", auth_type);
        HttpPost(ApiUrls.userCheckAuth, param, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String data, int code) {
                // Both content and data must be non-empty. The JSON is read from content, not data. A
                // "type" of "1" logs in directly. Any other value opens RegisteredAuthActivity
                // with the uid, name, icon url and auth_type.
                if (!content.isEmpty() && !data.isEmpty()) {

                    builder.dismiss();

                    try {
                        // Missing or non-string "type", or content that is not a JSON object,
                        // throws; the catch dismisses the dialog and shows the exception message.
                        JSONObject object=new JSONObject(content);
                        if (object.getString("type").equals("1")) {
                            getCustomServiceInfo();
                            closeKeyboard();
                            Toast("登录成功");
                            UserSession.login();
                            StartActivity(HomeMainAcitivty.class);
                            FragmentMain3.getFragmentMain().updata();
                            finish();
                        } else {
                            // An unbound account opens RegisteredAuthActivity with the profile
                            // fields; this activity is not finished and stays behind it.
                            Intent intent = new Intent(context, RegisteredAuthActivity.class);
                            intent.putExtra("auth_id", authData.get("uid"));
                            intent.putExtra("name", authData.get("name"));
                            intent.putExtra("auth_type", auth_type);
                            intent.putExtra("head_img", authData.get("iconurl"));
                            startActivity(intent);
                        }

                    } catch (Exception e) {

                        builder.dismiss();

                        Toast(e.getMessage());
                    }
                } else {
                    Toast("验证数据为空");
                    builder.dismiss();
                }
            }
            @Override
            public void onError(String msg, String data) {
                builder.dismiss();
                Toast(msg);
            }
        });
    }
}
