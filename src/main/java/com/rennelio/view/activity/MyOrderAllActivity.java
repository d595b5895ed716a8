/*
 * Lists every order type in one paged list, loading the next page as the user nears the bottom and
 * reloading page 0 on pull-to-refresh. getData appends or replaces rows according to isSwipe, and
 * it adds a "no more" footer when a later page comes back empty. When an OrderStatusEvent arrives,
 * upData clears the list and reloads page 0. It then posts an OrderReadEvent carrying the four
 * counts from the response. The page, isScroll and isSwipe fields are shared by the listeners and
 * the callbacks.
 */
package com.rennelio.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AbsListView;

import com.rennelio.R;
import com.rennelio.adapter.listview.OrderListAdapter2;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.MyAllOrderBinding;
import com.rennelio.entity.OrderListEntity;
import com.rennelio.entity.event.OrderReadEvent;
import com.rennelio.entity.event.OrderStatusEvent;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//我的全部订单界面
public class MyOrderAllActivity extends BaseActivity {
    private MyAllOrderBinding binding;
    private List<OrderListEntity.ResultBean.ListBeanX> list = new ArrayList<>();
    private OrderListAdapter2 adapter;
    private int page = 0;
    /**
     * Starts true so scrolling cannot request page 1 before the first page has answered; it is
     * also set true at the end of the data to stop further loads.
     */
    private boolean isScroll = true;
    private boolean isSwipe = false;
    /**
     * Footer inflated once in initView; added when the data runs out and removed on the next
     * pull-to-refresh.
     */
    private View ViewNo;
    private View netWork;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_all_order);
        binding.titleBar.setCenterText("全部订单");
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        netWork = findViewById(R.id.network);
        initView();
        // Loads page 0 as soon as the views exist; the spinner set in initView stays until a
        // callback clears it.
        getData();
        initNetWork();
    }

    private void initView() {
        ViewNo = View.inflate(context,R.layout.view_nomore,null);
        // Shows the spinner for the first load started in onCreate.
        binding.swipeRefresh.setRefreshing(true);
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isSwipe = true;
                // Re-enables scroll loading that an end-of-data response may have stopped, once
                // this refresh answers.
                isScroll = true;
                page = 0;
                getData();
            }
        });
        adapter = new OrderListAdapter2(context, list);
        binding.listView.setAdapter(adapter);
        binding.listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                //判断ListView滚动到底部
                if (view.getLastVisiblePosition() > view.getCount() - 10 && !isScroll) {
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

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("type", "all");
        HttpPost(ApiUrls.norderOrderList, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String json, String originResponse, int code) {
                netWork.setVisibility(View.GONE);
                binding.swipeRefresh.setRefreshing(false);
                isScroll = false;
                OrderListEntity entity = new Gson().fromJson(originResponse, OrderListEntity.class);
                if (isSwipe) {
                    isSwipe = false;
                    // The footer is removed before clearing so a refreshed list does not keep
                    // showing "no more".
                    binding.listView.removeFooterView(ViewNo);
                    list.clear();
                }
                // An empty page past the first means the end was reached; e.g. page 3 empty steps
                // back to 2, blocks further scroll loads and shows the footer.
                if (entity.getResult().getList().size() == 0 && page != 0) {
                    page --;
                    isScroll = true;
                    binding.listView.addFooterView(ViewNo);
                } else {
                    list.addAll(entity.getResult().getList());
                    adapter.notifyDataSetChanged();
                    // The empty placeholder is shown only when page 0 has no orders.
                    if (entity.getResult().getList().size() == 0 && page == 0) {
                        binding.linNull.setVisibility(View.VISIBLE);
                    } else {
                        binding.linNull.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(String message, String originResponse) {
                binding.swipeRefresh.setRefreshing(false);
                isScroll = false;
                // Only the network-failure message shows the failure panel; any other error just
                // shows the toast.
                if (message.equals("网络请求失败")) {
                    netWork.setVisibility(View.VISIBLE);
                } else {
                    netWork.setVisibility(View.GONE);
                }
                Toast(message);
            }
        });
    }

    /**
     * Resets to page 0 and clears the rows at once, then appends the fresh first page. Unlike
     * getData it neither touches isSwipe nor the footer, and it does not clear the spinner on
     * success.
     */
    private void upData() {
        page = 0;
        list.clear();
        adapter.notifyDataSetChanged();
        Map<String, String> map = new HashMap<>();
        map.put("page", 0 + "");
        map.put("type", "all");
        HttpPost(ApiUrls.norderOrderList, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String json, String originResponse, int code) {
                OrderListEntity entity = new Gson().fromJson(originResponse, OrderListEntity.class);
                list.addAll(entity.getResult().getList());
                adapter.notifyDataSetChanged();
                // Passes the four counts from this response on to other subscribers through the
                // default EventBus.
                OrderReadEvent event = new OrderReadEvent();
                event.setCount1(entity.getResult().getCount1());
                event.setCount2(entity.getResult().getCount2());
                event.setCount3(entity.getResult().getCount3());
                event.setCount4(entity.getResult().getCount4());
                EventBus.getDefault().post(event);
            }

            @Override
            public void onError(String message, String originResponse) {
                binding.swipeRefresh.setRefreshing(false);
                isScroll = false;
                Toast(message);
            }
        });
    }

    private void initNetWork() {
        binding.network.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.network.titleBar.setCenterText("加载失败");

        binding.network.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry repeats getData with the current page and flags.
                getData();
            }
        });
    }

    /**
     * Runs on the main thread for each OrderStatusEvent and reloads the list from page 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventStatus(OrderStatusEvent event) {
        upData();
    }
}
