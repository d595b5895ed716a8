/*
 * Lists past orders from the order-log endpoint and opens a chosen one in the list details screen.
 * onCreate sets up the title, adapter and click listener before getData posts a request with no
 * parameters. The request's callback appends the result to the list and refreshes the adapter.
 */
package com.rennelio.view.activity.SYJ;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.adapter.listview.HistoryAdapter;
import com.rennelio.databinding.ActivitySyjHistoryBinding;
import com.rennelio.entity.SyjHistoryEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SyjHistoryActivity extends BaseActivity {

    private ActivitySyjHistoryBinding binding;
    private HistoryAdapter adapter;
    /**
     * Passed to the adapter and read by the click listener. Only the response callback adds to it.
     */
    private List<SyjHistoryEntity.ResultBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_syj_history);
        initView();
        getData();
    }

    private void initView() {
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.titleBar.setCenterText("历史清单");

        adapter = new HistoryAdapter(context, list);
        binding.listView.setAdapter(adapter);


        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, ListDetailsActivity.class);
                // The position indexes list directly, so the adapter must show rows in list order.
                // orderIsFinish is set to true for every entry opened from this screen.
                intent.putExtra("id", list.get(position).getId());
                intent.putExtra("orderIsFinish", true);
                startActivity(intent);
            }
        });

    }

    private void getData() {
        Map<String, String> params = new HashMap<>();

        HttpPost(ApiUrls.syjOrderLog, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String detail, int code) {
                SyjHistoryEntity syjHistoryEntity = new Gson().fromJson(detail, SyjHistoryEntity.class);
                // Results are appended to the list rather than replacing it. getData runs once,
                // from onCreate.
                list.addAll(syjHistoryEntity.getResult());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg, String detail) {
                Toast(msg);
            }
        });
    }
}
