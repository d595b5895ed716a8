/*
 * Shows a paged list of spending records for the current type, limited to series "6" on every
 * request to ApiUrls.meNewSpending. Pull-to-refresh and scrolling near the end both call getData,
 * whose callback appends to or replaces the list behind the adapter. The page, isScroll and
 * isSwipe fields coordinate these requests and decide whether a reply appends or replaces. Unlike
 * FragmentConsumption24, it adds no end footer and no row click handling, and an empty later page
 * leaves page where it was.
 */
package com.rennelio.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.rennelio.R;
import com.rennelio.adapter.listview.ConsumptionAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.FragmentConsumption6Binding;
import com.rennelio.entity.ConsumptionEntity;
import com.rennelio.entity.event.ConsumptionTypeEvent;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseFragment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentConsumption6 extends BaseFragment {
    private FragmentConsumption6Binding binding;
    private ConsumptionAdapter adapter;
    private List<ConsumptionEntity.ResultBean> list = new ArrayList<>();
    private String type = "1";
    private int page = 0;
    /**
     * isScroll blocks scroll loads while a request is pending or after the end is reached; isSwipe
     * makes the next reply replace the list.
     */
    private boolean isScroll = false, isSwipe = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getData's callback uses this binding, so onCreateView must run before any request.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_consumption6, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        getData();
    }


    private void initView() {
        // Shows the spinner for the first load; both callbacks clear it.
        binding.swipe.setRefreshing(true);
        binding.swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reply to this request clears the list before adding rows.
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
                // With 30 items, count - 10 is 20, so a last visible position of 21 or more loads
                // the next page. With 8 items, count - 10 is -2, so any visible row triggers a
                // load.
                if (last > count-10) {
                    if (!isScroll) {
                        isScroll = true;
                        page += 1;
                        getData();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    /**
     * page is reset, so the new type is requested from its first page.
     */
    public void setType(String t) {
        this.type = t;
        isSwipe = true;
        page = 0;
        getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEvent(ConsumptionTypeEvent e) {
        // Like a refresh, this starts again from the first page.
        setType(e.getTyep());
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        // Fixed series filter sent with every request, whatever the type.
        map.put("series", "6");
        map.put("page", page + "");
        final int reqPage = page;
        HttpPost(ApiUrls.meNewSpending, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String data, String originResponse, int code) {
                // Drops replies whose page no longer matches, such as a scroll load that finishes
                // after a refresh reset page to 0.
                if (reqPage != page) {
                    return;
                }
                binding.relNull.setVisibility(View.GONE);
                binding.swipe.setRefreshing(false);
                isScroll = false;
                // An empty first page shows relNull and sets isSwipe. The else branch below then
                // clears the list, so no old rows stay visible.
                if (data.equals("[]") && page == 0) {
                    binding.relNull.setVisibility(View.VISIBLE);
                    isSwipe = true;
                }
                // An empty later page shows a toast, steps page back and sets isScroll again, so
                // scrolling asks for no more pages until a refresh or a new type.
                if (data.equals("[]") && page != 0) {
                    page--;
                    isScroll = true;
                    Toast("没有更多数据了");
                } else {
                    // The records are parsed from originResponse; data is only compared with "[]".
                    ConsumptionEntity resultBean = new Gson().fromJson(originResponse, ConsumptionEntity.class);
                    if (isSwipe) {
                        isSwipe = false;
                        list.clear();
                    }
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
