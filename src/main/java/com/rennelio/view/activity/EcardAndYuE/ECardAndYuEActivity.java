package com.rennelio.view.activity.EcardAndYuE;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.EcardAndYueBinding;
import com.rennelio.entity.UserInfoEntity;
import com.rennelio.tool.ChineseNumberUtil;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 兑换鼓励金: turns (part of) the balance into 鼓励金. It shows the balance that can be turned, takes
 * the amount (全部 fills in all of it), and goes on to SuccessActivity; 明细 lists the earlier
 * exchanges (ListActivity, type "0").
 */
public class ECardAndYuEActivity extends BaseActivity {

    private EcardAndYueBinding binding;
    private String balance = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_ecard_and_yue);
        binding.titleBar.setCenterText("兑换鼓励金");
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.mx.setText("明细");
        binding.mx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(ListActivity.class, "type", "0");
            }
        });
        binding.tvAll.setText("全部");
        binding.tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.etInput.setText(balance);
                binding.etInput.setSelection(binding.etInput.getText().length());
            }
        });
        binding.btn.setText("确认兑换");
        binding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exchange();
            }
        });
        getBalance();
    }

    private void getBalance() {
        Map<String, String> map = new HashMap<>();
        HttpPost(ApiUrls.appMessageAccount, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String result, int code) {
                UserInfoEntity entity = new Gson().fromJson(result, UserInfoEntity.class);
                if (entity.getResult() != null && !TextUtils.isEmpty(entity.getResult().getBalance())) {
                    balance = entity.getResult().getBalance();
                }
                binding.money.setText("可兑换余额" + balance + "元");
            }

            @Override
            public void onError(String message, String result) {
                Toast(message);
            }
        });
    }

    private void exchange() {
        final String money = binding.etInput.getText().toString().trim();
        if (!money.matches("\\d+(\\.\\d{1,2})?") || ChineseNumberUtil.compare(money, "0") <= 0) {
            Toast("请输入兑换金额");
            return;
        }
        if (ChineseNumberUtil.compare(money, balance) > 0) {
            Toast("余额不足");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("money", money);
        binding.btn.setEnabled(false);
        HttpPost(ApiUrls.encourageBalanceToEncourageS, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String result, int code) {
                binding.btn.setEnabled(true);
                Bundle bundle = new Bundle();
                bundle.putString("info", "成功兑换" + money + "元鼓励金");
                bundle.putString("type", "0");
                StartActivity(SuccessActivity.class, bundle);
                finish();
            }

            @Override
            public void onError(String message, String result) {
                binding.btn.setEnabled(true);
                Toast(message);
            }
        });
    }
}
