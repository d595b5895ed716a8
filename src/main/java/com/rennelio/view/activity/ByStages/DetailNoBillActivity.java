/*
 * Shows the details of one bill, which the caller identifies by an "id" extra, an "orderId" extra
 * or both. onCreate reads both extras and then runs initData, which posts the non-null ones to the
 * bill-order-detail endpoint; its callback fills the text views and attaches the two row
 * listeners. initListener only wires the back button. The id field also acts as a mode switch:
 * when it is set, the status reads as a finished trade and the per-repayment row is made visible.
 */
package com.rennelio.view.activity.ByStages;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.DetailNoBillBinding;
import com.rennelio.entity.YongBeiDetailBillingEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.activity.OrderDetailsActivity;
import com.rennelio.view.base.BaseActivity;
import com.google.gson.Gson;

import java.util.HashMap;

public class DetailNoBillActivity extends BaseActivity {

    private DetailNoBillBinding binding;
    /**
     * Order id from the caller; when it is null, the order link falls back to the order_id in the
     * response.
     */
    private String orderId;
    /**
     * Bill id from the caller; a non-null value switches the status text and reveals the
     * per-repayment row in onResponse.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is assigned before the init calls because each of them reads it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_detail_no_bill);
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        orderId = intent.getStringExtra("orderId");
        initTitleBar();
        initData();
        initListener();
    }


    private void initTitleBar() {
        binding.titleBar.setCenterText("账单详情");
    }

    /**
     * Only non-null extras are added, so with neither extra present the request goes out with an
     * empty map.
     */
    private void initData() {
        HashMap<String, String> params = new HashMap<>();
        if (id != null)
            params.put("id", id);
        if (orderId != null)
            params.put("order_id", orderId);
        HttpPost(ApiUrls.BILL_ORDER_DETAIL, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String data, int code) {
                final YongBeiDetailBillingEntity entity = new Gson().fromJson(data, YongBeiDetailBillingEntity.class);
                YongBeiDetailBillingEntity.ResultBean bean = entity.getResult();
                binding.tvCompany.setText(bean.getBus_name());
                // The status is set by successive checks, and a later match overwrites an earlier
                // one: "2" gives 待发货, "3" gives 待收货, and any non-null id replaces either with
                // 交易成功. For example, status "3" with id "17" ends as 交易成功; any other status with a
                // null id leaves the layout text.
                if ("2".equals(bean.getStatus()))
                    binding.tvStatus.setText("待发货");
                if ("3".equals(bean.getStatus()))
                    binding.tvStatus.setText("待收货");
                if (id != null)
                    binding.tvStatus.setText("交易成功");
                binding.tvMoney.setText(bean.getOrder_money());
                binding.tvPayType.setText(bean.getPay_type());
                binding.tvProductIntroduce.setText(bean.getProduct_explain());
                // 期 is appended to the count, so a sum_no of "12" shows as "12期".
                binding.tvTermCount.setText(bean.getSum_no() + "期");
                // The row is made visible only in id mode; String.valueOf turns whatever type
                // yh_money has into text.
                if (id != null) {
                    binding.relPerRepayment.setVisibility(View.VISIBLE);
                    binding.tvPerRepayment.setText(String.valueOf(bean.getYh_money()));
                }
                binding.tvTimeCreate.setText(bean.getCreate_date_time());
                binding.tvNumOrder.setText(bean.getOrder_number());
                // The caller's orderId is preferred; otherwise the order_id from this response,
                // held by the final entity, is used.
                binding.linLookUp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (orderId == null)
                            StartActivity(OrderDetailsActivity.class, "id", entity.getResult().getOrder_id());
                        else
                            StartActivity(OrderDetailsActivity.class, "id", orderId);
                    }
                });
                // Opens the installment list with the bill_info_id from the response, not with the
                // id extra.
                binding.relPerRepayment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StartActivity(PerRepaymentActivity.class, "id", entity.getResult().getBill_info_id());
                    }
                });
            }

            // On error a message is shown; the fields keep their layout text and neither row
            // listener is attached.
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
    }
}
