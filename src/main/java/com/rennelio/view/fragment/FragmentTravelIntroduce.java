/*
 * Data-bound fragment for the product introduction pane. It inflates fragment_travel_introduce,
 * keeps the binding, and calls getData once the host activity is created.
 */
package com.rennelio.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rennelio.R;
import com.rennelio.databinding.FragmentTravelIntroduceBinding;
import com.rennelio.view.base.BaseFragment;

/**
 * Describe :预定时的产品  产品介绍
 */

public class FragmentTravelIntroduce extends BaseFragment {

    private FragmentTravelIntroduceBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_travel_introduce, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getData();
    }

    private void getData() {
    }
}
