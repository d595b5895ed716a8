/*
 * Hosts the free-fitting home screen: a title bar, a status-bar spacer, and a tabbed ViewPager.
 * The tab set comes from one request. Each returned category becomes a FragmentSyjMainPager given
 * the category's id through setData, and its name becomes the tab title. The pager and tab strip
 * are bound only after that response arrives, so before it arrives the pager has no adapter. The
 * title bar's right button opens a help page in WebViewActivity, and ivSyj opens SyjActivity.
 */
package com.rennelio.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.rennelio.R;
import com.rennelio.adapter.viewpager.MainViewPageAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.FragmentSyjMainBinding;
import com.rennelio.entity.SyjIndexEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.view.activity.SyjActivity;
import com.rennelio.view.activity.WebViewActivity;
import com.rennelio.view.base.BaseFragment;

import java.util.HashMap;
import java.util.List;

public class FragmentSyjMain extends BaseFragment {

    /**
     * Filled together with fragments in getData, so both arrays always have the same length and
     * the same index order.
     */
    private String[] titles;
    private Fragment[] fragments;
    private FragmentSyjMainBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_syj_main, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        getData();
    }

    private void initView() {
        // Unlike FragmentSyj, the spacer is always sized to the status bar, with no flag to check.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.viewTop.getLayoutParams();
        params.height = DisplayUtils.getStatusBarHeight();
        binding.viewTop.setLayoutParams(params);

        binding.titleBar.setCenterText("免费试衣");
        binding.titleBar.removeLeft();
        binding.titleBar.setRightImage(R.mipmap.syj_adviser);
        binding.titleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The help page address goes to WebViewActivity as the "url" extra.
                StartActivity(WebViewActivity.class, "url", "http://h5.fittingroom.example/?c=help&a=syj_room");
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.ivSyj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(SyjActivity.class);
            }
        });
    }


    private void getData() {
        HttpPost(ApiUrls.indexSyjBannerIndex, new HashMap<String, String>(), new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, final String response, int responseCode) {
                // Parses the content argument, not response, as a JSON array of categories.
                List<SyjIndexEntity> list = JSON.parseArray(content, SyjIndexEntity.class);
                titles = new String[list.size()];
                fragments = new Fragment[list.size()];
                for (int i = 0; i < titles.length; i++) {
                    FragmentSyjMainPager fragmentSyjMainPager = new FragmentSyjMainPager();
                    // setData is called before the pager is added, so the id is already set when
                    // that fragment's onActivityCreated sends its request.
                    fragmentSyjMainPager.setData(list.get(i).getId());
                    fragments[i] = fragmentSyjMainPager;
                    titles[i] = list.get(i).getName();
                }
                // Child fragments are managed by getChildFragmentManager, so the pages belong to
                // this fragment, not to the activity.
                binding.viewPager.setAdapter(new MainViewPageAdapter(getChildFragmentManager(), fragments, titles));
                binding.pagerTab.setViewPager(binding.viewPager);
            }

            @Override
            public void onError(String message, String originResponse) {
                Toast(message);
            }
        });
    }


}
