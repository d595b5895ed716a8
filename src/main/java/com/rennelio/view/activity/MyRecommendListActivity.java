/*
 * Shows the user's invite records as a paged list, along with a record count and a second total
 * taken from the same server reply. Pull-to-refresh resets page to 0 and sets isSwipe, so the next
 * reply replaces the rows instead of appending them. Scrolling near the bottom increments page and
 * requests the next page, and isScroll blocks further load-more calls until a reply clears it.
 * Each request takes a new sequence number, so a refresh started during a load-more discards the
 * older reply. When a later page comes back empty, page is rolled back, a "no more" footer is
 * shown, and isScroll stays set so scrolling stops fetching.
 */
package com.rennelio.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AbsListView;

import com.rennelio.R;
import com.rennelio.adapter.listview.RecommendAdapter2;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.MyRecomendListBinding;
import com.rennelio.entity.RecommendEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @describe 邀请记录
 */

public class MyRecommendListActivity extends BaseActivity {
    private MyRecomendListBinding binding;
    private RecommendAdapter2 adapter;
    /**
     * Backing list shared with the adapter by reference, so every change to it must be followed by
     * notifyDataSetChanged.
     */
    private List<RecommendEntity.ResultBean.ListBean> list = new ArrayList<>();
    private View viewNo;
    /**
     * Zero-based page index sent as the "page" parameter; it is only advanced after the previous
     * load-more has finished.
     */
    private int page = 0;
    /**
     * True while a request is in flight, or after the last page has been reached; while true, the
     * scroll listener requests nothing.
     */
    private boolean isScroll = false;
    /**
     * When true, the next non-empty or first-page reply clears the list and removes the end footer
     * before the new rows are added.
     */
    private boolean isSwipe = false;
    /**
     * Number of the latest page request; replies to earlier requests are ignored.
     */
    private int requestSeq = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_recomend_list);
        // The footer is inflated once so that the same view instance can later be removed and
        // re-added.
        viewNo = View.inflate(context, R.layout.view_nomore, null);
        initListener();
    }

    private void initListener() {
        //头部
        binding.titleBar.setCenterText("邀请记录");
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //刷新
        binding.swipeRefresh.setRefreshing(true);
        // Refresh starts over from page 0; the old rows stay visible until the reply arrives and
        // replaces them.
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isSwipe = true;
                page = 0;
                getData();
            }
        });
        //加载更多
        binding.listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Fires on any scroll-state change once the last visible row is within the final
                // nine. For example, with 50 rows it fires when position 41 is visible. With fewer
                // than 10 rows the threshold is negative, so every state change passes.
                if (view.getLastVisiblePosition() > view.getCount() - 10) {
                    if (!isScroll) {
                        isScroll = true;
                        // Page is advanced before the request and rolled back if the page comes
                        // back empty or the request fails.
                        page++;
                        getData();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        adapter = new RecommendAdapter2(MyRecommendListActivity.this, list);
        binding.listView.setAdapter(adapter);
        // First load at page 0; the spinner is already showing, and the list is empty, so
        // appending is enough.
        getData();
    }

    private void getData() {
        final int seq = ++requestSeq;
        // Also set for refreshes, so load-more stays blocked while a refresh is in flight.
        isScroll = true;
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        HttpPost(ApiUrls.meRecommend1, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String result, String bodyString, int StatusCode) {
                // A superseded reply changes nothing, including the spinner state and the page
                // number.
                if (seq != requestSeq) return;
                RecommendEntity entity = new Gson().fromJson(bodyString, RecommendEntity.class);
                binding.tvCount.setText(entity.getResult().getCount());
                binding.tvPrice.setText(entity.getResult().getZz_num());
                binding.relNull.setVisibility(View.GONE);
                binding.swipeRefresh.setRefreshing(false);
                // An empty first page shows the empty view and sets isSwipe, so the else branch
                // below still clears the old rows.
                if (entity.getResult().getList().size() == 0 && page == 0) {
                    binding.relNull.setVisibility(View.VISIBLE);
                    isSwipe = true;
                }
                // Example: page 3 returns no rows, so page goes back to 2, the footer marks the
                // end, and isScroll stays true.
                if (entity.getResult().getList().size() == 0 && page != 0) {
                    isScroll = true;
                    // Removed first so that the footer is never added twice.
                    binding.listView.removeFooterView(viewNo);
                    binding.listView.addFooterView(viewNo);
                    page--;
                } else {
                    isScroll = false;
                    // A refresh replaces the rows and drops the end footer, because more pages may
                    // exist again.
                    if (isSwipe) {
                        binding.listView.removeFooterView(viewNo);
                        isSwipe = false;
                        list.clear();
                    }
                    list.addAll(entity.getResult().getList());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String msg, String bodyString) {
                if (seq != requestSeq) return;
                binding.swipeRefresh.setRefreshing(false);
                isScroll = false;
                // Undoes the increment from a failed load-more; page 0 never goes negative.
                // Clearing isScroll lets the next scroll retry.
                if (page > 0) page--;
                Toast(msg);
            }
        });
    }
}
