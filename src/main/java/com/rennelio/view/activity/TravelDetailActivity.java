/*
 * Shows a product detail screen whose lower part is a three-page view pager tied to a tab layout.
 * onCreate binds the layout, sets the title and wires the back, address and opening-time rows. It
 * then builds the fragments and the pager through getData. Pages and tab titles are matched by
 * index, so the fragments list and the titles array must keep the same order and length.
 */
package com.rennelio.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import com.rennelio.R;
import com.rennelio.databinding.ActivityTravelDetailBinding;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.dialog.DialogTravelOpenTime;
import com.rennelio.view.fragment.FragmentTravelBookNotice;
import com.rennelio.view.fragment.FragmentTravelBuyTicket;
import com.rennelio.view.fragment.FragmentTravelIntroduce;

import java.util.ArrayList;
import java.util.List;

/**
 * Description 游玩产品详情
 */

public class TravelDetailActivity extends BaseActivity {

    private ActivityTravelDetailBinding binding;
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * These are the tab titles read by getPageTitle; entry i labels fragments.get(i).
     */
    String[] titles = {"购票", "景点介绍", "预定须知"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_travel_detail);

        initTitle();
        initClick();
        getData();
    }

    private void initTitle() {
        binding.titleBar.setCenterText("产品详情");
    }

    private void initClick() {
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //景点地址
        binding.relLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        //开放时间弹出框
        binding.relOpenTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new dialog is created on each tap and shown through the support fragment
                // manager under a fixed tag.
                DialogTravelOpenTime dialogTravelOpenTime = new DialogTravelOpenTime();
                dialogTravelOpenTime.show(
                        TravelDetailActivity.this.getSupportFragmentManager(),
                        "DialogTravelOpenTime");
            }
        });
    }

    /**
     * Must run only once. A second call would add three more fragments, so getCount would return 6
     * while titles still holds 3, and getPageTitle(3) would throw.
     */
    private void getData() {
        initFragment();
        initViewPager();
    }

    private void initFragment() {
        FragmentTravelBuyTicket fragmentTravelBuyTicket = new FragmentTravelBuyTicket();
        FragmentTravelIntroduce fragmentTravelIntroduce = new FragmentTravelIntroduce();
        FragmentTravelBookNotice fragmentTravelBookNotice = new FragmentTravelBookNotice();

        // The order of these calls fixes the page order: buy-ticket at 0, introduction at 1 and
        // booking notice at 2, matching titles.
        fragments.add(fragmentTravelBuyTicket);
        fragments.add(fragmentTravelIntroduce);
        fragments.add(fragmentTravelBookNotice);
    }

    private void initViewPager() {
        // The adapter reads the shared fragments list on every call, so getCount always follows
        // the list's current size.
        binding.pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });

        // The tabs are built from the adapter's page titles, so this call must come after
        // setAdapter.
        binding.tabLayout.setupWithViewPager(binding.pager);//此方法就是让tablayout和ViewPager联动
        binding.tabLayout.setTabTextColors(getResources().getColor(R.color.app_color_text_dark),getResources().getColor(R.color.app_color_red));//设置tab的标题色,参数一是未选中,参数二是选中
        binding.tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.app_color_red));//设置tab的下划线颜色
    }

}
