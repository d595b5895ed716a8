/*
 * Shows a paged list of entries fetched from encourageBackList with type "1", filtered and
 * rendered through BackShopAdapter. onActivityCreated requests page 0, wires the refresh and
 * scroll listeners, then attaches the adapter to listEntityList, the one list every response
 * appends to. Pull-to-refresh resets pageInt to 0 and sets isSwipe, so the next response clears
 * the old rows first. Scrolling near the end raises pageInt and sets isScroll, so only one extra
 * page is requested at a time. pageInt and both flags are shared between the listeners and the
 * request callback.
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
import com.rennelio.databinding.FragmentBackshopapplyBinding;
import com.rennelio.entity.BackShopListEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseFragment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentBackShopApply extends BaseFragment {
    private FragmentBackshopapplyBinding binding;
    private BackShopAdapter adapter;
    /**
     * Handed to BackShopAdapter at construction; responses change it in place before
     * notifyDataSetChanged, so it is never reassigned.
     */
    private List<BackShopListEntity.ResultBean> listEntityList = new ArrayList<>();

    /**
     * Zero-based page sent as the "page" parameter: raised by the scroll listener, reset to 0 by
     * refresh, and stepped back by onError after a failed scroll load.
     */
    private int pageInt = 0;

    /**
     * True while a scroll-triggered page request is outstanding; set by the scroll listener and
     * cleared by a list response or onError.
     */
    private boolean isScroll = false;
    /**
     * Set by pull-to-refresh so that the next list response clears the existing rows before
     * appending page 0.
     */
    private boolean isSwipe = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragemtn_backshopapply, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initGetData();
        initClick();
        // The third argument, 1, matches the "type" value this fragment requests.
        adapter = new BackShopAdapter(getActivity(), listEntityList, 1);
        binding.listView.setAdapter(adapter);
    }
    public static Fragment newInstance(){
        return new FragmentBackShopApply();
    }

    /**
     * Posts the current pageInt with type "1"; the callback then either shows the empty view or
     * appends the parsed rows.
     */
    private void initGetData() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "1");
        params.put("page", pageInt + "");
        HttpPost(ApiUrls.encourageBackList, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String data, int responseCode) {
                // Only a page-0 reply whose content is "[]" after trimming shows the empty view;
                // an empty later page falls through and is parsed from data like any other.
                if (pageInt == 0 && content.trim().equals("[]")){
                    binding.rlNull.setVisibility(View.VISIBLE);
                    binding.listView.setVisibility(View.GONE);
                    binding.swipeRefresh.setRefreshing(false);
                }else{
                    isScroll = false;

                    binding.rlNull.setVisibility(View.GONE);
                    binding.listView.setVisibility(View.VISIBLE);
                    // Rows are parsed from data, while the emptiness check above reads content.
                    BackShopListEntity entity = new Gson().fromJson(data, BackShopListEntity.class);
                    if (isSwipe) {
                        isSwipe = false;
                        listEntityList.clear();
                    }
                    listEntityList.addAll(entity.getResult());
                    // leave out the 鼓励金 entries
                    for (int i = 0; i < listEntityList.size(); i++){
                        // Removing by object and then stepping i back rechecks the same index,
                        // which now holds the next row: with [A, B, C] and B matching, i goes 1,
                        // 0, 1, so C is still checked. The loop scans the whole list, so rows from
                        // earlier pages are scanned again on each response.
                        if (listEntityList.get(i).getSeed_id().indexOf("鼓励金")!=-1){
                            listEntityList.remove(listEntityList.get(i));
                            i--;
                        }
                    }
                    // If filtering left no rows, the empty view is shown while the list view stays
                    // visible.
                    if (listEntityList.size() == 0)
                        binding.rlNull.setVisibility(View.VISIBLE);
                    adapter.notifyDataSetChanged();
                    binding.swipeRefresh.setRefreshing(false);
                }
            }

            @Override
            public void onError(String message, String originResponse) {
                Toast(message);
                // Only a failed scroll load rolls pageInt back, so the next scroll asks for the
                // same page again; a failed refresh stays on page 0.
                if (isScroll && pageInt > 0)
                    pageInt--;
                isScroll = false;
                binding.swipeRefresh.setRefreshing(false);
            }
        });
    }

    private void initClick() {
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // pageInt is reset before the request so that page 0 is fetched, and isSwipe makes
                // that response replace the rows.
                isSwipe = true;
                pageInt = 0;
                initGetData();
            }
        });

        binding.listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Runs only on scroll state changes, once the last visible index passes count -
                // 10. With 25 rows that is index 16 or more. isScroll blocks another page until a
                // list response or onError clears it; onError also steps the page back for a retry.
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
