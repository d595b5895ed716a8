/*
 * Shows a paged list of commission reward records fetched from the server, with pull-to-refresh
 * and load-more on scroll. Every fetch goes through initGetData, which posts the current page
 * number. The swipe listener resets the page to 0 and flags isSwipe so the response replaces the
 * rows, while the scroll listener bumps the page and flags isScroll so the response appends. The
 * shared list backs the adapter, so notifyDataSetChanged after each change redraws it.
 */
package com.rennelio.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AbsListView;

import com.rennelio.R;
import com.rennelio.adapter.listview.CommRewardAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.CommRewardBinding;
import com.rennelio.entity.CommRewardEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommRewardActivity extends BaseActivity {
    private CommRewardBinding binding;
    /**
     * Zero-based page index sent as "page"; the first load and every refresh request page 0.
     */
    private int pageInt = 0;
    private CommRewardAdapter adapter;
    /**
     * Set while a load-more request is pending so further scroll events do not request the same
     * page again. A response clears it; a failed load-more also steps the page back.
     */
    private boolean isScroll = false;
    /**
     * Set by pull-to-refresh so the next successful response clears the old rows before adding the
     * new page instead of appending to them.
     */
    private boolean isSwipe = false;
    private List<CommRewardEntity.ResultBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_commreward);
        adapter = new CommRewardAdapter(this, list);
        binding.listView.setAdapter(adapter);
        initTitleBar();
        initView();
        initGetData();
    }

    private void initTitleBar() {
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleBar.setCenterText("佣金奖励");
    }

    private void initView() {
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isSwipe = true;
                pageInt = 0;
                initGetData();
            }
        });

        binding.listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                // Runs on scroll state changes, not on every scroll offset; it fires once the last
                // visible row is within ten of the end, e.g. with 30 rows loaded a last visible
                // position of 21 or more requests the next page.
                if (absListView.getLastVisiblePosition() > absListView.getCount() - 10 && !isScroll) {
                    isScroll = true;
                    pageInt++;
                    initGetData();
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

            }
        });
    }

    private void initGetData() {
        Map<String, String> map = new HashMap<>();
        map.put("page", pageInt + "");
        HttpPost(ApiUrls.meCommision, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String data, String json, int resultCode) {
                // An empty array on page 0 shows the empty-state view instead of the list; on
                // later pages an empty result simply appends nothing.
                if (pageInt == 0) {
                    if (data.trim().equals("[]")) {
                        binding.rlNull.setVisibility(View.VISIBLE);
                        binding.listView.setVisibility(View.GONE);
                        binding.swipeRefresh.setRefreshing(false);
                        return;

                    }
                }
                isScroll = false;
                binding.rlNull.setVisibility(View.GONE);
                binding.listView.setVisibility(View.VISIBLE);
                CommRewardEntity commRewardEntity = new Gson().fromJson(json, CommRewardEntity.class);
                if (isSwipe) {
                    isSwipe = false;
                    list.clear();
                }
                list.addAll(commRewardEntity.getResult());
                adapter.notifyDataSetChanged();
                binding.swipeRefresh.setRefreshing(false);
            }

            @Override
            public void onError(String message, String json) {
                Toast(message);
                if (isScroll) {
                    isScroll = false;
                    // Only a failed load-more rolls the page back, so the same page is requested
                    // again on the next scroll; the guard keeps the index from going below 0.
                    if (pageInt > 0) {
                        pageInt--;
                    }
                }
                binding.swipeRefresh.setRefreshing(false);
            }
        });
    }
}
