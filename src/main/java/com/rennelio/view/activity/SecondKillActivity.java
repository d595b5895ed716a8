/*
 * Shows the timed flash-sale sessions: a horizontal RecyclerView of time tabs above a ViewPager
 * with one FragmentSecondKill per session. onCreate sets up the tab list through initView and then
 * starts the fetch in initData; the reply fills listTime and initFragment builds the pages.
 * listTime is shared with the tab adapter, and the select flag on each entry marks the current
 * tab. Tab clicks and page swipes both go through setSelectPosition, so the highlighted tab and
 * the shown page stay in step.
 */
package com.rennelio.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSONException;
import com.rennelio.R;
import com.rennelio.adapter.recycleview.SecondKillTimeAdapter;
import com.rennelio.adapter.viewpager.MainViewPageAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.ActivitySecondKillBinding;
import com.rennelio.entity.SecondKillEntity;
import com.rennelio.entity.event.SecondKillTimeEvent;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.fragment.FragmentSecondKill;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 抢秒杀
 */
public class SecondKillActivity extends BaseActivity {
    /**
     * One entry per session; each entry backs one tab and one page, and its select flag drives the
     * tab highlight.
     */
    ArrayList<SecondKillEntity.ResultBean> listTime = new ArrayList<>();
    ActivitySecondKillBinding binding;
    SecondKillTimeAdapter secondKillTimeAdapter;
    Fragment[] fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_second_kill);
        initView();
        initData();

    }

    private void initView() {
        binding.titleCenter.setText("星河秒杀");
        binding.titleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        secondKillTimeAdapter = new SecondKillTimeAdapter(this);
        secondKillTimeAdapter.setItems(listTime);
        secondKillTimeAdapter.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tab adapter stores each row's position as the view tag, so the tag must be
                // an Integer for this cast to succeed.
                int position = (Integer) v.getTag();
                binding.viewpager.setCurrentItem(position);
                setSelectPosition(position);
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvTime.setLayoutManager(linearLayoutManager);
        binding.rvTime.setAdapter(secondKillTimeAdapter);
    }

    private void initFragment() {
        // With no sessions no pages or page listener are set up, and the ViewPager stays without
        // an adapter.
        if (listTime.size() > 0) {
            fragments = new FragmentSecondKill[listTime.size()];
            for (int i = 0; i < listTime.size(); i++) {
                FragmentSecondKill fragmentSecondKill = new FragmentSecondKill();
                fragmentSecondKill.setData(listTime.get(i));
                fragments[i] = fragmentSecondKill;
            }
            // Keeps up to five pages on each side of the current one alive, so switching between
            // nearby sessions does not rebuild their fragments.
            binding.viewpager.setOffscreenPageLimit(5);
            binding.viewpager.setAdapter(new MainViewPageAdapter(getSupportFragmentManager
                    (), fragments));
            binding.viewpager.setCurrentItem(0);
            // The first session starts selected to match setCurrentItem(0), because selecting page
            // 0 on a new adapter does not call onPageSelected.
            listTime.get(0).setSelect(true);
            secondKillTimeAdapter.setItems(listTime);
            secondKillTimeAdapter.notifyDataSetChanged();
            binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int
                        positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    setSelectPosition(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    /**
     * Leaves exactly one entry selected when position is in range; for position 2 of 4 sessions
     * only index 2 is true. An out-of-range position clears all highlights.
     */
    private void setSelectPosition(int position) {
        for (int i = 0; i < listTime.size(); i++) {
            if (position == i) {
                listTime.get(i).setSelect(true);
            } else {
                listTime.get(i).setSelect(false);
            }
        }
        secondKillTimeAdapter.notifyDataSetChanged();
    }

    private void initData() {
        HashMap<String, String> hs = new HashMap<String, String>();
        HttpPost(ApiUrls.activitySecondKill, hs, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String response, int responseCode) {
                try {
                    SecondKillEntity secondKillEntity = new Gson().fromJson(response,
                            SecondKillEntity.class);
                    // The list is cleared before the reply is added, and a null result leaves it
                    // empty so initFragment builds nothing.
                    listTime.clear();
                    if (secondKillEntity.getResult() != null) {
                        listTime.addAll(secondKillEntity.getResult());
                    }
                    initFragment();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String message, String originResponse) {
                Toast(message);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(SecondKillTimeEvent event) {
        secondKillTimeAdapter.notifyDataSetChanged();
    }

}
