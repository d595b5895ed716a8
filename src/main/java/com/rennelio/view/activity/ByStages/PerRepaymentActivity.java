/*
 * Lists the installment repayments of one bill. onCreate reads the "id" extra, and initView
 * attaches an adapter over the shared list. initData posts that id under the key "bill_info_id"
 * and appends the result to the list, then notifies the adapter so the rows appear.
 */
package com.rennelio.view.activity.ByStages;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.rennelio.R;
import com.rennelio.adapter.listview.RepaymentMoneyAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.PerRepaymentBinding;
import com.rennelio.entity.YongBeiPerRepaymentEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PerRepaymentActivity extends BaseActivity {

    private PerRepaymentBinding binding;
    /**
     * Both callers in this package put a bill_info_id under the "id" key.
     */
    private String id;
    private List<YongBeiPerRepaymentEntity.ResultBean> list = new ArrayList<>();
    private RepaymentMoneyAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_per_repayment);
        id = getIntent().getStringExtra("id");
        initTitleBar();
        initView();
        initData();
        initListener();
    }


    private void initTitleBar() {
        binding.titleBar.setCenterText("账单详情");
    }

    private void initView() {
        adapter = new RepaymentMoneyAdapter(context, list);
        binding.listView.setAdapter(adapter);
    }

    private void initData() {
        HashMap<String, String> params = new HashMap<>();
        // The Intent key "id" is sent to the server under the name bill_info_id.
        params.put("bill_info_id", id);
        HttpPost(ApiUrls.BILL_PER_REPAYMENT, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String data, int code) {
                YongBeiPerRepaymentEntity entity = new Gson().fromJson(data, YongBeiPerRepaymentEntity.class);
                // Appends to the list shared with the adapter; this avoids duplicate rows only
                // because the load runs once, from onCreate.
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
