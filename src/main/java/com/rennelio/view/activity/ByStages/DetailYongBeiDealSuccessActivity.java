/*
 * Shows a completed bill loaded by its bill_info_id, with links to its installments, its order and
 * a customer chat. onCreate reads the extra, and initData posts it to the bill-detail endpoint and
 * fills the views. initListener wires the back, order and help rows up front, before any data
 * exists. The order link depends on order_id, which only a successful response sets, so until then
 * a tap on it does nothing.
 */
package com.rennelio.view.activity.ByStages;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.DetailYongbeiDealSuccessBinding;
import com.rennelio.entity.CustomerServiceEntity;
import com.rennelio.entity.YongBeiDetailDealSuccessEntity;
import com.rennelio.tool.SobotChatManager;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.activity.OrderDetailsActivity;
import com.rennelio.view.base.BaseActivity;
import com.google.gson.Gson;

import java.util.HashMap;

public class DetailYongBeiDealSuccessActivity extends BaseActivity {

    private DetailYongbeiDealSuccessBinding binding;
    /**
     * Taken from the Intent; sent as the request parameter and reused by the per-repayment row.
     */
    private String bill_info_id;
    /**
     * Null until a successful response assigns it; the order link checks it before navigating.
     */
    private String order_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_detail_yongbei_deal_success);
        Intent intent = getIntent();
        bill_info_id = intent.getStringExtra("bill_info_id");
        initTitleBar();
        initData();
        initListener();
    }


    private void initTitleBar() {
        binding.titleBar.setCenterText("账单详情");
    }

    private void initData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("bill_info_id", bill_info_id);
        HttpPost(ApiUrls.BILL_DETAIL, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String data, int code) {
                YongBeiDetailDealSuccessEntity entity = new Gson().fromJson(data, YongBeiDetailDealSuccessEntity.class);
                YongBeiDetailDealSuccessEntity.ResultBean bean = entity.getResult();
                binding.tvCompany.setText(bean.getBus_name());
                binding.tvMoney.setText(bean.getOrder_money());
                // The state text is fixed to 交易成功 rather than taken from the response.
                binding.tvState.setText("交易成功");
                binding.tvPayType.setText(bean.getPay_type());
                binding.tvProductIntroduce.setText(bean.getProduct_explain());
                // For example, a sum_no of "6" shows as "6期".
                binding.tvTermCount.setText(bean.getSum_no() + "期");
                binding.tvPerRepayment.setText(bean.getEvery_money());
                binding.tvTimeCreate.setText(bean.getCreate_date_time());
                binding.tvNumOrder.setText(bean.getOrder_number());
                order_id = bean.getOrder_id();
                // This listener is attached only once data has arrived, and it passes the Intent's
                // bill_info_id, not an id from the response.
                binding.relPerRepayment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StartActivity(PerRepaymentActivity.class, "id", bill_info_id);
                    }
                });
            }

            @Override
            public void onError(String msg, String data) {
                Toast(msg);
            }
        });
    }

    private void initListener() {
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Attached before the response arrives, so the null check on order_id is what keeps an
        // early tap from opening the order screen.
        binding.linLookUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (order_id != null)
                    StartActivity(OrderDetailsActivity.class, "id", order_id);
            }
        });
        // Each tap starts a new request for the chat settings; nothing is cached between taps.
        binding.linDoubt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCustomServiceInfo();
            }
        });
    }

    /**
     * Fetches the chat settings on every tap and hands them to SobotChatManager. Failures
     * are silent, so such a tap has no visible effect.
     */
    private void getCustomServiceInfo() {
        HashMap<String, String> params = new HashMap<>();
        HttpPost(ApiUrls.CUSTOMER_SERVICE_INFO, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String data, int code) {
                // Parses the data payload, then passes only its result bean, with this activity as
                // context, to the chat manager singleton.
                CustomerServiceEntity.ResultBean bean = new Gson().fromJson(data, CustomerServiceEntity.class).getResult();
                SobotChatManager.getInstance().startChat(context, bean);
            }

            @Override
            public void onError(String msg, String data) {
                Toast(msg);
            }
        });
    }

}
