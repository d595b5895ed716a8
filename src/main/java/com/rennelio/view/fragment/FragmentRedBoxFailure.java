package com.rennelio.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rennelio.R;
import com.rennelio.adapter.listview.UsedRedBoxAdapter;
import com.rennelio.databinding.FragmentRedboxfailureBinding;
import com.rennelio.entity.NewRedBoxEntity;
import com.rennelio.view.base.BaseFragment;

import java.util.ArrayList;

/**
 * 已失效红包. Shows the red packets RedBoxNewActivity sorted into this tab (status "3"); an empty
 * list shows the empty view.
 */
public class FragmentRedBoxFailure extends BaseFragment {

    private FragmentRedboxfailureBinding binding;
    private ArrayList<NewRedBoxEntity.ResultBean> list = new ArrayList<>();
    private UsedRedBoxAdapter adapter;

    /**
     * The list is the activity's own, already loaded; the fragment only shows it.
     */
    public static FragmentRedBoxFailure newInstance(ArrayList<NewRedBoxEntity.ResultBean> list) {
        FragmentRedBoxFailure fragment = new FragmentRedBoxFailure();
        if (list != null) {
            fragment.list = list;
        }
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_redboxfailure, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter = new UsedRedBoxAdapter(context, list);
        binding.listView.setAdapter(adapter);
        if (list.size() == 0) {
            binding.listView.setVisibility(View.GONE);
            binding.rlNull.setVisibility(View.VISIBLE);
        } else {
            binding.listView.setVisibility(View.VISIBLE);
            binding.rlNull.setVisibility(View.GONE);
        }
    }
}
