/*
 * Lists the user's payment records in a vertical RecyclerView, reloading them from
 * ApiUrls.livingPayCertificationLog on every resume and on pull-to-refresh. Each response clears
 * and refills the shared list, parses the JSON with Gson into PayForLifeRecordsEntity, and then
 * calls handleWebData. handleWebData shows either the empty placeholder or the list. The refresh
 * spinner is stopped on both the success and the error paths, and isSwipe is reset there too.
 */
package com.rennelio.view.activity.PayForLife;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.rennelio.R;
import com.rennelio.adapter.recycleview.PaymentForLifeGroupRecordAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.PayForLifeRecordsBinding;
import com.rennelio.entity.PayForLifeRecordsEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

public class PayForLifeRecordsActivity extends BaseActivity {

    private PayForLifeRecordsBinding binding;
    /**
     * Built when the field is initialised, so it exists before onCreate attaches it to rvList;
     * handleWebData later hands it the same list object.
     */
    private PaymentForLifeGroupRecordAdapter adapter = new PaymentForLifeGroupRecordAdapter(this);

    /**
     * Reused across requests and cleared at the start of each response, so repeated resumes or
     * refreshes never stack duplicate records.
     */
    private ArrayList<PayForLifeRecordsEntity.ResultBean> list = new ArrayList<>();
    private boolean isSwipe = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_pay_for_life_records);
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleBar.setCenterText("缴费记录");
        initListener();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvList.setLayoutManager(layoutManager);
        binding.rvList.setAdapter(adapter);
    }

    private void initListener() {
        binding.swipeRefresh.setOnRefreshListener(onRefreshListener);
    }

    /**
     * Pull-to-refresh runs the same request as onResume, only flagging the load as a swipe first.
     */
    SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            isSwipe = true;
            getWebData();
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate also covers the first display, because onResume
        // follows onCreate, and it refreshes the records whenever the screen returns to view.
        getWebData();
    }

    private void getWebData() {//网络请求
        HttpPost(ApiUrls.livingPayCertificationLog, new HashMap<String, String>(), new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String result, int responseCode) {
                // Clearing before parsing means a response that Gson cannot parse leaves the list
                // empty, so the catch branch ends up showing the empty placeholder.
                list.clear();
                try {
                    if (isSwipe) {
                        isSwipe = false;
                    }
                    // The spinner is stopped before parsing so that it still stops if fromJson
                    // throws.
                    binding.swipeRefresh.setRefreshing(false);
                    PayForLifeRecordsEntity entity = new Gson().fromJson(result, PayForLifeRecordsEntity.class);
                    // A null result array is treated like an empty one.
                    if (entity.getResult() != null) {
                        list.addAll(entity.getResult());
                    }
                    handleWebData();
                } catch (Exception e) {
                    handleWebData();
                }
            }

            @Override
            public void onError(String message, String result) {
                isSwipe = false;
                binding.swipeRefresh.setRefreshing(false);
                Toast(message);
            }
        });
    }

    public void handleWebData() {
        // An empty list hides the SwipeRefreshLayout itself, so pull-to-refresh is unavailable
        // until a later onResume loads records again.
        if (list == null || list.size() == 0) {
            binding.linNull.setVisibility(View.VISIBLE);
            binding.swipeRefresh.setVisibility(View.GONE);
        } else {
            binding.linNull.setVisibility(View.GONE);
            binding.swipeRefresh.setVisibility(View.VISIBLE);
            adapter.setRecords(list);
            adapter.notifyDataSetChanged();
        }
    }
}
