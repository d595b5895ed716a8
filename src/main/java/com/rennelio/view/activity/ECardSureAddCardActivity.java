/*
 * Sets the payment password while binding an E card. The card number and activation code arrive as
 * intent extras, and the user types the password twice. The save button is enabled only while both
 * fields hold non-blank text. Saving checks that the trimmed entries match, then posts the card
 * number, code and both passwords. On success it closes AddECardActivity.inflance, if set, and
 * then this screen.
 */
package com.rennelio.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.SureEcardAddBinding;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 确认添加E卡界面
 */
public class ECardSureAddCardActivity extends BaseActivity {

    private SureEcardAddBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sure_ecard_add);
        initTitleBar();
        initClick();
    }

    private void initTitleBar() {
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.titleBar.setCenterText("绑定E卡");
    }

    private void initClick() {
        // Separate instances of one watcher; each recomputes from both fields, so the order of
        // typing does not matter.
        binding.etPwd.addTextChangedListener(new TextWChange());
        binding.etPwdAgain.addTextChangedListener(new TextWChange());
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initSubmitData();
            }
        });
    }

    /**
     * 提交绑定E卡的数据
     */
    private void initSubmitData() {
        String pwd = binding.etPwd.getText().toString().trim();
        String pwdagain = binding.etPwdAgain.getText().toString().trim();
        // Compares trimmed text, so "1234 " and "1234" count as equal.
        boolean isok = pwd.equals(pwdagain);
        if (!isok) {
            Toast("请再次确认支付密码");
        } else {
            Map<String, String> map = new HashMap<>();
            // getExtras() is used without a check; "account" and "code" must be supplied by the
            // launching screen.
            map.put("card_number", this.getIntent().getExtras().getString("account"));
            map.put("jihuoma", this.getIntent().getExtras().getString("code"));
            // Reads the fields again rather than reusing pwd; both give the same trimmed values.
            map.put("password", binding.etPwd.getText().toString().trim());
            map.put("password1", binding.etPwdAgain.getText().toString().trim());
            HttpPost(ApiUrls.ecardAddEcard, map, new ApiHelper.ApiCallback() {
                @Override
                public void onResponse(String con, String json, int responseCode) {
                    if (AddECardActivity.inflance != null) {
                        AddECardActivity.inflance.finish();
                    }
                    finish();
                }

                @Override
                public void onError(String message, String originResponse) {
                    Toast(message);
                }
            });
        }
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
            // Trims before checking length, so a field holding only spaces keeps the button
            // disabled.
            boolean isOKapss = binding.etPwd.getText().toString().trim().length() > 0 ? true : false;
            boolean isOKapssagin = binding.etPwdAgain.getText().toString().trim().length() > 0 ? true : false;
            if (isOKapss && isOKapssagin) {
                binding.btnSave.setEnabled(true);
            } else {
                binding.btnSave.setEnabled(false);
            }
        }
    }


}
