/*
 * Lists credit-line usage records, showing the total and used amounts handed over by the caller
 * above the list. onCreate reads those amounts from the extras, and initView shows them and
 * attaches an adapter over the shared list. initData then fills that list from the detail
 * endpoint. The adapter is created before the request is sent because the callback calls
 * notifyDataSetChanged on it.
 */
package com.rennelio.view.activity.ByStages;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.rennelio.R;
import com.rennelio.adapter.listview.BillYearAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.DetailYongbeiBinding;
import com.rennelio.entity.YongBeiDetailEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DetailYongBeiActivity extends BaseActivity {


    private DetailYongbeiBinding binding;
    /**
     * Filled from the "totalLimit" and "used" extras, which MyLimitActivity sets from its own
     * fields. They are null if that screen's request had not finished when the user tapped.
     */
    private String totalLimit;
    private String used;
    private BillYearAdapter adapter;
    /**
     * The same list instance is held by the adapter, so the response only appends to it and asks
     * the adapter to refresh.
     */
    private List<YongBeiDetailEntity.ResultBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_detail_yongbei);
        Bundle bundle = getIntent().getExtras();
        totalLimit = bundle.getString("totalLimit");
        used = bundle.getString("used");
        initTitleBar();
        initView();
        initData();
        initListener();
    }

    private void initTitleBar() {
        binding.titleBar.setCenterText("用呗明细");
    }

    private void initView() {
        binding.tvTotalMoney.setText(totalLimit);
        binding.tvUsedMoney.setText(used);
        adapter = new BillYearAdapter(context, list);
        binding.listView.setAdapter(adapter);

    }

    /**
     * Posts an empty map, so which records come back is decided by the server alone.
     */
    private void initData() {
        HashMap<String, String> params = new HashMap<>();
        HttpPost(ApiUrls.YONGBEI_DETAIL, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String data, int code) {
                YongBeiDetailEntity entity = new Gson().fromJson(data, YongBeiDetailEntity.class);
                // addAll appends rather than replaces; this is safe from duplicate rows only
                // because initData runs once, from onCreate.
                list.addAll(entity.getResult());
                adapter.notifyDataSetChanged();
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
    }

}
