/*
 * Lists the user's claim records: on create it shows the refresh spinner, attaches an adapter over
 * the field list and POSTs for the records with no parameters. A successful response replaces the
 * list contents and shows the empty view when there are none; pull-to-refresh repeats the same
 * request, and either callback stops the spinner.
 */
package com.rennelio.view.activity.EnvironmentalProtection;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.rennelio.R;
import com.rennelio.adapter.listview.CardExchangeAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.RubbishReceiveRecordBinding;
import com.rennelio.entity.RubbishReceiveRecordEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 领取记录
 */
public class RubbishReceiveRecordActivity extends BaseActivity {
    private RubbishReceiveRecordBinding binding;
    /**
     * The same instance is handed to the adapter in initView; getData changes it in place and then
     * notifies the adapter, so it must not be reassigned.
     */
    private List<RubbishReceiveRecordEntity.ResultBean> list = new ArrayList<>();
    private CardExchangeAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (RubbishReceiveRecordBinding) DataBindingUtil.setContentView(context, R.layout.activity_rubbish_receive_record);
        initView();
        getData();
    }

    private void initView() {
        binding.titleBar.setCenterText("领取记录");
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The spinner is started by hand because the first load in onCreate is not triggered by a
        // pull.
        binding.swipeRefresh.setRefreshing(true);
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
        adapter = new CardExchangeAdapter(context,list);
        binding.listView.setAdapter(adapter);
    }

    private void getData() {
        HashMap<String, String> param = new HashMap<>();
        HttpPost(ApiUrls.LIVING_PAY_REWARDS_LIST, param, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String result, int statusCode) {
                binding.swipeRefresh.setRefreshing(false);
                RubbishReceiveRecordEntity entity = new Gson().fromJson(result,RubbishReceiveRecordEntity.class);
                // Cleared before the check, so a null or empty result also empties the list that
                // was shown before.
                list.clear();
                if (entity.getResult() == null || entity.getResult().size() == 0) {
                    binding.linNull.setVisibility(View.VISIBLE);
                } else {
                    binding.linNull.setVisibility(View.GONE);
                    list.addAll(entity.getResult());
                }
                // Notified in both branches so the list view matches the cleared or refilled list.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String message, String originResponse) {
                // On error the list keeps its previous contents; only the spinner stops.
                binding.swipeRefresh.setRefreshing(false);
                Toast(message);
            }
        });
    }
}
