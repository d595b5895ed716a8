/*
 * Hosts a two-page screen: a ViewPager holds a main fragment and a personal fragment, and two tab
 * views pick between them. A tab click stores the chosen index in position. switchFragment then
 * restyles both tabs and moves the pager to that index, so position is the one value shared by the
 * click handler and the styling code. Listeners are attached through binding, so initView must run
 * only after setContentView has bound the layout.
 */
package com.rennelio.view.activity.YFG;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.rennelio.R;
import com.rennelio.adapter.viewpager.MainViewPageAdapter;
import com.rennelio.databinding.PennyShopBinding;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.fragment.FragmentPennyMain;
import com.rennelio.view.fragment.FragmentPennyMy;

public class PennyShopActivity extends BaseActivity implements View.OnClickListener {
    private PennyShopBinding binding;
    Fragment[] fragments;
    /**
     * Index of the selected page, where 0 is FragmentPennyMain and 1 is FragmentPennyMy; it starts
     * at 0 so the first page shows on open.
     */
    private int position = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_penny_shop);
        initView();
    }

    private void initView() {
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleBar.setCenterText("一分购");
        binding.tvRule.setOnClickListener(this);
        binding.reMain.setOnClickListener(this);
        binding.reMy.setOnClickListener(this);
        initFragment();
    }

    private void initFragment() {
        // The array order fixes the page order, and it must match the 0 and 1 values set in
        // onClick.
        fragments = new Fragment[2];
        fragments[0] = new FragmentPennyMain();
        fragments[1] = new FragmentPennyMy();
        binding.viewPager.setAdapter(new MainViewPageAdapter(getSupportFragmentManager(), fragments));
        binding.viewPager.setCurrentItem(position);
    }

    private void switchFragment() {
        // The selected tab gets dark text (0xff333333) and its active icon, and the other tab gets
        // grey text (0xff888888) and its inactive icon; for example, position 1 greys tvMain and
        // highlights tvMy.
        if (position == 0) {
            binding.tvMain.setTextColor(0xff333333);
            binding.tvMain.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.one_a, 0, 0, 0);
            binding.tvMy.setTextColor(0xff888888);
            binding.tvMy.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.one_bb, 0, 0, 0);

        } else {
            binding.tvMain.setTextColor(0xff888888);
            binding.tvMain.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.one_aa, 0, 0, 0);
            binding.tvMy.setTextColor(0xff333333);
            binding.tvMy.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.one_b, 0, 0, 0);
        }

        binding.viewPager.setCurrentItem(position);
    }

    @Override
    public void onClick(View v) {
        // Views with any other id fall through the switch and change nothing.
        switch (v.getId()) {
            case R.id.re_main:
                position = 0;
                switchFragment();
                break;
            case R.id.re_my:
                position = 1;
                switchFragment();
                break;

        }
    }
}
