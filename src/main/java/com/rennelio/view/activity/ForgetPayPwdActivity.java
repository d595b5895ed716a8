/*
 * Resets the signed-in user's payment password on a single screen. It shows the session phone
 * masked, sends an SMS code to that phone, and posts the code with two password entries. One
 * shared TextWatcher keeps the save button disabled until the phone label and the three input
 * fields all hold non-blank text. sendCode starts a countdown on the code button only once the
 * server accepts the request. savePwd closes the screen on success and shows the server's message
 * on failure.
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
import com.rennelio.databinding.ForgetPaypwdBinding;
import com.rennelio.tool.VerifyCodeTimer;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.UserSession;
import com.rennelio.view.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public class ForgetPayPwdActivity extends BaseActivity {
    private ForgetPaypwdBinding binding;

    /**
     * Attached to the code field and both password fields, but not to tvPhone. Because onCreate
     * fills tvPhone, its check passes once the screen is built. Every edit re-checks all four
     * values, so blanking any field disables save again.
     */
    private TextWatcher textWatcher = new TextWatcher() {//密码框监听
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (!TextUtils.isEmpty(binding.tvPhone.getText().toString().trim())
                    && !TextUtils.isEmpty(binding.etCode.getText().toString().trim())
                    && !TextUtils.isEmpty(binding.etPwd.getText().toString().trim())
                    && !TextUtils.isEmpty(binding.etPwd2.getText().toString().trim())) {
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
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forget_paypwd);
        // Masks the phone by keeping the first three characters and characters 7 to 10, so
        // "12345678901" becomes "123****8901". A phone shorter than 11 characters makes substring
        // throw StringIndexOutOfBoundsException.
        binding.tvPhone.setText(UserSession.getUserPhone().substring(0, 3) + "****" + UserSession.getUserPhone().substring(7, 11));
        binding.titleBar.setCenterText("忘记支付密码");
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
        binding.etCode.addTextChangedListener(textWatcher);
        binding.etPwd.addTextChangedListener(textWatcher);
        binding.etPwd2.addTextChangedListener(textWatcher);
    }

    /**
     * The code always goes to the session phone, not to a typed number. The countdown is created
     * only inside onResponse, so after a failed request the button stays clickable and only a
     * toast appears.
     */
    private void sendCode() {
        Map<String, String> ps = new HashMap<>();
        ps.put("mobile", UserSession.getUserPhone());//获取账号
        HttpPost(ApiUrls.userGetCodeS, ps, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String result, String originResponse, int code) {
                VerifyCodeTimer timers = new VerifyCodeTimer(binding.btnCode);
                timers.setAutoReset(false);
                timers.setNormalColor("#FF2742");
                timers.start();

            }

            @Override
            public void onError(String message, String originResponse) {
                Toast(message);
            }
        });

    }

    /**
     * Values are trimmed before sending, so a password typed with surrounding spaces is posted
     * without them. Both entries and the code go to meMemory, the same endpoint and keys that
     * ForgetPayPwdSureActivity uses.
     */
    private void savePwd() {
        Map<String, String> ps = new HashMap<>();
        ps.put("mobile", UserSession.getUserPhone());//获取账号
        ps.put("password", binding.etPwd.getText().toString().trim());
        ps.put("password1", binding.etPwd2.getText().toString().trim());
        ps.put("code", binding.etCode.getText().toString().trim());
        HttpPost(ApiUrls.meMemory, ps, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String result, String originResponse, int code) {
                Toast("修改支付密码成功");
                finish();
            }

            @Override
            public void onError(String message, String originResponse) {
                Toast(message);
            }
        });

    }
}
