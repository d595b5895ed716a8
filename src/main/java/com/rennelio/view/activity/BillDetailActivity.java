/*
 * Shows one payment's bill: payee name, amount, pay method, time, order number and an optional
 * incentive deduction. When the caller passes these as extras, initView2 shows them as given. When
 * all five main extras are empty, getData fetches them from norderPaySuccess by the orderID extra,
 * and initView1 renders them, mapping the pay-type code to a label. Each resume broadcasts
 * finishPayCodeActivity so a pay-code screen can close, and the question row fetches
 * customer-service info and opens a chat through SobotChatManager.
 */
package com.rennelio.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.BillDetailBinding;
import com.rennelio.entity.CustomerServiceEntity;
import com.rennelio.entity.ShopSuperPaySuccessEntity;
import com.rennelio.tool.SobotChatManager;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;
import com.google.gson.Gson;

import java.util.HashMap;

public class BillDetailActivity extends BaseActivity {

    private BillDetailBinding binding;
    /**
     * Filled from extras in onCreate or overwritten by getData; ECard is set only by getData, and
     * incentiveAmount only from the glj extra.
     */
    private String name, price, payType, time, orderNum, ECard,incentiveAmount;
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bill_detail);
        intent = getIntent();
        name = intent.getStringExtra("name");
        price = intent.getStringExtra("price");
        payType = intent.getStringExtra("type");
        time = intent.getStringExtra("time");
        orderNum = intent.getStringExtra("order_number");
        incentiveAmount = intent.getStringExtra("glj");

        // The glj extra is not part of this check, so a launch carrying only glj still triggers
        // the fetch.
        if (TextUtils.isEmpty(name) && TextUtils.isEmpty(price) && TextUtils.isEmpty(payType) && TextUtils.isEmpty(time) && TextUtils.isEmpty(orderNum)) {
            getData();
        } else {
            initView2();
        }
        initTitle();
        initClick();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 关闭付款码页面
        Intent stopPayCodeIntent=new Intent("finishPayCodeActivity");
        // Sent on every resume, not only the first, so any listener for finishPayCodeActivity is
        // told again each time this page comes back.
        LocalBroadcastManager.getInstance(this).sendBroadcast(stopPayCodeIntent);
    }

    private void initTitle() {
        binding.titleBar.setCenterText("账单详情");
    }

    private void initClick() {
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.linQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getCustomServiceInfo();
            }
        });
    }

    private void getData() {
        HashMap<String, String> params = new HashMap<>();
        String orderID = getIntent().getStringExtra("orderID");
        // The order_id parameter comes from the orderID extra, read fresh from the launching
        // intent.
        params.put("order_id", orderID);
        HttpPost(ApiUrls.norderPaySuccess, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String result, String originResponse, int responseCode) {
                // The JSON body arrives in originResponse, not result. A result with no body leaves
                // the page unfilled.
                ShopSuperPaySuccessEntity entity = new Gson().fromJson(originResponse, ShopSuperPaySuccessEntity.class);

                // A response without a result object leaves the fields and the views as they were.
                if (entity.getResult() != null) {
                    ShopSuperPaySuccessEntity.ResultBean resultBean = entity.getResult();
                    name = resultBean.getOther_name();
                    price = resultBean.getMoney();
                    payType = resultBean.getPay_type();
                    time = resultBean.getCreate_date_time();
                    orderNum = resultBean.getOrder_number();
                    // 卡号后四位
                    if (resultBean.getCard_id() != null)
                        ECard = resultBean.getCard_id().substring(resultBean.getCard_id().length() - 4, resultBean.getCard_id().length());

                    // Renders only after every field is set, including the last four characters of
                    // the card id (6222001234 gives 1234).
                    initView1();
                }
            }

            @Override
            public void onError(String message, String originResponse) {

            }
        });
    }

    private void initView1() {
        binding.tvCompanyName.setText(name);
        binding.tvPrice.setText(price);
        // Codes 1 to 4 map to fixed labels, with 4 adding the card's last four characters; any
        // other code leaves the label as laid out.
        if ("1".equals(payType)) {
            binding.tvPayMsg.setText("支付宝");
        } else if ("2".equals(payType)) {
            binding.tvPayMsg.setText("微信");
        } else if ("3".equals(payType)) {
            binding.tvPayMsg.setText("余额");
        } else if ("4".equals(payType)) {
            binding.tvPayMsg.setText("E卡(" + ECard + ")");
        }
        binding.tvCreateTime.setText(time);
        binding.tvOrderNum.setText(orderNum);
    }

    private void initView2() {
        binding.tvCompanyName.setText(name);
        binding.tvPrice.setText(price);
        // Here the type extra is shown as is, not mapped from a code.
        binding.tvPayMsg.setText(payType);
        binding.tvCreateTime.setText(time);
        binding.tvOrderNum.setText(orderNum);
        // The incentive line shows only for a positive amount: a glj of 2.5 shows it, while 0 or a
        // missing extra hides it.
        if (incentiveAmount == null) {
            binding.tvGlj.setVisibility(View.GONE);
        } else {
            if (Float.parseFloat(incentiveAmount) > 0) {
                binding.tvGlj.setVisibility(View.VISIBLE);
                binding.tvGlj.setText("含鼓励金抵扣：" + incentiveAmount);
            } else {
                binding.tvGlj.setVisibility(View.GONE);
            }
        }
    }

    private void getCustomServiceInfo() {
        HashMap<String, String> params = new HashMap<>();
        // Posts an empty parameter map; the parsed result bean goes straight to SobotChatManager,
        // which opens the chat with the current context.
        HttpPost(ApiUrls.userGetUserInfo, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String result, String originResponse, int responseCode) {
                CustomerServiceEntity entity = new Gson().fromJson(originResponse, CustomerServiceEntity.class);
                CustomerServiceEntity.ResultBean resultBean = entity.getResult();
                SobotChatManager.getInstance().startChat(context, resultBean);
            }

            @Override
            public void onError(String message, String originResponse) {
                Toast(message);
            }
        });
    }
}
