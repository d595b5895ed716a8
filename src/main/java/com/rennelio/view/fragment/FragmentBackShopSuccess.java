/*
 * Loads type "2" entries from encourageBackList one page at a time and keeps them in
 * listEntityList for BackShopAdapter. onActivityCreated sends the first request, then sets up
 * refresh and scroll handling, then the adapter. Refresh sets isSwipe with page 0 so the rows are
 * replaced; scrolling near the end sets isScroll and requests the next page so the rows are
 * appended. Responses filter rows by seed_id and switch between the list and the empty view, while
 * errors show the message and undo a failed scroll page.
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
import com.rennelio.databinding.FragmentBackshopsuccessBinding;
import com.rennelio.entity.BackShopListEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseFragment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentBackShopSuccess extends BaseFragment {
    private FragmentBackshopsuccessBinding binding;
    private BackShopAdapter adapter;
    /**
     * Current page sent in "page"; 0 is the first page and refresh returns to it.
     */
    private int pageInt = 0;
    /**
     * Set while a scroll-started request is pending, so that onScrollStateChanged does not request
     * more.
     */
    private boolean isScroll = false;
    /**
     * Tells the next list response to drop the old rows, since refresh starts again from page 0.
     */
    private boolean isSwipe = false;

    /**
     * Passed to the adapter in onActivityCreated and updated in place by every list response.
     */
    private List<BackShopListEntity.ResultBean> listEntityList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_backshopsuccess, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initGetData();
        initClick();
        // 2 is the value this fragment also sends as "type".
        adapter = new BackShopAdapter(getActivity(), listEntityList, 2);
        binding.listView.setAdapter(adapter);
    }
    public static Fragment newInstance(){
        return new FragmentBackShopSuccess();
    }

    /**
     * Requests type "2" at pageInt; the result either shows the empty view or is merged into
     * listEntityList.
     */
    private void initGetData() {
        Map<String, String> param = new HashMap<>();
        param.put("type", "2");
        param.put("page", pageInt + "");
        HttpPost(ApiUrls.encourageBackList, param, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String data, int responseCode) {
                // content is compared without trimming, so "[]" surrounded by whitespace is parsed
                // as a list. Only page 0 can show the empty view.
                if (pageInt == 0 && content.equals("[]")){
                    binding.rlNull.setVisibility(View.VISIBLE);
                    binding.listView.setVisibility(View.GONE);
                    binding.swipeRefresh.setRefreshing(false);
                }else{
                    isScroll = false;

                    binding.rlNull.setVisibility(View.GONE);
                    binding.listView.setVisibility(View.VISIBLE);
                    // Rows come from data, parsed into BackShopListEntity.
                    BackShopListEntity entity = new Gson().fromJson(data, BackShopListEntity.class);
                    if (isSwipe) {
                        isSwipe = false;
                        listEntityList.clear();
                    }
                    listEntityList.addAll(entity.getResult());
                    // leave out the 鼓励金 entries
                    for (int i = 0; i < listEntityList.size(); i++){
                        // remove takes the row object, then i-- keeps the index on the row that
                        // moved down, so adjacent matching rows are both dropped.
                        if (listEntityList.get(i).getSeed_id().indexOf("鼓励金")!=-1){
                            listEntityList.remove(listEntityList.get(i));
                            i--;
                        }
                    }
                    // When filtering removes every row, rlNull is shown over a visible list view.
                    if (listEntityList.size() == 0)
                        binding.rlNull.setVisibility(View.VISIBLE);
                    adapter.notifyDataSetChanged();
                    binding.swipeRefresh.setRefreshing(false);
                }
            }

            @Override
            public void onError(String message, String originResponse) {
                Toast(message);
                // Only a scroll-started request clears isScroll and undoes its page increment, so
                // the same page is requested on the next qualifying scroll; a refresh failure
                // keeps page 0.
                if (isScroll) {
                    isScroll = false;
                    if (pageInt > 0)
                        pageInt--;
                }
                binding.swipeRefresh.setRefreshing(false);
            }
        });
    }

    private void initClick() {
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh resets the page and flags the reply to replace, not append.
                isSwipe = true;
                pageInt = 0;
                initGetData();
            }
        });

        binding.listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Fires on scroll state change once the last visible position exceeds count - 10,
                // e.g. position 11 or more of 20. No new page is requested until a list response
                // or an error resets isScroll; an error also steps the page back for a retry.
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
