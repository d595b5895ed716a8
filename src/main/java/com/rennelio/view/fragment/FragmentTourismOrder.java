/*
 * Inflates the tourism order layout and keeps its binding; no views are wired and no data is
 * loaded.
 */
package com.rennelio.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rennelio.R;
import com.rennelio.databinding.FragmentTourismOrderBinding;
import com.rennelio.view.base.BaseFragment;

public class FragmentTourismOrder extends BaseFragment {

    private FragmentTourismOrderBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tourism_order, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Only the base class runs here; nothing is fetched or bound after the activity is
        // created.
        super.onActivityCreated(savedInstanceState);

    }
}
