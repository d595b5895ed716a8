/*
 * onCreate hands the list to StepHistoryAdapter and fetches livingPaySportNlLog once. The reply
 * refills that same list in place and notifies the adapter. relNull shows only after a reply with
 * no entries. An error only toasts, leaving the list and the panel as they were.
 */
package com.rennelio.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.rennelio.R;
import com.rennelio.adapter.listview.StepHistoryAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.StepHistoryBinding;
import com.rennelio.entity.StepHistoryEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @describe 计步记录: the days whose steps were exchanged for energy; the empty panel when none.
 */
public class StepHistoryActivity extends BaseActivity {
    private StepHistoryBinding binding;
    /**
     * The adapter holds this exact instance, so it is cleared and refilled, never replaced.
     */
    private List<StepHistoryEntity.ResultBean> list = new ArrayList<>();
    private StepHistoryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_step_history);
        binding.titleBar.setCenterText("计步记录");
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new StepHistoryAdapter(context, list);
        binding.listView.setAdapter(adapter);
        getData();
    }

    private void getData() {
        HttpPost(ApiUrls.livingPaySportNlLog, new HashMap<String, String>(), new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String result, String bodyString, int StatusCode) {
                StepHistoryEntity entity = new Gson().fromJson(bodyString, StepHistoryEntity.class);
                // Clearing first means a repeated load replaces the rows instead of appending
                // duplicates.
                list.clear();
                list.addAll(entity.getResult());
                adapter.notifyDataSetChanged();
                binding.relNull.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(String msg, String bodyString) {
                Toast(msg);
            }
        });
    }
}
