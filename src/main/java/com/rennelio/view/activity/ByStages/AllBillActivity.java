/*
 * Shows the full list of bills returned by the all-bills endpoint. onCreate binds the layout, then
 * sets up the title, the adapter, the back button and the request, in that order, so the adapter
 * exists before the response callback notifies it. The list field is both the adapter's backing
 * data and where each response is appended. An empty result or a failed request reveals
 * nullLayout, and on failure that layout also becomes a tap-to-retry target.
 */
package com.rennelio.view.activity.ByStages;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.rennelio.R;
import com.rennelio.adapter.listview.BillYearAdapter2;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.AllBillBinding;
import com.rennelio.entity.YongBeiAllBillEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllBillActivity extends BaseActivity {
    private AllBillBinding binding;
    private BillYearAdapter2 adapter;
    /**
     * Shared by reference with the adapter, so rows appended here appear only after
     * notifyDataSetChanged.
     */
    private List<YongBeiAllBillEntity.ResultBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_all_bill);
        initTitle();
        initView();
        initListener();
        initData();
    }

    private void initTitle() {
        binding.titleBar.setCenterText("全部账单");
    }

    private void initView() {
        adapter = new BillYearAdapter2(context, list);
        binding.listView.setAdapter(adapter);
    }

    private void initListener() {
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initData() {
        Map<String, String> map = new HashMap<String, String>();
        // The request carries an empty parameter map; the endpoint needs no arguments from this
        // screen.
        HttpPost(ApiUrls.usechantAllBillList, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String result, int responseCode) {
                Gson gson = new Gson();
                YongBeiAllBillEntity entity = gson.fromJson(result, YongBeiAllBillEntity.class);
                list.addAll(entity.getResult());
                // When the result adds no rows, the adapter is left alone and the empty-state
                // layout is shown instead.
                if (list.size() == 0) {
                    binding.nullLayout.setVisibility(View.VISIBLE);
                } else {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String message, String originResponse) {
                Toast(message);
                binding.nullLayout.setVisibility(View.VISIBLE);
                // The retry handler hides the empty view and removes itself before reloading, so
                // repeated taps cannot start several requests; a new failure installs it again.
                binding.nullLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        binding.nullLayout.setVisibility(View.GONE);
                        binding.nullLayout.setOnClickListener(null);
                        initData();
                    }
                });
            }
        });
    }

}
