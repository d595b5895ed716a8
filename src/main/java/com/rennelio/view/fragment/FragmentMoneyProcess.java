/*
 * Shows a paged list fetched from encourageBackList with type "4", with pull-to-refresh and
 * loading on scroll. Each request posts pageInt, and a successful response is appended to
 * listEntityList. Entries whose seed_id contains "鼓励金" are removed before the adapter is notified.
 * isScroll keeps scroll loads from overlapping, and isSwipe makes the next successful response
 * replace the list.
 */
package com.rennelio.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.adapter.listview.BackShopAdapter;
import com.rennelio.databinding.FragmentMoneyprocessBinding;
import com.rennelio.entity.BackShopListEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseFragment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 进行中
 */

public class FragmentMoneyProcess extends BaseFragment {

    /**
     * Zero-based page index: reset to 0 on refresh, raised per scroll load, and lowered again on a
     * failed scroll load.
     */
    private int pageInt = 0;
    private FragmentMoneyprocessBinding binding;
    private boolean isScroll = false, isSwipe = false;
    private BackShopAdapter adapter;
    private List<BackShopListEntity.ResultBean> listEntityList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_moneyprocess, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //获取返现列表
        initGetData();
        initClick();

        // The adapter wraps the same listEntityList instance that the response callback fills.
        adapter = new BackShopAdapter(getActivity(), listEntityList, 4);
        binding.listView.setAdapter(adapter);
    }

    public static Fragment newInstance() {
        return new FragmentMoneyProcess();
    }


    /**
     * 获取返现列表
     */
    private void initGetData() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "4");
        params.put("page", "" + pageInt);
        HttpPost(ApiUrls.encourageBackList, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String response, String result, int responseCode) {
                binding.swipeRefresh.setRefreshing(false);
                // Only an empty first page switches to the empty layout; a later "[]" response
                // goes through the parsing branch.
                if (pageInt == 0 && response.trim().equals("[]")) {
                    binding.nullLayout.setVisibility(View.VISIBLE);
                    binding.listView.setVisibility(View.GONE);
                } else {
                    isScroll = false;
                    binding.nullLayout.setVisibility(View.GONE);
                    binding.listView.setVisibility(View.VISIBLE);
                    BackShopListEntity listEntity = new Gson().fromJson(result, BackShopListEntity.class);
                    // A refresh response replaces the list instead of appending to it.
                    if (isSwipe) {
                        isSwipe = false;
                        listEntityList.clear();
                    }
                    listEntityList.addAll(listEntity.getResult());
                    // After a removal, i is stepped back so the element that shifted into slot i
                    // is checked too. With matches at 2 and 3, removing 2 moves the old 3 into
                    // slot 2, which is then tested.
                    for (int i = 0; i < listEntityList.size(); i++) {
                        if (listEntityList.get(i).getSeed_id().indexOf("鼓励金") != -1) {
                            listEntityList.remove(listEntityList.get(i));
                            i--;
                        }
                    }
                    // When filtering leaves nothing, the empty layout is shown while the list
                    // stays visible.
                    if (listEntityList.size() == 0) {
                        binding.nullLayout.setVisibility(View.VISIBLE);
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String message, String originResponse) {
                Toast(message);
                binding.swipeRefresh.setRefreshing(false);
                // Undoes a scroll increment so the failed page is requested again on the next
                // scroll.
                if (isScroll && pageInt > 0) {
                    pageInt--;
                    isScroll = false;
                }
            }
        });
    }

    private void initClick() {
        //下拉刷新
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isSwipe = true;
                pageInt = 0;
                initGetData();
            }
        });
        //滚动加载
        binding.listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Requests the next page when the last visible row is within the final 10
                // positions and no scroll load is pending.
                if (view.getLastVisiblePosition() > view.getCount() - 10) {
                    if (!isScroll) {
                        isScroll = true;
                        pageInt++;
                        initGetData();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }

        });
    }
}
