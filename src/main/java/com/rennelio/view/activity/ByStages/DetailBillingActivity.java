/*
 * Shows the details of one bill. onCreate reads the id string extra, posts it to the bill-detail
 * endpoint and, on success, copies each field of the returned result into its own text view. A
 * failed request only shows a toast, so the views keep whatever the layout gives them.
 */
package com.rennelio.view.activity.ByStages;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.DetailBillBinding;
import com.rennelio.entity.YongBeiDetailBillingEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DetailBillingActivity extends BaseActivity {

    private DetailBillBinding binding;
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_detail_bill);
        // getStringExtra gives null when the extra is absent, and that value goes into the request
        // map unchecked.
        id = getIntent().getStringExtra("id");
        initTitleBar();
        initData();
        initListener();
    }

    private void initTitleBar() {
        binding.titleBar.setCenterText("账单详情");
    }

    private void initData() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("id", id);
        HttpPost(ApiUrls.usechantBillDetail, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String result, int responseCode) {
                Gson gson = new Gson();
                YongBeiDetailBillingEntity entity = gson.fromJson(result, YongBeiDetailBillingEntity.class);
                // Every field shown comes from this single result object.
                YongBeiDetailBillingEntity.ResultBean resultBean = entity.getResult();
                binding.tvMoney.setText(String.valueOf(resultBean.getYh_money()));
                binding.tvNameStore.setText(resultBean.getBus_name());
                binding.tvPayType.setText(resultBean.getPay_type());
                // The order amount and the term count get unit text appended, while the repay
                // amount is shown as the bare number.
                binding.tvOrderPrice.setText(resultBean.getOrder_money() + "元");
                binding.tvProductIntroduce.setText(resultBean.getProduct_explain());
                binding.tvTermCount.setText(resultBean.getSum_no() + "期");
                // The %s format accepts whatever type getCurrent_no returns, wrapping it in the
                // term label.
                binding.tvTermCurrent.setText(String.format(Locale.CHINA, "第%s期", resultBean.getCurrent_no()));
                binding.tvTimeCreate.setText(resultBean.getCreate_date_time());
                binding.tvTimeReceived.setText(resultBean.getSuccess_time());
                binding.tvNumOrder.setText(resultBean.getOrder_number());

            }

            @Override
            public void onError(String message, String originResponse) {
                Toast(message);
            }
        });

    }

    private void initListener() {
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }
}
