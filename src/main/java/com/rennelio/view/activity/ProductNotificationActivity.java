/*
 * Shows a paged list of product notifications, each opening the commodity detail screen. onResume
 * and pull-to-refresh reset to page 0 and set isSwipe, so the next response replaces the list.
 * Scrolling near the end increments page, and that response is appended. The notifications list is
 * shared with the adapter and changed only in getData's response, before notifyDataSetChanged.
 * isScroll limits scroll-triggered loading to one request at a time and is cleared in both
 * callbacks.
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
import com.rennelio.adapter.listview.ProductNotificationAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.ProductNotificationBinding;
import com.rennelio.entity.ProductNotificationEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 商品提醒
 */
public class ProductNotificationActivity extends BaseActivity{

    private ProductNotificationAdapter adapter;
    /**
     * This same list object is handed to the adapter and is later cleared and appended in place.
     */
    private List<ProductNotificationEntity.ResultBean> notifications = new ArrayList<>();
    private ProductNotificationBinding binding;
    /**
     * A zero-based page index, sent as a string in each request.
     */
    private int page = 0;
    private LinearLayout footer;
    private int visibleItemCount;
    private boolean isScroll = false;
    /**
     * When true, the next successful response clears the list before adding its items.
     */
    private boolean isSwipe  = false;
    /**
     * Stays true while the footer is not attached to the list view.
     */
    private boolean isShowFooter = true;
    private LinearLayout lin_null;
    private View netWork;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_product_notification);
        lin_null = (LinearLayout)findViewById(R.id.lin_null);
        netWork=findViewById(R.id.network);
        init();
        initNetWork();
    }
    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so the first load happens here, and returning
        // from a detail screen reloads page 0.
        isSwipe  = true;
        page = 0;
        getData();
    }

    private void init() {
        String title = getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(title)) {
            binding.titleBar.setCenterText("商品提醒");
        }else {
            binding.titleBar.setCenterText(title);
        }
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        adapter = new ProductNotificationAdapter(this,notifications);
        binding.listView.setAdapter(adapter);
        footer = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.foot_listreward, null);
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions at or past the data size belong to the footer view, so they are
                // ignored.
                if (position >= notifications.size()) {
                    return;
                }
                Intent intent = new Intent(ProductNotificationActivity.this, CommodityDetailsActivity.class);
                intent.putExtra("id",notifications.get(position).getId());
                startActivity(intent);
            }
        });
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
                // Fires on any scroll-state change once the last visible row is within the final
                // nine. With getCount() of 30, which includes an attached footer, it triggers when
                // the last visible position exceeds 20.
                if (absListView.getLastVisiblePosition() > absListView.getCount() - 10) {
                    // The flag stops a second page request while one is in flight. Both callbacks
                    // reset it.
                    if (!isScroll) {
                        isScroll = true;
                        page += 1;
                        getData();
                    }
                    // The footer is attached once when the list holds more rows than fit on
                    // screen. Otherwise it is removed and the flag is reset, so it can be added
                    // again later.
                    if (notifications.size() > visibleItemCount) {
                        if (isShowFooter) {
                            isShowFooter = !isShowFooter;
                            binding.listView.addFooterView(footer);
                        }
                    } else {
                        binding.listView.removeFooterView(footer);
                        isShowFooter = true;
                    }
                }
            }
            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                // Keeps the current number of visible rows for the footer decision above.
                visibleItemCount = i1;
            }
        });
    }

    private void initNetWork() {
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
                // Retry reuses the current page and isSwipe values, so it repeats the request that
                // failed, whether that was a reload or a next page.
                getData();
            }
        });
    }

    private void getData() {
        HashMap<String,String> map = new HashMap<>();
        map.put("page",page+"");

        HttpPost(ApiUrls.meMessageProduct, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String s, String s1, int i) {
                binding.swipeRefresh.setRefreshing(false);
                isScroll=false;
                netWork.setVisibility(View.GONE);
                ProductNotificationEntity entity = new Gson().fromJson(s1,ProductNotificationEntity.class);
                // The reset flag is consumed here, so only the first response after a reload
                // replaces the list.
                if (isSwipe) {
                    isSwipe = false;
                    notifications.clear();
                }
                notifications.addAll(entity.getResult());
                adapter.notifyDataSetChanged();

                // The empty view depends on the whole list, not on this page, so an empty later
                // page keeps the rows already loaded.
                if (notifications.size()==0){
                    lin_null.setVisibility(View.VISIBLE);
                }else {
                    lin_null.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String s, String s1) {
                binding.swipeRefresh.setRefreshing(false);
                isScroll=false;
                // Only the exact message "网络请求失败" shows the network-failure view. Any other error
                // hides that view and only shows a toast.
                if (s.equals("网络请求失败")) {
                    netWork.setVisibility(View.VISIBLE);
                }else {
                    netWork.setVisibility(View.GONE);
                }
                Toast(s);
            }
        });
    }
}
