/*
 * Shows the red box entries that were passed in as a parcelable list argument, with an empty-state
 * layout when there are none. newInstance puts the list into the arguments under "list", and
 * onActivityCreated reads it back under that key, so instances must be created through
 * newInstance.
 */
package com.rennelio.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rennelio.R;
import com.rennelio.adapter.listview.RedBoxAdapter;
import com.rennelio.databinding.FragmentCannotUserRedboxBinding;
import com.rennelio.entity.RedBoxEntity;
import com.rennelio.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class FragmentCanNotUseRedBox extends BaseFragment {

    private RedBoxAdapter adapter;
    private List<RedBoxEntity.ResultBean> list=new ArrayList<>();
    private String Money;
    private FragmentCannotUserRedboxBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_cannotuserredbox,container,false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Replaces the initial empty list with the argument list before the adapter is built, so
        // the adapter holds this list.
        list=getArguments().getParcelableArrayList("list");

        adapter=new RedBoxAdapter(getActivity(),list);
        binding.listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Exactly one of nullLayout and listView is visible, depending on whether the list has
        // entries.
        if (list.size()!=0){
            binding.nullLayout.setVisibility(View.GONE);
            binding.listView.setVisibility(View.VISIBLE);
        }else {
            binding.nullLayout.setVisibility(View.VISIBLE);
            binding.listView.setVisibility(View.GONE);
        }
    }

    /**
     * Packs the list under "list", the key onActivityCreated reads back, and returns the fragment
     * with those arguments.
     */
    public static Fragment newInstance(ArrayList<RedBoxEntity.ResultBean> arrayList) {
        Bundle bundle=new Bundle();
        bundle.putParcelableArrayList("list",arrayList);

        FragmentCanNotUseRedBox canNotUseRedBox=new FragmentCanNotUseRedBox();
        canNotUseRedBox.setArguments(bundle);
        return canNotUseRedBox;
    }
}
