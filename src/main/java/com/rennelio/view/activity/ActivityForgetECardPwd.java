/*
 * Screen where the user sets a new card password: two password fields must match, and saving posts
 * them with the card number, phone and verification code that arrived as intent extras. One text
 * watcher class, attached to both fields, keeps the save button enabled only while both hold text.
 * On success it finishes two other screens through their static instance fields and then itself,
 * so the whole flow closes at once. On error it only shows the server message.
 */
package com.rennelio.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.ForgetEcardPwdBinding;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * E卡忘记密码页面
 */
public class ActivityForgetECardPwd extends BaseActivity {

    /**
     * Set once in onCreate; every listener reaches the views through it.
     */
    private ForgetEcardPwdBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgetecardpwd);

        initTitleBar();
        initClick();
    }

    private void initTitleBar() {
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleBar.setCenterText("忘记密码");
    }

    private void initClick() {
        binding.etPwdAgain.addTextChangedListener(new TextWChange());
        binding.etPwd.addTextChangedListener(new TextWChange());
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initData();
            }
        });
    }

    private void initData() {
        // Both values are trimmed before comparing, so "1234 " and "1234" count as equal; a
        // mismatch stops here without sending any request.
        if (!binding.etPwd.getText().toString().trim().equals(binding.etPwdAgain.getText().toString().trim())) {
            Toast("请再次输入支付密码");
            return;
        }
        Map<String, String> params = new HashMap<>();
        // getExtras() must be non-null, so the launching screen has to supply card_num, phone and
        // code.
        params.put("card_number", getIntent().getExtras().getString("card_num"));
        params.put("mobile", getIntent().getExtras().getString("phone"));
        params.put("password", binding.etPwd.getText().toString().trim());
        params.put("password1", binding.etPwdAgain.getText().toString().trim());
        params.put("code", getIntent().getExtras().getString("code"));
        HttpPost(ApiUrls.ecardMemory, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String json, int code) {
                Toast("设置密码成功！");
                // Each static field is checked for null because that screen may already be gone.
                if (UpdatePwdECardActivity.inftence != null) {
                    UpdatePwdECardActivity.inftence.finish();
                }
                if (ECardGetCodeActivity.inflance != null) {
                    ECardGetCodeActivity.inflance.finish();
                }
                finish();
            }

            @Override
            public void onError(String message, String originResponse) {
                Toast(message);
            }
        });

    }

    private class TextWChange implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only emptiness is checked here and matching is left to initData; typing in either
            // field re-evaluates the button.
            boolean isEnabled_1 = binding.etPwd.getText().toString().length() > 0;
            boolean isEnabled_2 = binding.etPwdAgain.getText().toString().length() > 0;
            if (isEnabled_1 && isEnabled_2) {
                binding.btnSave.setEnabled(true);
            } else {
                binding.btnSave.setEnabled(false);
            }
        }
    }
}
