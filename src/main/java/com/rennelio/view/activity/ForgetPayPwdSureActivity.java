/*
 * Runs the second step of the payment password reset. It takes the code passed in as the "code"
 * extra and collects the new password twice. It posts both with the session phone to meMemory,
 * using the same keys as ForgetPayPwdActivity. After success it finishes itself and the
 * ForgetPayPwdOneActivity instance held in that class's static inface field.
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
import com.rennelio.databinding.ForgetPayPwdSureBinding;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.UserSession;
import com.rennelio.view.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public class ForgetPayPwdSureActivity extends BaseActivity {
    private ForgetPayPwdSureBinding binding;
    private String codes;
    /**
     * Save becomes enabled only while both password fields hold non-blank text; the watcher runs
     * on every change to either field.
     */
    private TextWatcher textWatcher = new TextWatcher() {//密码框监听
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (!TextUtils.isEmpty(binding.etPwdAgain.getText().toString().trim())
                    && !TextUtils.isEmpty(binding.etPwd.getText().toString().trim())) {
                binding.btnSave.setEnabled(true);
            } else {
                binding.btnSave.setEnabled(false);
            }

        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgetpaypwdsure);
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.titleBar.setCenterText("设置支付密码");
        binding.etPwd.addTextChangedListener(textWatcher);
        binding.etPwdAgain.addTextChangedListener(textWatcher);
        // Expects the "code" extra put there by ForgetPayPwdOneActivity. If the screen is started
        // with no extras at all, getExtras() returns null and this line throws.
        codes = getIntent().getExtras().getString("code");
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                savePwd();
            }
        });
    }

    private void savePwd() {
        Map<String, String> ps = new HashMap<>();
        ps.put("mobile", UserSession.getUserPhone());//获取账号
        ps.put("password", binding.etPwd.getText().toString().trim());
        ps.put("password1", binding.etPwdAgain.getText().toString().trim());
        // The code comes from the previous screen's six boxes, not from a field on this screen, so
        // a wrong code shows up only as the server's error toast.
        ps.put("code", codes);
        HttpPost(ApiUrls.meMemory, ps, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String result, String originResponse, int code) {
                Toast("修改支付密码成功");
                // Closes the code-entry screen first, so the user ends up before both reset steps
                // rather than back on the six boxes.
                ForgetPayPwdOneActivity.inface.finish();
                finish();
            }

            @Override
            public void onError(String message, String originResponse) {
                Toast(message);
            }
        });

    }
}
