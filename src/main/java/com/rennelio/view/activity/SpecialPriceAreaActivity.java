/*
 * Shows product categories fetched from the server as scrollable tabs, with one paged fragment per
 * category. onCreate sets up the title bar, a retry view and a search icon, then calls getData.
 * getData posts with no parameters and, on success, replaces the category list and calls initPager
 * to build the fragments, the adapter and the custom tab titles. On error, the retry view takes
 * the place of the content only when the message equals the network-failure text, and tapping
 * retry calls getData again. The page-change listener colours the selected tab's title orange and
 * every other title dark.
 */
package com.rennelio.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.adapter.viewpager.MainViewPageAdapter;
import com.rennelio.databinding.SpecialPriceAreaBinding;
import com.rennelio.entity.SpecialPriceAreaTypeEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.fragment.FragmentSpecialPriceArea;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SpecialPriceAreaActivity extends BaseActivity {

    private SpecialPriceAreaBinding binding;
    /**
     * Refilled by each successful getData; its order decides the order of the tabs and fragments.
     */
    private ArrayList<SpecialPriceAreaTypeEntity.ResultBean> list = new ArrayList<>();
    /**
     * Rebuilt in every initPager call, so a successful retry replaces the adapter with a fresh
     * set.
     */
    private Fragment[] fragments;
    private TextView[] titleTextViews;//自定义tab标题
    /**
     * Retry view from the layout, shown in place of viewRoot after a network failure.
     */
    private View netWork;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_special_price_area);

        binding.titleBar.setCenterText("京东优选");
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        netWork = findViewById(R.id.network);
        netWork.findViewById(R.id.again_get).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });

        binding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SpecialPriceAreaActivity.this, SearchOneActivity.class);
                // The search screen is opened with an empty query and mark 1.
                intent.putExtra("info", "");
                intent.putExtra("mark", "1");
                startActivity(intent);
            }
        });

        getData();
    }

    private void initPager() {

        // Both arrays are sized from list, so index i in fragments, in the tabs and in
        // titleTextViews refers to the category at list index i.
        fragments = new FragmentSpecialPriceArea[list.size()];
        titleTextViews = new TextView[list.size()];

        for (int i = 0; i < list.size(); i++) {
            FragmentSpecialPriceArea fragment = new FragmentSpecialPriceArea();
            fragment.setCate_id(list.get(i).getId());
            fragments[i] = fragment;
        }

        // Keeps up to five pages on each side of the current one alive, so nearby categories are
        // not rebuilt while swiping.
        binding.viewPager.setOffscreenPageLimit(5);
        binding.viewPager.setChildId(R.id.view_horizontal);
        binding.viewPager.setAdapter(new MainViewPageAdapter(getSupportFragmentManager(), fragments));
        // setupWithViewPager creates the tabs from the adapter's pages; the getTabAt(i) loop below
        // relies on there being one page per fragment.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        for (int i = 0; i < list.size(); i++) {
            binding.tabLayout.getTabAt(i).setCustomView(R.layout.view_pager_tab);
            TextView view = (TextView) binding.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_title);
            // Horizontal padding is given in pixels, converted from 7 dp so that it scales with
            // screen density.
            view.setPadding(DisplayUtils.dp2px(7.0F),0,DisplayUtils.dp2px(7.0F),0);
            titleTextViews[i] = view;
            titleTextViews[i].setText(list.get(i).getName());
        }

        binding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // Scrollable mode fits any number of categories by letting the tab strip scroll instead of
        // squeezing the tabs.
        binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every title is reset before the selected one is coloured, so exactly one title
                // is orange after each page change.
                for (int i = 0; i < titleTextViews.length; i++) {
                    titleTextViews[i].setTextColor(ContextCompat.getColor(context, R.color.app_color_text_dark));
                }
                titleTextViews[position].setTextColor(ContextCompat.getColor(context, R.color.app_color_orange));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //默认一个选中，
        if (list.size() > 0) {
            // Selecting page 0 while it is already current does not trigger onPageSelected, so the
            // first title is coloured here directly.
            binding.viewPager.setCurrentItem(0);
            titleTextViews[0].setTextColor(ContextCompat.getColor(context, R.color.app_color_orange));
        }
    }

    private void getData() {
        Map<String, String> params = new HashMap<String, String>();

        HttpPost(ApiUrls.indexTjCategoryList, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String originResponse, int responseCode) {
                // Any successful response, even one with no categories, shows the content and
                // hides the retry view.
                netWork.setVisibility(View.GONE);
                binding.viewRoot.setVisibility(View.VISIBLE);
                Gson gson = new Gson();
                // The raw response is parsed, not content; if the result is null, the list stays
                // empty and initPager builds no tabs.
                SpecialPriceAreaTypeEntity entity = gson.fromJson(originResponse, SpecialPriceAreaTypeEntity.class);
                list.clear();
                if (entity.getResult() != null)
                    list.addAll(entity.getResult());
                initPager();
            }

            @Override
            public void onError(String message, String originResponse) {
                Toast(message);
                // Only this exact message is treated as a connectivity failure; other errors keep
                // the content visible and rely on the toast.
                if (message.equals("网络请求失败")) {
                    netWork.setVisibility(View.VISIBLE);
                    binding.viewRoot.setVisibility(View.GONE);
                } else {
                    netWork.setVisibility(View.GONE);
                    binding.viewRoot.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
