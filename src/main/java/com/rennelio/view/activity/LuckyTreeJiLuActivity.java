/*
 * Shows the lucky tree records page by page in one list, asking the server for the page in pageInt
 * each time initData runs. Scrolling near the end requests the next page, and pull-to-refresh goes
 * back to page 0 and replaces the list. The retry button on the failure screen repeats the last
 * request. The flags isScroll and isSwipe are set before a request and read in its callback,
 * telling the handlers how to update the list and how to roll back the page number.
 */
package com.rennelio.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AbsListView;

import com.rennelio.R;
import com.rennelio.adapter.listview.LuckyTreeRecordAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.ActivityLuckytreejiluBinding;
import com.rennelio.entity.NewTreeJiluEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LuckyTreeJiLuActivity extends BaseActivity{

    private ActivityLuckytreejiluBinding binding;

    /**
     * Shared with the adapter, so responses change this list in place and then notify the adapter
     * instead of building a new one.
     */
    private List<NewTreeJiluEntity.ResultBean> list = new ArrayList<>();

    private LuckyTreeRecordAdapter myLuckTreeAdapter;

    /**
     * The page to request. It is reset to 0 by refresh and stepped back when a later page comes
     * back empty or fails to load.
     */
    private int pageInt = 0;
    /**
     * The page in use before the last refresh, restored when that refresh fails.
     */
    private int pageBeforeSwipe = 0;
    /**
     * Blocks further page loads while one is pending, and stays true after an empty later page so
     * that scrolling stops asking for more.
     */
    private boolean isScroll = false;
    /**
     * Failure screen, shown only when the error message equals the network failure text.
     */
    private View netWork;
    /**
     * Footer saying there are no more records; added when a later page comes back empty and
     * removed on refresh.
     */
    private View viewNo;
    /**
     * Marks that the pending request came from pull-to-refresh, so its response clears the old
     * records first.
     */
    private boolean isSwipe = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_luckytreejilu);
        netWork = findViewById(R.id.network);
        myLuckTreeAdapter = new LuckyTreeRecordAdapter(this, list);
        binding.listView.setAdapter(myLuckTreeAdapter);
        initTitleBar();
        initData();
        initClick();
        initNetWork();
    }

    private void initTitleBar () {
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.titleBar.setCenterText("幸运树记录");
    }

    private void initNetWork(){

        viewNo = View.inflate(context, R.layout.view_nomore, null);

        binding.networkFail.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.networkFail.titleBar.setCenterText("加载失败");

        binding.networkFail.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initData();
            }
        });

    }

    private void initClick() {

        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isSwipe = true;
                pageBeforeSwipe = pageInt;
                pageInt = 0;
                initData();
            }
        });

        binding.listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Loads the next page once the last visible row is within the last 10 rows: with
                // 20 rows, last visible position 11 already qualifies because 11 > 20 - 10.
                if (view.getLastVisiblePosition() > view.getCount() - 10 && !isScroll) {
                    isScroll = true;
                    pageInt = pageInt + 1;
                    initData();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

    }

    private void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("page",pageInt + "");
        HttpPost(ApiUrls.encourageMyTreeList, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String jsonString, int responseCode) {
                binding.swipeRefresh.setRefreshing(false);
                netWork.setVisibility(View.GONE);
                if (isSwipe) {
                    binding.listView.removeFooterView(viewNo);
                    isSwipe = false;
                    // Cleared only when the refresh response arrives, so the old rows stay on
                    // screen until the new page is ready.
                    list.clear();
                }
                if (pageInt == 0 && content.trim().equals("[]")) {
                    binding.rlNull.setVisibility(View.VISIBLE);
                    binding.listView.setVisibility(View.GONE);
                } else {
                    isScroll = false;
                    // An empty later page means the end was passed, so the page number steps back
                    // to the last page that had data.
                    if (pageInt > 0 && content.trim().equals("[]")) {
                        isScroll = true;
                        pageInt = pageInt - 1;
                        binding.listView.addFooterView(viewNo);
                    } else {
                        // Non-empty pages are parsed from jsonString, not content.
                        NewTreeJiluEntity newTreeJiluEntity = new Gson().fromJson(jsonString, NewTreeJiluEntity.class);
                        binding.listView.setVisibility(View.VISIBLE);
                        binding.rlNull.setVisibility(View.GONE);
                        list.addAll(newTreeJiluEntity.getResult());
                        myLuckTreeAdapter.notifyDataSetChanged();
                    }
                }
            }
            @Override
            public void onError(String errMessage, String originResponse) {
                binding.swipeRefresh.setRefreshing(false);
                // Only a network failure shows the failure screen; the page number is left as it
                // is, so the retry button asks for that same page again.
                if (errMessage.equals("网络请求失败")) {
                    netWork.setVisibility(View.VISIBLE);
                } else {
                    netWork.setVisibility(View.GONE);
                    // Other errors roll back: a failed refresh restores the page held before it,
                    // and a failed scroll load steps back one page and re-enables scrolling.
                    if (isSwipe) {
                        isSwipe = false;
                        pageInt = pageBeforeSwipe;
                    } else if (isScroll && pageInt > 0) {
                        isScroll = false;
                        pageInt = pageInt - 1;
                    }
                }
                Toast(errMessage);
            }
        });
    }
}
