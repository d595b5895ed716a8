/*
 * Account-security screen that links to the login-password editor and to a pay-password row whose
 * target depends on account info fetched again on every resume. onResume makes the row
 * unclickable, and the reply enables it with a listener that reads the newest info at tap time. If
 * the fetch fails, the row stays unclickable until a later resume succeeds.
 */
package com.rennelio.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.rennelio.R;
import com.rennelio.databinding.ActivityMySafeBinding;
import com.rennelio.entity.UserInfoEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * @describe 账户安全
 */

public class MySafeActivity extends BaseActivity {
    private ActivityMySafeBinding binding;
    /**
     * Latest parsed account info; the pay-password listener reads this field when tapped, not when
     * it is attached.
     */
    private UserInfoEntity entity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_my_safe);
        initListener();
    }

    private void initListener() {
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleBar.setCenterText("账户安全");
        binding.relLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(MyPassWordEditAcitivity.class);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The row cannot be tapped until fresh account info has arrived for this resume.
        binding.layoutPayPassword.setClickable(false);
        getData();
    }

    private void getData() {
        HttpPost("https://shop.example/appMessage/getAccount.html", new HashMap<>(), new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String result, String bodyString, int StatusCode) {
                // Replaced on every successful reply, so a tap always uses the most recent data.
                entity = new Gson().fromJson(bodyString, UserInfoEntity.class);
                binding.layoutPayPassword.setClickable(true);
                binding.layoutPayPassword.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A value of "1" opens the edit screen; any other value opens the create
                        // screen.
                        if (entity.getResult().getPay_pass().equals("1")) {
                            StartActivity(MyPayWordEditAcitivity.class);
                        } else {
                            StartActivity(MyPayWordCreatAcitivity.class);
                        }
                    }
                });
            }

            @Override
            public void onError(String msg, String bodyString) {
                // The row keeps the unclickable state set in onResume.
                Toast(msg);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
