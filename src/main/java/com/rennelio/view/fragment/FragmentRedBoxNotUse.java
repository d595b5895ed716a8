package com.rennelio.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rennelio.R;
import com.rennelio.adapter.listview.RedBoxnotAdapter;
import com.rennelio.databinding.FragmentRedboxnewBinding;
import com.rennelio.entity.NewRedBoxEntity;
import com.rennelio.view.base.BaseFragment;

import java.util.ArrayList;

/**
 * 未使用红包. Shows the red packets RedBoxNewActivity sorted into this tab (status "1"); an empty
 * list shows the empty view.
 */
public class FragmentRedBoxNotUse extends BaseFragment {

    private FragmentRedboxnewBinding binding;
    private ArrayList<NewRedBoxEntity.ResultBean> list = new ArrayList<>();
    private RedBoxnotAdapter adapter;

    /**
     * The list is the activity's own, already loaded; the fragment only shows it.
     */
    public static FragmentRedBoxNotUse newInstance(ArrayList<NewRedBoxEntity.ResultBean> list) {
        FragmentRedBoxNotUse fragment = new FragmentRedBoxNotUse();
        if (list != null) {
            fragment.list = list;
        }
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_redboxnew, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter = new RedBoxnotAdapter(context, list);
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
