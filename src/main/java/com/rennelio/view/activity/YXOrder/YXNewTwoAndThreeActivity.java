/*
 * Shows one second-level category of the curated store as a scrollable tab row over a pager, with
 * one FragmentYxThreeKind page for each child category the server returns. onCreate reads the
 * category from the intent extras and then starts two independent requests. initSearch fetches the
 * keyword that the title bar's search button needs. initData fetches the child categories and
 * builds the tabs, fragments and adapter from them. If initData reports a network failure, the
 * view wired by initNetWork replaces the content, and its retry button repeats both requests.
 */
package com.rennelio.view.activity.YXOrder;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.text.TextUtils;
import android.view.View;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.TwoThreeKindBinding;
import com.rennelio.entity.YXMainCategoryEntity;
import com.rennelio.entity.YXTwoKindListEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.activity.SearchOneActivity;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.fragment.FragmentYxThreeKind;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 严选3级分类页 2级搜索页
 */

public class YXNewTwoAndThreeActivity extends BaseActivity {
    private TwoThreeKindBinding binding;
    /**
     * Full-screen failure view, shown in place of the title bar and content only when the category
     * request fails with the network error message.
     */
    private View netWork;
    private YXMainCategoryEntity.InfoBean infoBean;
    /**
     * Parsed child-category list; getPageTitle reads names from it, so it must be set before the
     * adapter is attached.
     */
    private YXTwoKindListEntity twoKindListEntity;
    /**
     * One fragment per child category, in the same order as the list in twoKindListEntity, so
     * pager position i and list entry i describe the same category.
     */
    private List<FragmentYxThreeKind> framents = new ArrayList<>();
    /**
     * Keyword from the search-key request; it stays null until that response arrives.
     */
    private String searchKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding =  DataBindingUtil.setContentView(this, R.layout.activity_yx_new_two_three_kind);
        netWork = findViewById(R.id.network);
        // The extras key is the single string "YXMainCategoryEntity.InfoBean" split across two
        // lines; onCreate and every init method dereference infoBean without a null check, so the
        // extra must be present.
        infoBean = (YXMainCategoryEntity.InfoBean) getIntent().getExtras().getSerializable("YXMainCategoryEntity" +
                ".InfoBean");
        LoadImage(binding.ivTitle, infoBean.getShare_img());
        initTitleBar();
        initListener();
        initSearch();
        // initSearch runs before initData so the keyword request is already in flight when the
        // page appears; initNetWork only attaches listeners and can run last.
        initData();
        initNetWork();
    }

    private void initTitleBar() {
        binding.titleBar.setCenterText("严选-" + infoBean.getCategory2_name());
        binding.titleBar.setRightImage(R.mipmap.sort_search);
    }

    private void initListener() {
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.titleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the keyword has not arrived yet or its request failed, the tap only requests
                // it again, and the user must tap once more after it arrives to open the search
                // page.
                if (!TextUtils.isEmpty(searchKey)) {
                    StartActivity(SearchOneActivity.class, "info", searchKey);
                }else {
                    initSearch();
                }
            }
        });
    }

    /**
     * Built during field initialisation; its pages come straight from framents, so the adapter
     * shows nothing until initData fills that list.
     */
    private FragmentStatePagerAdapter pagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
        @Override
        public Fragment getItem(int position) {
            return framents.get(position);
        }

        @Override
        public int getCount() {
            return framents.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are read by position from the parsed list, which matches framents index for
            // index.
            return twoKindListEntity.getResult().getList().get(position).getName();
        }
    };

    private void initData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "2");
        map.put("parent_id", infoBean.getCategory2_id());
        // Requests the children of this second-level category, with type 2 and parent_id set to
        // its id.
        HttpPost(ApiUrls.indexCategoryList2, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String response_str,String originResponse,int responseCode) {
                binding.content.setVisibility(View.VISIBLE);
                binding.titleBar.setVisibility(View.VISIBLE);
                netWork.setVisibility(View.GONE);
                // the category list is read from the second callback argument
                twoKindListEntity = new Gson().fromJson(originResponse, YXTwoKindListEntity.class);
                // Tabs are added only while the tab row is empty, so a later successful load does
                // not duplicate them; each tab carries the child id as its tag and the child name
                // as its text.
                if (binding.tabLayout.getTabCount() == 0) {
                    for (int i = 0; i < twoKindListEntity.getResult().getList().size(); i++) {
                        binding.tabLayout.addTab(binding.tabLayout.newTab().setTag(twoKindListEntity.getResult().getList().get
                                (i).getId()).setText(twoKindListEntity.getResult().getList().get(i).getName()));

                    }
                }
                // Fragments are created only while the pager has no children; each gets its child
                // id under "category_3_id", so a list of three children yields fragments for
                // positions 0 to 2.
                if (binding.viewPager.getChildCount() == 0) {
                    for (int i = 0; i < twoKindListEntity.getResult().getList().size(); i++) {
                        Bundle bundle =new Bundle();
                        bundle.putString("category_3_id", twoKindListEntity.getResult().getList().get(i).getId());
                        FragmentYxThreeKind fragmentYxTwoKind = new FragmentYxThreeKind();
                        fragmentYxTwoKind.setArguments(bundle);
                        framents.add(fragmentYxTwoKind);
                    }
                }
                binding.viewPager.setAdapter(pagerAdapter);
                binding.tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
                // setupWithViewPager fills the tab row from the adapter's page titles and keeps
                // tab and page selection in step.
                binding.tabLayout.setupWithViewPager(binding.viewPager);
                binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        // Jumps straight to the page, without the smooth-scroll animation.
                        binding.viewPager.setCurrentItem(tab.getPosition(), false);
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                });
            }

            @Override
            public void onError(String info, String originResponse) {
                Toast(info);
                // Only this exact message switches to the failure view; any other error keeps the
                // normal layout visible, so the toast is the only sign of the problem.
                if (info.equals("网络请求失败")) {
                    binding.titleBar.setVisibility(View.GONE);
                    binding.content.setVisibility(View.GONE);
                    netWork.setVisibility(View.VISIBLE);
                } else {
                    binding.titleBar.setVisibility(View.VISIBLE);
                    binding.content.setVisibility(View.VISIBLE);
                    netWork.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initSearch() {
        Map<String,String> stringStringMap = new HashMap<>();
        stringStringMap.put("show","8");
        HttpPost(ApiUrls.indexSearchKey, stringStringMap, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String response_str, String originResponse, int responseCode) {
                // The raw response string is stored as the keyword and handed unchanged to
                // SearchOneActivity under "info".
                searchKey = response_str;
            }

            // A failed keyword request leaves searchKey as it was, and the next search-button tap
            // retries it.
            @Override
            public void onError(String info, String originResponse) {
            }
        });
    }

    private void initNetWork() {
        binding.networkFail.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.networkFail.titleBar.setCenterText("加载失败");
        binding.networkFail.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retrying repeats both requests, so a keyword that failed on the first attempt is
                // fetched again as well.
                initSearch();
                initData();
            }
        });
    }
}
