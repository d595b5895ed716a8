package com.rennelio.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rennelio.R;
import com.rennelio.adapter.listview.RecomendGridAdapter;
import com.rennelio.databinding.FragmentRecommendBinding;
import com.rennelio.entity.ComRecomEntity;
import com.rennelio.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the recommended goods under a product's detail: a grid of up to six goods handed
 * in by the product page through getData.
 */
public class FragmentRecommend extends BaseFragment {

    private FragmentRecommendBinding binding;
    private List<ComRecomEntity.ResultBean> list = new ArrayList<>();
    private RecomendGridAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recommend, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter = new RecomendGridAdapter(context, list, false);
        binding.listView.setAdapter(adapter);
    }

    /**
     * The goods this page shows; called before the page is attached, and again to replace them.
     */
    public void getData(List<ComRecomEntity.ResultBean> data) {
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
