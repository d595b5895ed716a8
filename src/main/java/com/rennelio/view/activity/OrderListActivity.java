/*
 * Lists the user's orders from orderSelectOrder, one zero-based page at a time. The first load and
 * each pull-to-refresh request page 0, whose answer replaces the list. Later pages are appended
 * when the scroll state changes near the end. Tapping a row returns its fields as RESULT_OK extras
 * and closes the screen. An empty list shows linNull, and a network failure shows an overlay whose
 * retry button reloads the current page.
 */
package com.rennelio.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.rennelio.R;
import com.rennelio.adapter.listview.OrderMessageListAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.OrderListBinding;
import com.rennelio.entity.OderMessageEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的订单 as the customer-service chat offers it: the user's orders, each of which can be sent to
 * the chat (the row's send button). Started for a result, tapping an order hands it back
 * (extras id, order_number, pay, create_date_time, status, img_url).
 */
public class OrderListActivity extends BaseActivity {

    private OrderListBinding binding;
    /**
     * Shared with the adapter, and read by position when a row is tapped, so its order must match
     * the rows on screen.
     */
    private List<OderMessageEntity.ResultBean> orders = new ArrayList<>();
    private OrderMessageListAdapter adapter;
    /**
     * Zero-based; set to 0 by refresh and increased before each next-page request.
     */
    private int page = 0;
    /**
     * Set while a next-page request is pending, and left set after an empty later page, so no
     * further page is requested.
     */
    private boolean isScroll = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_list);
        init();
        initNetWork();
        getData();
    }

    private void init() {
        binding.titleBar.setCenterText("我的订单");
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new OrderMessageListAdapter(this, orders);
        binding.listView.setAdapter(adapter);
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position indexes straight into orders, which the adapter displays.
                OderMessageEntity.ResultBean bean = orders.get(position);
                Intent data = new Intent();
                data.putExtra("id", bean.getId());
                data.putExtra("order_number", bean.getOrder_number());
                data.putExtra("pay", bean.getPay());
                data.putExtra("create_date_time", bean.getCreate_date_time());
                data.putExtra("status", bean.getStatus());
                data.putExtra("img_url", bean.getImg_url());
                // The chosen order goes back to the caller as RESULT_OK, and the screen closes
                // immediately.
                setResult(RESULT_OK, data);
                finish();
            }
        });
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Only the page is reset; the page-0 answer clears the list and clears isScroll
                // whether it is empty or not.
                page = 0;
                getData();
            }
        });
        binding.listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // the next page once the last visible row is within 10 of the end
                if (view.getLastVisiblePosition() > view.getCount() - 10 && !isScroll && orders.size() > 0) {
                    // The orders.size() > 0 part of the check stops an empty list, with no orders
                    // or before the first answer, from asking for page 1.
                    isScroll = true;
                    page++;
                    getData();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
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
                // The page is not reset here, so the retry asks again for the current page; at
                // page 0 its answer replaces the list.
                getData();
            }
        });
    }

    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", page + "");
        HttpPost(ApiUrls.orderSelectOrder, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String result, int code) {
                binding.swipeRefresh.setRefreshing(false);
                binding.networkFail.getRoot().setVisibility(View.GONE);
                OderMessageEntity entity = new Gson().fromJson(result, OderMessageEntity.class);
                // Any page-0 answer, whether from the first load, a refresh or a retry, replaces
                // the list instead of appending.
                if (page == 0) {
                    orders.clear();
                }
                // Example: page 3 comes back empty, so page goes back to 2 and isScroll stays set;
                // a refresh later resets both.
                if (entity.getResult() != null && entity.getResult().size() > 0) {
                    orders.addAll(entity.getResult());
                    isScroll = false;
                } else if (page > 0) {
                    // no more pages: keep isScroll set so no further page is asked for
                    page--;
                } else {
                    isScroll = false;
                }
                adapter.notifyDataSetChanged();
                binding.linNull.setVisibility(orders.size() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(String message, String result) {
                binding.swipeRefresh.setRefreshing(false);
                // isScroll is cleared so a later scroll can ask again; the page number is left as
                // it was.
                isScroll = false;
                // Only this exact failure message shows the full-screen retry overlay; other
                // errors only show a toast.
                if (message.equals("网络请求失败")) {
                    binding.networkFail.getRoot().setVisibility(View.VISIBLE);
                }
                Toast(message);
            }
        });
    }
}
