/*
 * Shows return-shipment tracking for one order item. initData posts the "id" extra as
 * order_detail_id. On success, the response refills list, which backs the ExpressRefundAdapter on
 * listview, and a hand-bound header row shows the values of getStatus, getMailNo and
 * getExpTextName. On error, the empty view appears along with a toast of the message.
 */
package com.rennelio.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.adapter.listview.ExpressRefundAdapter;
import com.rennelio.databinding.ExpressHeadBinding;
import com.rennelio.databinding.ExpressRefundBinding;
import com.rennelio.entity.ExpressRufundEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExpressRefundActivity extends BaseActivity {

    private ExpressRefundBinding binding;

    private ExpressRufundEntity expressEntity;
    private List<ExpressRufundEntity.ResultBean.ContentBean> list = new ArrayList<>();
    private ExpressRefundAdapter adapter;

    private ExpressHeadBinding headbing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_express_refund);
        binding.titleBar.setCenterText("退货物流");
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
        initView();
        initData();
    }

    private void initView() {

        // The adapter is attached empty here and is refilled in place after the response, so this
        // same list instance must be kept.
        adapter = new ExpressRefundAdapter(context, list);
        binding.listview.setAdapter(adapter);
    }

    private void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("order_detail_id", getIntent().getStringExtra("id"));
        HttpPost(ApiUrls.norderRefundExpress, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String rspBody, int responseCode) {

                binding.linNo.setVisibility(View.GONE);
                expressEntity = new Gson().fromJson(rspBody, ExpressRufundEntity.class);
                binding.onlyone.setVisibility(View.VISIBLE);
                // The header layout is inflated without a parent and bound with
                // DataBindingUtil.bind, so its views are reachable through headbing.
                View headview = View.inflate(context, R.layout.head_express, null);
                //手动绑定头布局
                headbing = DataBindingUtil.bind(headview);
                // A new header is added above the tracking rows on each successful response.
                binding.listview.addHeaderView(headview);
                // The list is cleared before it is refilled; null content leaves it empty instead
                // of failing.
                list.clear();
                if (expressEntity.getResult().getContent() != null) {
                    list.addAll(expressEntity.getResult().getContent());
                }
                adapter.notifyDataSetChanged();
                binding.view.setVisibility(View.VISIBLE);

                // Concatenated with "" so the status is shown as text whatever type getStatus
                // returns.
                headbing.tvStatus.setText("" + expressEntity.getResult().getStatus());
                headbing.tvOrderNub.setText(expressEntity.getResult().getMailNo());
                headbing.tvInfo.setText(expressEntity.getResult().getExpTextName());

            }

            @Override
            public void onError(String message, String originResponse) {
                binding.linNo.setVisibility(View.VISIBLE);
                Toast(message);

            }
        });


    }


}
