/*
 * Shows a paged product grid for one category id, loaded from ApiUrls.indexZhrzDetail with a
 * loading dialog shown during each request. Pull-to-refresh resets page to 0. A touch while the
 * grid's last item is visible loads the next page. The reply appends rows and advances page only
 * when it returns results. cate_id is set through setCate_id and kept across recreation through
 * the saved instance state. Tapping an item opens CommodityDetailsActivity with that product's id.
 */
package com.rennelio.view.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.rennelio.R;
import com.rennelio.adapter.listview.DoraOptimizationAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.FragmentDoraOptimizationNormalBinding;
import com.rennelio.entity.DoraOptimizationDetailNormalEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.activity.CommodityDetailsActivity;
import com.rennelio.view.base.BaseFragment;
import com.rennelio.view.dialog.DialogLoading;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentDoraOptimizationNormal extends BaseFragment {
    private FragmentDoraOptimizationNormalBinding binding;
    private DoraOptimizationAdapter adapter;
    private List<DoraOptimizationDetailNormalEntity.ResultBean> list = new ArrayList<>();
    /**
     * Sent as the "id" parameter; stays "" until setCate_id or a restored state sets it.
     */
    private String cate_id = "";
    /**
     * Loading dialog shown at the start of every getData and dismissed in both callbacks.
     */
    private DialogLoading.Builder builder;
    /**
     * Next page to request, starting at 0. Only a non-empty reply advances it, so a failed or
     * empty request retries the same page.
     */
    private int page = 0;
    /**
     * isScroll blocks another touch-triggered load while one is pending; both callbacks clear it.
     */
    private boolean isScroll = false, isSwipe = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dora_optimization_normal, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // After recreation the saved id replaces the default, so the grid requests the same
        // category again.
        if (savedInstanceState != null)
            cate_id = savedInstanceState.getString("cate_id");
        // initView and initAdapter must run before getData, which needs the dialog and the adapter
        // created there.
        initView();
        initAdapter();
        getData();
    }

    private void initAdapter() {
        adapter = new DoraOptimizationAdapter(getActivity(), list, false);
        binding.gridview.setAdapter(adapter);
        binding.gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(getActivity(), CommodityDetailsActivity.class);
                // The grid has no header, so position i indexes list directly.
                intent.putExtra("id", list.get(i).getProduct_id());
                startActivity(intent);
            }
        });
    }

    private void initView() {
        builder = new DialogLoading.Builder(context).create();
        builder.setCanCancel(true);

        binding.root.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isSwipe = true;
                // With page back at 0, the reply clears the list before adding rows.
                page = 0;
                getData();
            }
        });
        binding.gridview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Checked on every touch event. With 20 items, a last visible position of 19 loads
                // the next page. An empty list never triggers a load.
                if (list.size() > 0 && binding.gridview.getLastVisiblePosition() == list.size() - 1) {
                    if (!isScroll) {
                        isScroll = true;
                        getData();
                    }
                }
                // Returning false lets the grid handle the touch and keep scrolling.
                return false;
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("cate_id", cate_id);
    }

    private void getData() {
        builder.show();
        Map<String, String> map = new HashMap<>();
        map.put("id", cate_id);
        map.put("page", page + "");
        HttpPost(ApiUrls.indexZhrzDetail, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String data, String originResponse, int code) {
                builder.dismiss();
                binding.root.setRefreshing(false);
                isSwipe = false;
                isScroll = false;
                DoraOptimizationDetailNormalEntity resultBean = new Gson().fromJson(originResponse, DoraOptimizationDetailNormalEntity.class);
                // page only changes in this callback, so it is still 0 for the first load and
                // after a refresh. Those replies replace the list, and later replies append.
                if (page == 0) {
                    list.clear();
                }
                if (resultBean.getResult() != null && resultBean.getResult().size() > 0) {
                    list.addAll(resultBean.getResult());
                    // For example, page 0 returns rows and page becomes 1; the next touch at the
                    // end requests page 1.
                    page++;
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String message, String originResponse) {
                builder.dismiss();
                binding.root.setRefreshing(false);
                isSwipe = false;
                isScroll = false;
                Toast(message);
            }
        });
    }

    /**
     * Affects only requests made after it, so it must be called before onActivityCreated for the
     * first load to use it.
     */
    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }
}
