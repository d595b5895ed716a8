/*
 * Shows the message-centre notices from meMessageMessage, one zero-based page at a time. onResume,
 * pull-to-refresh and the retry button all set isSwipe and go back to page 0, so the next answer
 * clears the list before filling it. Scrolling near the end asks for page + 1 and appends. Each
 * request remembers its page, and its answer is dropped if page has changed since it was sent. An
 * empty list shows linNull, and a network failure shows the networkFail overlay.
 */
package com.rennelio.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;

import com.google.gson.Gson;
import com.rennelio.R;
import com.rennelio.adapter.listview.NotificationMessageAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.NotificationMessageBinding;
import com.rennelio.entity.NotificationMessageEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 通知: the notices of the message centre, page by page; also opened by a push of type "3".
 */
public class NotificationMessageActivity extends BaseActivity {

    private NotificationMessageBinding binding;
    private NotificationMessageAdapter adapter;
    private List<NotificationMessageEntity.ResultBean> notifications = new ArrayList<>();
    /** Zero-based; reset to 0 with isSwipe so the next answer replaces the list. */
    private int page = 0;
    /**
     * Set while a next-page request is pending, and left set after an empty later page, so
     * scrolling asks for nothing more until a page-0 answer clears it.
     */
    private boolean isScroll = false;
    /**
     * Tells the next accepted answer to replace the list instead of appending to it.
     */
    private boolean isSwipe = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification_message);
        init();
        // onCreate loads nothing itself; onResume, which follows it, loads page 0, and every
        // return to this screen reloads it.
        initNetWork();
    }

    @Override
    public void onResume() {
        super.onResume();
        isSwipe = true;
        page = 0;
        getData();
    }

    private void init() {
        String title = getIntent().getStringExtra("title");
        // A "title" extra replaces the default heading; a null or empty one keeps "通知".
        binding.titleBar.setCenterText(TextUtils.isEmpty(title) ? "通知" : title);
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new NotificationMessageAdapter(this, notifications);
        binding.listView.setAdapter(adapter);
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isSwipe = true;
                page = 0;
                getData();
            }
        });
        binding.listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                // Same near-end check as the other lists: with 25 rows, a last visible position of
                // 16 (> 15) requests the next page.
                if (absListView.getLastVisiblePosition() > absListView.getCount() - 10 && !isScroll) {
                    isScroll = true;
                    page += 1;
                    getData();
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
            }
        });
    }

    private void initNetWork() {
        binding.networkFail.titleBar.setCenterText("加载失败");
        binding.networkFail.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.networkFail.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isSwipe = true;
                page = 0;
                getData();
            }
        });
    }

    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", page + "");
        // Snapshot of the page being asked for. If a page-2 request is pending when a refresh sets
        // page to 0, the page-2 answer arrives with 2 != 0 and is dropped without touching the
        // list.
        final int requestPage = page;
        HttpPost(ApiUrls.meMessageMessage, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String s, String s1, int i) {
                if (requestPage != page) {
                    return;
                }
                binding.swipeRefresh.setRefreshing(false);
                binding.networkFail.getRoot().setVisibility(View.GONE);
                NotificationMessageEntity entity = new Gson().fromJson(s1, NotificationMessageEntity.class);
                // isSwipe is cleared here, so only the first accepted answer after a reset empties
                // the list.
                if (isSwipe) {
                    isSwipe = false;
                    notifications.clear();
                }
                // A non-empty page is appended and allows the next request. An empty later page
                // steps back and keeps isScroll set. An empty page 0 simply leaves an empty list.
                if (entity.getResult() != null && entity.getResult().size() > 0) {
                    notifications.addAll(entity.getResult());
                    isScroll = false;
                } else if (page > 0) {
                    // the last page was reached; isScroll stays set so no further page is asked for
                    page--;
                } else {
                    isScroll = false;
                }
                adapter.notifyDataSetChanged();
                binding.linNull.setVisibility(notifications.size() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(String s, String s1) {
                if (requestPage != page) {
                    return;
                }
                binding.swipeRefresh.setRefreshing(false);
                // Only a later page is stepped back, so the next scroll retries it; a failed page
                // 0 stays at 0.
                if (requestPage > 0) {
                    page--;
                }
                isScroll = false;
                // Only this exact failure message brings up the full-screen retry overlay; other
                // errors only show a toast.
                if (s.equals("网络请求失败")) {
                    binding.networkFail.getRoot().setVisibility(View.VISIBLE);
                }
                Toast(s);
            }
        });
    }
}
