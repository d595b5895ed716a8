/*
 * Shows the user's energy records in a swipe-refreshable list. getEnergyRecords posts an empty
 * parameter map, replaces the rows with the parsed result, and switches between the list and the
 * linNull view. It runs on every onResume and on each swipe.
 */
package com.rennelio.view.activity.PayForLife;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.rennelio.R;
import com.rennelio.adapter.recycleview.EnergyRecordsAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.EnergyRecordsBinding;
import com.rennelio.entity.EnergyRecordsEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EnergyRecordsActivity extends BaseActivity {
    private EnergyRecordsBinding binding;
    private EnergyRecordsAdapter adapter;
    /**
     * Rows shown; each response clears them before adding the new result, and setData then hands
     * them to the adapter.
     */
    private List<EnergyRecordsEntity.ResultBean> list = new ArrayList<>();
    /**
     * Set true when a swipe starts and cleared by the next response or error.
     */
    private boolean isSwipe = false;    //下拉刷新

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_energy_records);
        //返回键
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleBar.setCenterText("能量记录");
        initAdapter();
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        // The adapter starts empty; rows arrive only through setData in the response handler.
        adapter = new EnergyRecordsAdapter(EnergyRecordsActivity.this);
        binding.swipeRefresh.setOnRefreshListener(onRefreshListener);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvList.setLayoutManager(manager);
        binding.rvList.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because loading happens on each resume, the first load happens here, after onCreate has
        // built the adapter.
        getEnergyRecords();
    }

    private void getEnergyRecords() {
        HashMap<String, String> param = new HashMap<>();
        HttpPost(ApiUrls.livingPayNlLogAlt, param, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String result, int statusCode) {
                try {
                    if (isSwipe) {
                        isSwipe = false;
                    }
                    binding.swipeRefresh.setRefreshing(false);

                    list.clear();
                    // A content of "[]" skips parsing, which leaves the list empty and shows linNull.
                    if (!content.equals("[]")) {
                        EnergyRecordsEntity entity = new Gson().fromJson(result, EnergyRecordsEntity.class);
                        list.addAll(entity.getResult());
                    }
                    // With no rows the swipe layout is hidden and linNull is shown, so
                    // pull-to-refresh is unavailable until a later load finds rows.
                    if (list != null && list.size() > 0) {
                        binding.linNull.setVisibility(View.GONE);
                        binding.swipeRefresh.setVisibility(View.VISIBLE);
                    } else {
                        binding.linNull.setVisibility(View.VISIBLE);
                        binding.swipeRefresh.setVisibility(View.GONE);
                    }
                    adapter.setData(list);
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    adapter.setData(list);
                    adapter.notifyDataSetChanged();
                    binding.linNull.setVisibility(View.VISIBLE);
                    binding.swipeRefresh.setVisibility(View.GONE);
                    Toast("数据解析失败");
                }
            }

            @Override
            public void onError(String errors, String originResponse) {
                if (isSwipe) {
                    isSwipe = false;
                }
                // On error the rows and visibility stay as they were; only the spinner stops and
                // the message is shown.
                binding.swipeRefresh.setRefreshing(false);
                Toast(errors);
            }
        });
    }

    // 下拉刷新
    SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            isSwipe = true;
            getEnergyRecords();
        }
    };


}
