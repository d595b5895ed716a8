/*
 * Lists exchange records in a swipe-to-refresh list. onCreate binds the adapter to the shared list
 * and starts the request. Each response either shows the empty view or parses the data field and
 * appends its records. A pull-to-refresh sets isSwipe and resets pageInt, so the next non-empty
 * response replaces the list instead of adding to it.
 */
package com.rennelio.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.rennelio.R;
import com.rennelio.adapter.listview.SeedsRecordAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.ActivityTransferRecordBinding;
import com.rennelio.entity.ZhuanYuEJiLuEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZhuanYuEJiLiActivity extends BaseActivity {
    private ActivityTransferRecordBinding binding;
    /**
     * The adapter holds this same list, so addAll followed by notifyDataSetChanged updates the
     * rows in place.
     */
    private List<ZhuanYuEJiLuEntity.ResultBean> list = new ArrayList<>();
    private SeedsRecordAdapter adapter;
    /**
     * Only the empty-result check reads it; the request itself is sent with no parameters.
     */
    private int pageInt = 0;
    private boolean isScroll = false;
    /**
     * Set by pull-to-refresh and cleared by the next non-empty response, which empties the list
     * before adding to it.
     */
    private boolean isSwipe=false;
    private View netWork;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_zhuanyuejilu);
        netWork= findViewById(R.id.network);
        initTitleBar();
        adapter = new SeedsRecordAdapter(this, list);
        binding.listView.setAdapter(adapter);

        initGetData();
        initClick();
        initNetWork();
    }

    private void initTitleBar() {
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleBar.setCenterText("兑换记录");
    }
    /**
     * 初始化网络连接失败
     */
    private void initNetWork() {
        binding.networkFailLayout.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.networkFailLayout.titleBar.setCenterText("加载失败");
        binding.networkFailLayout.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initGetData();
            }
        });
    }
    private void initClick() {
        //下拉刷新
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isSwipe = true;
                pageInt = 0;
                initGetData();
            }
        });
    }


    private void initGetData() {
        Map<String, String> params = new HashMap<>();
        HttpPost(ApiUrls.encourageZhongziLog, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String jsonInfo, String data, int responseCode) {
                netWork.setVisibility(View.GONE);
                // The empty view appears only when the response body, trimmed, is exactly "[]" and
                // pageInt is 0; each branch also stops the refresh spinner.
                if (pageInt == 0 && jsonInfo.trim().equals("[]")) {
                    binding.rlNull.setVisibility(View.VISIBLE);
                    binding.listView.setVisibility(View.GONE);
                    binding.swipeRefresh.setRefreshing(false);
                } else {
                    isScroll = false;
                    binding.rlNull.setVisibility(View.GONE);
                    binding.listView.setVisibility(View.VISIBLE);
                    // Records are parsed from the data argument, unlike the empty check, which
                    // reads jsonInfo.
                    ZhuanYuEJiLuEntity zhuanYuEJiLuEntity = new Gson().fromJson(data, ZhuanYuEJiLuEntity.class);
                   if(isSwipe){
                       isSwipe = false;
                       list.clear();
                   }
                    list.addAll(zhuanYuEJiLuEntity.getResult());
                    adapter.notifyDataSetChanged();
                    binding.swipeRefresh.setRefreshing(false);
                }

            }
            @Override
            public void onError(String errorString, String originResponse) {
                Toast(errorString);
                // Only this exact error text shows the retry layout; any other error hides it, and
                // every error ends the refresh spinner.
                if(errorString.equals("网络请求失败")){
                    netWork.setVisibility(View.VISIBLE);
                }else{
                    netWork.setVisibility(View.GONE);
                }
                binding.swipeRefresh.setRefreshing(false);
            }
        });
    }
}
