/*
 * Shows two lists for one category id, "new" and "hot", both filled from a single request to
 * ApiUrls.indexZhrzDetail. A loading dialog covers the request. Each list's section is hidden when
 * its data is null or empty. There is no paging or refresh: getData runs once from
 * onActivityCreated, and each reply replaces both lists. cate_id is set through setCate_id and
 * kept across recreation through the saved instance state. Tapping an item in either list opens
 * WebViewActivity with that item's banner_url.
 */
package com.rennelio.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.rennelio.R;
import com.rennelio.adapter.listview.DoraRecommendAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.FragmentDoraOptimizationRecommendBinding;
import com.rennelio.entity.DoraOptimizationDetailRecommendEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.activity.WebViewActivity;
import com.rennelio.view.base.BaseFragment;
import com.rennelio.view.dialog.DialogLoading;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentDoraOptimizationRecommend extends BaseFragment {
    private FragmentDoraOptimizationRecommendBinding binding;
    /**
     * Each adapter is bound to its own list below; the lists are refilled and then notified in the
     * response.
     */
    private DoraRecommendAdapter newAdapter, hotAdapter;
    private List<DoraOptimizationDetailRecommendEntity.ResultBean.ListBean> newList = new ArrayList<>();
    private List<DoraOptimizationDetailRecommendEntity.ResultBean.ListBean> hotList = new ArrayList<>();
    /**
     * Sent as the "id" parameter; stays "" until setCate_id or a restored state sets it.
     */
    private String cate_id="";
    /**
     * Loading dialog created in initView, shown by getData and dismissed in both callbacks.
     */
    private DialogLoading.Builder builder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dora_optimization_recommend, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // After recreation the saved id replaces the default, so the same category is requested
        // again.
        if (savedInstanceState != null)
            cate_id = savedInstanceState.getString("cate_id");
        // initView and initAdapter must run before getData, which needs the dialog and both
        // adapters.
        initView();
        initAdapter();
        getData();
    }

    private void initAdapter() {
        newAdapter = new DoraRecommendAdapter(getActivity(), newList, false);
        binding.viewNewList.setAdapter(newAdapter);
        binding.viewNewList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Passes the tapped item's banner_url to WebViewActivity under the extra key
                // "url".
                StartActivity(WebViewActivity.class, "url", newList.get(i).getBanner_url());
            }
        });
        hotAdapter = new DoraRecommendAdapter(getActivity(), hotList, false);
        binding.viewHotList.setAdapter(hotAdapter);
        binding.viewHotList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                StartActivity(WebViewActivity.class, "url", hotList.get(i).getBanner_url());
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the id so a recreated fragment loads the same category.
        outState.putString("cate_id",cate_id);
    }

    private void initView() {
        builder = new DialogLoading.Builder(context).create();
        builder.setCanCancel(true);
    }

    private void getData() {
        builder.show();
        Map<String, String> map = new HashMap<>();
        map.put("id", cate_id);
        HttpPost(ApiUrls.indexZhrzDetail, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String data, String originResponse, int code) {
                builder.dismiss();
                // Both lists are read from originResponse's result object; data is not used.
                DoraOptimizationDetailRecommendEntity resultBean = new Gson().fromJson(originResponse, DoraOptimizationDetailRecommendEntity.class);
                // Clearing first makes each reply replace the list rather than append to it.
                newList.clear();
                if (resultBean.getResult().getNew_data()!=null&&resultBean.getResult().getNew_data().size() > 0) {
                    newList.addAll(resultBean.getResult().getNew_data());
                    binding.viewNew.setVisibility(View.VISIBLE);
                }else
                    binding.viewNew.setVisibility(View.GONE);
                hotList.clear();
                if (resultBean.getResult().getHot_data()!=null&&resultBean.getResult().getHot_data().size() > 0) {
                    hotList.addAll(resultBean.getResult().getHot_data());
                    binding.viewHot.setVisibility(View.VISIBLE);
                }else
                    binding.viewHot.setVisibility(View.GONE);
                // Both adapters are notified only after both lists are rebuilt.
                newAdapter.notifyDataSetChanged();
                hotAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String message, String originResponse) {
                builder.dismiss();
                // Only the dialog is dismissed, so both lists keep whatever they last showed.
                Toast(message);
            }
        });
    }

    /**
     * Affects only requests made after it, so it must be called before onActivityCreated for the
     * load to use it.
     */
    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }
}
