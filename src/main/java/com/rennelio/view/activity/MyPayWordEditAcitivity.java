/*
 * Lets the user change the payment password by entering the old password and the new one twice,
 * then sending all three to the server. One TextWatcher, shared by the three fields, keeps the
 * save button enabled only while every field has non-blank text. A successful reply shows a toast
 * and closes the screen; the forget link moves on to the reset flow.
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
import com.rennelio.databinding.PaywordEditBinding;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

//修改支付密码
public class MyPayWordEditAcitivity extends BaseActivity {

    private PaywordEditBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set before the watchers are attached, because the shared watcher
        // reads all three fields through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payword_edit);
        binding.titleBar.setCenterText("修改支付密码");
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The same watcher is attached to all three fields, so a change in any one of them
        // re-checks all of them.
        binding.etPwdOld.addTextChangedListener(textWatcher);
        binding.etPwdNew.addTextChangedListener(textWatcher);
        binding.etPwdNew2.addTextChangedListener(textWatcher);
        binding.forgetPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen is finished once the reset flow starts, so going back does not
                // return to it.
                StartActivity(ForgetPayPwdOneActivity.class);
                finish();
            }
        });
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The values are trimmed, matching the blank check in the watcher, and sent under
                // the keys password, password1 and password2.
                Map<String, String> maps = new HashMap<>();
                maps.put("password", binding.etPwdOld.getText().toString().trim());
                maps.put("password1", binding.etPwdNew.getText().toString().trim());
                maps.put("password2", binding.etPwdNew2.getText().toString().trim());
                HttpPost(ApiUrls.meUpPayPass, maps, new ApiHelper.ApiCallback() {
                    @Override
                    public void onResponse(String content, String response, int responseCode) {
                        Toast("修改支付密码成功");
                        finish();
                    }

                    @Override
                    public void onError(String msg, String response) {
                        Toast(msg);
                    }
                });
            }
        });
    }

    /**
     * The watcher is created with the activity but only reads the binding once text changes, which
     * can only happen after onCreate has set it.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // For example, if the old field holds "   " and the other two are filled, the old
            // field trims to empty and the button stays disabled.
            if (!TextUtils.isEmpty(binding.etPwdOld.getText().toString().trim())
                    && !TextUtils.isEmpty(binding.etPwdNew.getText().toString().trim())
                    && !TextUtils.isEmpty(binding.etPwdNew2.getText().toString().trim())) {
                binding.btnSave.setEnabled(true);
            } else {
                binding.btnSave.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
}
