/*
 * Shows a paged list of activity messages from the server, with pull-to-refresh, load-more on
 * scroll, a retry panel for network failures and an empty-state view. Every load goes through
 * getData, which posts the current page number. The isSwipe flag marks a reload from page 0, so
 * the response replaces the list instead of appending to it, and isScroll blocks a second
 * load-more while one is pending. onResume reloads from page 0 each time the screen returns, and
 * onError rolls the page counter back so a retry asks for the same page again.
 */
package com.rennelio.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.rennelio.R;
import com.rennelio.adapter.listview.ActivityMessageAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.ActivityMessageBinding;
import com.rennelio.entity.ActivityMessageEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 活动消息页面
 */
public class ActivityMessageActivity extends BaseActivity {

    private ActivityMessageBinding binding;
    /**
     * Backing list shared with the adapter; getData clears or appends to it and then notifies the
     * adapter.
     */
    private List<ActivityMessageEntity.ResultBean> messages = new ArrayList<>();
    private ActivityMessageAdapter adapter;
    /**
     * Zero-based page index sent to the server; raised before a load-more and lowered again when
     * one fails.
     */
    private int page = 0;
    /**
     * isScroll means a load-more request is in flight; isSwipe means the next response replaces
     * the list; isShowFooter means the footer is not attached and may be added.
     */
    private boolean isScroll = false, isSwipe = false, isShowFooter = true;
    private LinearLayout footer;
    private LinearLayout lin_null;
    /**
     * Latest visible row count from onScroll, used to decide whether the list overflows the
     * screen.
     */
    private int visibleItemCount;
    private View netWork;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_activity_message);
        lin_null = (LinearLayout) findViewById(R.id.lin_null);
        netWork = findViewById(R.id.network);
        init();
        initNetWork();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because this runs on every resume, returning from the web view reloads page 0 and drops
        // any further pages already loaded.
        isSwipe = true;
        page = 0;
        getData();
    }

    private void init() {
        String head = getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(head)) {
            binding.titleBar.setCenterText("活动精选");
        } else {
            binding.titleBar.setCenterText(head);
        }
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new ActivityMessageAdapter(this, messages);
        binding.listView.setAdapter(adapter);
        footer = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.foot_listreward, null);
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isSwipe = true;
                page = 0;
                getData();
            }
        });
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The footer row sits at position messages.size(), so taps on it or beyond it are
                // ignored.
                if (position >= messages.size()) {
                    return;
                }
                ActivityMessageEntity.ResultBean resultBean = messages.get(position);
                // Records a Umeng analytics event tagged with the banner URL before the page
                // opens.
                MobclickAgent.onEvent(context, "Message_activity", resultBean.getBanner_url());
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url", resultBean.getBanner_url());
                intent.putExtra("title",resultBean.getShare_title());
                intent.putExtra("content",resultBean.getShare_content());
                intent.putExtra("img",resultBean.getShare_img());
                startActivity(intent);
            }
        });
        binding.listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Triggers when the last visible row is among the final ten; with 25 rows, a last
                // visible position of 16 > 15 loads the next page. It runs on scroll state
                // changes, not on every scroll frame.
                if (view.getLastVisiblePosition() > view.getCount() - 10) {
                    if (!isScroll) {
                        isScroll = true;
                        page++;
                        getData();
                    }
                    // The footer is attached once, and only when the loaded messages exceed the
                    // rows that fit on screen; otherwise it is detached and may be added again
                    // later.
                    if (messages.size() > visibleItemCount) {
                        if (isShowFooter) {
                            isShowFooter = false;
                            binding.listView.addFooterView(footer);
                        }
                    } else {
                        binding.listView.removeFooterView(footer);
                        isShowFooter = true;
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                Log("visibleItemCount:" + visibleItemCount);
                ActivityMessageActivity.this.visibleItemCount = visibleItemCount;
            }
        });
    }

    private void initNetWork() {
        binding.networkFail.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.networkFail.titleBar.setCenterText("加载失败");
        binding.networkFail.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A failed load-more has already rolled page back, so it is advanced again here; a
                // failed refresh leaves isSwipe set and retries page 0.
                if (!isSwipe) {
                    page++;
                }
                getData();
            }
        });
    }

    private void getData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", page + "");
        HttpPost(ApiUrls.meMessageAction, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String json, int code) {
                binding.swipeRefresh.setRefreshing(false);
                isScroll = false;
                netWork.setVisibility(View.GONE);
                ActivityMessageEntity activityMessageEntity = new Gson().fromJson(json, ActivityMessageEntity.class);
                // isSwipe is cleared only on success, so after a failed refresh the next
                // successful response still replaces the list.
                if (isSwipe) {
                    isSwipe = false;
                    messages.clear();
                }
                messages.addAll(activityMessageEntity.getResult());
                adapter.notifyDataSetChanged();
                if (messages.size() == 0) {
                    lin_null.setVisibility(View.VISIBLE);
                } else {
                    lin_null.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String message, String originResponse) {
                binding.swipeRefresh.setRefreshing(false);
                isScroll = false;
                // For example, a load-more for page 3 fails and page drops to 2; the retry button
                // then raises it back to 3.
                if (!isSwipe && page > 0) {
                    page--;
                }
                // message carries the error text. Only the network-failure text shows the reload
                // panel; other errors hide it.
                if (message.equals("网络请求失败")) {
                    netWork.setVisibility(View.VISIBLE);
                } else {
                    netWork.setVisibility(View.GONE);
                }
                Toast(message);
            }
        });
    }
}
