/*
 * Collects the account holder's name and account number for a water, electricity or gas payment
 * and registers the account. The extras supply type, cityName and authOrgName for the header.
 * Together with provinceName and groupType, they also supply the request parameters built in
 * addPayInfo. A text watcher on both fields enables the next button only while both are filled.
 * next repeats that check with toasts, and a successful reply opens NewAddPaymentActivity with the
 * returned id and closes this screen.
 */
package com.rennelio.view.activity.PayForLife;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.NewAddPaymentAccountBinding;
import com.rennelio.entity.PayForLifeNewAddUserEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.activity.WebViewActivity;
import com.rennelio.view.base.BaseActivity;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class NewAddPaymentAccountActivity extends BaseActivity {
    private NewAddPaymentAccountBinding binding;
    /**
     * Help-page key chosen from type in onCreate; it stays empty for any type other than the three
     * handled.
     */
    private String account_link = "";
    Bundle bundle;
    private String type, cityName, authOrgName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取参数
        if (getIntent().getExtras() != null) {
            // The extras bundle is read here and again in addPayInfo for the request parameters.
            bundle = getIntent().getExtras();
            authOrgName = bundle.getString("authOrgName");
            cityName = bundle.getString("cityName");
            type = bundle.getString("type");
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_add_payment_account);
        binding.titleBar.setCenterText("新增缴费");
        //返回键
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 设置地区
        binding.mxText.setText(cityName);
        binding.authOrg.setText(authOrgName);
        //设置顶部类型TextView
        switch (type) {
            case "100":
                binding.typeText.setText("水费");
                binding.typeText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.payment_water_recording, 0, 0, 0);
                account_link = "sf";
                break;
            case "200":
                binding.typeText.setText("电费");
                binding.typeText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.payment_electricity_recording, 0, 0, 0);
                account_link = "df";
                break;
            case "300":
                binding.typeText.setText("燃气费");
                binding.typeText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.payment_gas_recording, 0, 0, 0);
                account_link = "rqf";
                break;
        }
        initListener();
    }

    /**
     * 设置监听
     */
    private void initListener() {
        binding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //下一步
                next();
            }
        });
        binding.userRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //勾选框
            }
        });
        binding.accountLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取用户号/账号
                StartActivity(WebViewActivity.class, "url", ApiUrls.apiBaseUrl+"c=help&a="+account_link);
            }
        });
        binding.nameEdit.addTextChangedListener(textWatcher);
        binding.noEdit.addTextChangedListener(textWatcher);
    }

    private void next() {
        //判断
        if (TextUtils.isEmpty(binding.nameEdit.getText().toString().trim())) {
            Toast("请输入用户真实姓名");
            return;
        }
        if (TextUtils.isEmpty(binding.noEdit.getText().toString().trim())) {
            Toast("请输入户号");
            return;
        }

        addPayInfo();
    }

    /**
     * 提交上个页面选项，下个页面获得id，三种添加缴费共同使用页面
     */
    private void addPayInfo() {
        Map<String, String> param = new HashMap<>();
        // Every parameter except the two typed fields comes from the extras: cityName fills aid
        // and aname, provinceName fills pid and pname, and authOrgName fills both com_name and
        // com_id.
        param.put("type", bundle.getString("type"));
        param.put("aid", bundle.getString("cityName"));
        param.put("pid", bundle.getString("provinceName"));
        param.put("group", bundle.getString("groupType"));
        param.put("user_name", binding.nameEdit.getText().toString());
        param.put("user_number", binding.noEdit.getText().toString());
        param.put("pname", bundle.getString("provinceName"));
        param.put("aname", bundle.getString("cityName"));
        param.put("com_name", bundle.getString("authOrgName"));
        param.put("com_id", bundle.getString("authOrgName"));
        HttpPost(ApiUrls.livingPayAddUser, param, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String result, int statusCode) {
                PayForLifeNewAddUserEntity entity = new Gson().fromJson(result, PayForLifeNewAddUserEntity.class);
                // The reply's success field is compared with the string "false"; any other value
                // counts as success, and its result id is used.
                if (entity.getSuccess().equals("false")) {
                    Toast(entity.getMessage());
                } else {
                    // 跳转到添加缴费条目页面
                    Bundle bundle = new Bundle();
                    bundle.putCharSequence("id", entity.getResult().getId());
                    StartActivity(NewAddPaymentActivity.class, bundle);
                    finish();
                }
            }

            @Override
            public void onError(String errors, String originResponse) {
                // An empty error text produces no toast, so the user sees nothing in that case.
                if (!TextUtils.isEmpty(errors)) {
                    Toast(errors);
                }
            }
        });
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Runs on every keystroke in either field. The button is enabled only while both
            // trimmed fields are non-empty, so a filled name with a number of only spaces keeps it
            // disabled.
            if (TextUtils.isEmpty(binding.nameEdit.getText().toString().trim()) || TextUtils.isEmpty(binding.noEdit.getText().toString().trim())) {
                binding.nextButton.setEnabled(false);
            } else {
                binding.nextButton.setEnabled(true);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

}
