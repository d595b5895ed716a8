/*
 * Lists entries of type "3" from encourageBackList in pages, shown through BackShopAdapter over
 * listEntityList. The first request is sent from onActivityCreated before the listeners and
 * adapter are set up. Later loads come from pull-to-refresh, which sets isSwipe and page 0 so the
 * rows are replaced, or from scrolling near the end, which sets isScroll and the next page so rows
 * are appended. Every list response drops rows whose seed_id contains the filtered text, then
 * shows either the list or the empty view.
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
import com.rennelio.adapter.listview.BackShopAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.FragmentBackshopfailedBinding;
import com.rennelio.entity.BackShopListEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseFragment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentBackShopFailed extends BaseFragment {
    private FragmentBackshopfailedBinding binding;

    /**
     * Built over listEntityList in onActivityCreated; every response notifies it after changing
     * that list in place.
     */
    private BackShopAdapter adapter;
    /**
     * Page number sent with each request, starting at 0; incremented on a scroll load, reset on
     * refresh, and decremented if a scroll load fails.
     */
    private int pageInt = 0;
    /**
     * Single backing list for the adapter: cleared only when isSwipe is set, otherwise appended
     * to.
     */
    private List<BackShopListEntity.ResultBean> listEntityList = new ArrayList<>();
    /**
     * Guards against stacking scroll requests; stays true until a list response or onError resets
     * it.
     */
    private boolean isScroll = false;
    /**
     * Marks that the pending response belongs to a refresh and must clear the old rows first.
     */
    private boolean isSwipe = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragemtn_backshopfailed, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initGetData();
        initClick();
        // 3 is passed to the adapter, the same value sent as "type".
        adapter = new BackShopAdapter(getActivity(), listEntityList, 3);
        binding.listView.setAdapter(adapter);
    }
    public static Fragment newInstance(){
        return new FragmentBackShopFailed();
    }

    /**
     * Sends type "3" with the current pageInt; the response is handled in place on the shared list
     * and the views.
     */
    private void initGetData() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "3");
        params.put("page", pageInt + "");
        HttpPost(ApiUrls.encourageBackList, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String data, int responseCode) {
                // The empty view is chosen only for page 0 with a trimmed content of exactly "[]";
                // any other reply is parsed from data.
                if (pageInt == 0 && content.trim().equals("[]")){
                    binding.rlNull.setVisibility(View.VISIBLE);
                    binding.listView.setVisibility(View.GONE);
                    binding.swipeRefresh.setRefreshing(false);
                }else{
                    isScroll = false;
                    binding.rlNull.setVisibility(View.GONE);
                    binding.listView.setVisibility(View.VISIBLE);
                    // Gson maps data onto BackShopListEntity, whose getResult supplies the new
                    // rows.
                    BackShopListEntity entity = new Gson().fromJson(data, BackShopListEntity.class);
                    if (isSwipe) {
                        isSwipe = false;
                        listEntityList.clear();
                    }
                    listEntityList.addAll(entity.getResult());
                    // leave out the 鼓励金 entries
                    for (int i = 0; i < listEntityList.size(); i++){
                        // After a removal, i-- makes the loop test the row that moved into index
                        // i; for [X, Y, Z] where X matches, Y is tested at index 0 next.
                        if (listEntityList.get(i).getSeed_id().indexOf("鼓励金")!=-1){
                            listEntityList.remove(listEntityList.get(i));
                            i--;
                        }
                    }
                    // An empty list after filtering shows rlNull again, though listView was just
                    // made visible.
                    if (listEntityList.size() == 0)
                        binding.rlNull.setVisibility(View.VISIBLE);
                    adapter.notifyDataSetChanged();
                    binding.swipeRefresh.setRefreshing(false);
                }
            }

            @Override
            public void onError(String message, String originResponse) {
                // Here the page is stepped back before isScroll is cleared; it is only stepped
                // back when a scroll load failed and pageInt is above 0.
                if (isScroll && pageInt > 0)
                    pageInt--;
                isScroll = false;
                Toast(message);
                binding.swipeRefresh.setRefreshing(false);
            }
        });
    }

    private void initClick() {
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 0 and marks the reply as a replacement rather than an
                // append.
                isSwipe = true;
                pageInt = 0;
                initGetData();
            }
        });

        binding.listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Requests the next page when the last visible position is past count - 10. With
                // 30 rows that is position 21 or more. isScroll stops repeat requests and is reset
                // by a list response or an error; an error also steps the page back for a retry.
                if (view.getLastVisiblePosition() > view.getCount() - 10 && !isScroll) {
                    isScroll = true;
                    pageInt++;
                    initGetData();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

}
