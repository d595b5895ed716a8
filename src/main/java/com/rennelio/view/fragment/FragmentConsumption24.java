/*
 * Shows a paged list of spending records for the current type, fetched from ApiUrls.meNewSpending
 * through HttpPost. Pull-to-refresh and scrolling near the end both feed getData, and getData's
 * callback appends to or replaces the shared list behind the adapter. The page, isScroll and
 * isSwipe fields coordinate these requests and decide whether a reply appends or replaces. Type
 * changes arrive through setType or a ConsumptionTypeEvent. Tapping a row opens BillDetailActivity
 * with that row's fields and a payment label built from its pay type.
 */
package com.rennelio.view.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.rennelio.R;
import com.rennelio.adapter.listview.ConsumptionAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.FragmentConsumption24Binding;
import com.rennelio.entity.ConsumptionEntity;
import com.rennelio.entity.event.ConsumptionTypeEvent;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.activity.BillDetailActivity;
import com.rennelio.view.base.BaseFragment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentConsumption24 extends BaseFragment {
    private FragmentConsumption24Binding binding;
    private ConsumptionAdapter adapter;
    /**
     * Backs the adapter directly, so changes here show after notifyDataSetChanged.
     */
    private List<ConsumptionEntity.ResultBean> list = new ArrayList<>();
    /**
     * Sent as the "type" request parameter, with "1" until setType changes it.
     */
    private String type = "1";
    /**
     * Zero-based page number sent with each request; 0 is the first page.
     */
    private int page = 0;
    /**
     * isScroll blocks further scroll loads while a page request is pending, and after an empty
     * later page. isSwipe makes the next successful reply clear the list first.
     */
    private boolean isScroll = false, isSwipe = false;
    /**
     * Footer added when a later page comes back empty; the refresh path removes this same instance
     * again.
     */
    private View viewNo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getData's callback uses this binding, so onCreateView must run before any request.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_consumption24, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must run before getData because the callback uses the adapter and footer
        // created there.
        initView();
        getData();
    }


    private void initView() {
        viewNo = View.inflate(context, R.layout.view_nomore, null);

        // Shows the spinner for the first load; both callbacks clear it.
        binding.swipe.setRefreshing(true);
        binding.swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Marks the reply as a replacement, so the response clears the list and removes
                // the end footer.
                isSwipe = true;
                page = 0;
                getData();
            }
        });

        adapter = new ConsumptionAdapter(context, list);
        binding.listview.setAdapter(adapter);
        binding.listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                int last = view.getLastVisiblePosition();
                int count = view.getCount();
                // Runs on every scroll state change. With 25 items, count - 10 is 15, so a last
                // visible position of 16 or more loads the next page. With fewer than 10 items,
                // any visible row triggers a load.
                if (last > count - 10) {
                    if (!isScroll) {
                        isScroll = true;
                        // page is advanced before the request, and getData captures that value as
                        // reqPage.
                        page += 1;
                        getData();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        binding.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Any exception here, such as a missing pay type, stops the detail screen from
                // opening without a message.
                try {
                    Intent intent = new Intent(context, BillDetailActivity.class);
                    // After the end footer is added, tapping it gives a position equal to
                    // list.size(), so list.get throws and the catch ignores the tap.
                    intent.putExtra("name", list.get(position).getOther_name());
                    intent.putExtra("price", list.get(position).getMoney());
                    intent.putExtra("time", list.get(position).getCreate_date_time());
                    intent.putExtra("series", list.get(position).getSeries());
                    intent.putExtra("order_id", list.get(position).getOrder_id());
                    intent.putExtra("order_number", list.get(position).getOrder_number()); //订单号
                    intent.putExtra("glj", list.get(position).getGlj_money());
                    // Pay type codes "1" to "8" each map to a label; any other code leaves the
                    // "type" extra unset.
                    if (list.get(position).getPay_type().equals("1")) {
                        intent.putExtra("type", "支付宝支付");
                    } else if (list.get(position).getPay_type().equals("2")) {
                        intent.putExtra("type", "微信支付");
                    } else if (list.get(position).getPay_type().equals("3")) {
                        intent.putExtra("type", "余额支付");
                    } else if (list.get(position).getPay_type().equals("4")) {
                        // Takes the last four characters of card_id, as the list row shows them. A
                        // 10-character id gives indices 6 to 9. An id shorter than 4 characters
                        // throws and is caught above.
                        intent.putExtra("type", "E卡(尾号"+ list.get(position).getCard_id().substring(list.get(position).getCard_id().length()-4, list.get(position).getCard_id().length())+")支付");
                    } else if (list.get(position).getPay_type().equals("5")) {
                        intent.putExtra("type", "礼金卡支付");
                    } else if (list.get(position).getPay_type().equals("6")) {
                        intent.putExtra("type", "用呗支付");
                    } else if (list.get(position).getPay_type().equals("7")) {
                        intent.putExtra("type", "鼓励金支付");
                    } else if (list.get(position).getPay_type().equals("8")) {
                        intent.putExtra("type", "京东支付");
                    }
                    startActivity(intent);
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Does not reset page itself; onGetEvent sets page to 0 before calling it, so the new type
     * starts from its first page.
     */
    public void setType(String t) {
        this.type = t;
        isSwipe = true;
        getData();
    }

    /**
     * EventBus delivers this on the main thread, so the fields and views are only touched there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEvent(ConsumptionTypeEvent e) {
        page = 0;
        setType(e.getTyep());
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("page", page + "");
        final int reqPage = page;
        HttpPost(ApiUrls.meNewSpending, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String data, String originResponse, int code) {
                // Drops replies for an older page. For example, page 2 is requested, then a
                // refresh sets page to 0; the page 2 reply has reqPage 2 and is ignored.
                if (reqPage != page) {
                    return;
                }
                binding.relNull.setVisibility(View.GONE);
                binding.swipe.setRefreshing(false);
                isScroll = false;
                // An empty first page shows relNull and sets isSwipe. Control then reaches the
                // else branch below, which clears the list, so no old rows stay visible.
                if (data.equals("[]") && page == 0) {
                    binding.relNull.setVisibility(View.VISIBLE);
                    isSwipe = true;
                }
                // isScroll stays true here, so scrolling loads nothing more until a refresh or
                // type change gets a reply.
                if (data.equals("[]") && page != 0) {
                    isScroll = true;
                    binding.listview.addFooterView(viewNo);
                } else {
                    // The records are parsed from originResponse; data is only compared with "[]".
                    ConsumptionEntity resultBean = new Gson().fromJson(originResponse, ConsumptionEntity.class);
                    if (isSwipe) {
                        isSwipe = false;
                        binding.listview.removeFooterView(viewNo);
                        list.clear();
                    }
                    // A refresh or type change has already cleared the list, so these rows replace
                    // the old ones; otherwise they are appended.
                    list.addAll(resultBean.getResult());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String message, String originResponse) {
                binding.swipe.setRefreshing(false);
                // Clears isScroll so a later scroll can retry; page keeps its advanced value.
                isScroll = false;
                Toast(message);
            }
        });
    }
}
