/*
 * Shows a second-level category screen. The parent id comes from the launching Intent, one POST
 * lists that parent's child categories, and each child becomes a tab paired with a
 * FragmentKindGoods page in a ViewPager. The title bar's search icon fetches search hints and
 * opens SearchOneActivity with them. A failed request with the network-failure message reveals a
 * retry layout whose button repeats the category request, and a success hides it again. Which ids
 * reach FragmentKuCunAdapter depends on whether the Intent carries a "type" extra.
 */
package com.rennelio.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.adapter.listview.FragmentKuCunAdapter;
import com.rennelio.databinding.TwoAndThreeKindsBinding;
import com.rennelio.entity.TwoKindsList;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.fragment.FragmentKindGoods;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TwoAndThreeKindsActivity extends BaseActivity {

    private TwoAndThreeKindsBinding binding;
    /**
     * Sent as parent_id. It holds the "type" extra when present and the "id2" extra otherwise, and
     * initView passes it to the adapter in either case.
     */
    private String pid = "";
    private TwoKindsList twoKindsList;
    /**
     * Failure layout found by id; only the category request's callbacks show or hide it.
     */
    private View netWork;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_twoandthreekinds);
        netWork = findViewById(R.id.network);

        // Extras are read through getExtras(), so the launching Intent must carry a bundle with
        // either "type" or "id2", plus "name".
        if (getIntent().hasExtra("type")) {
            pid = getIntent().getExtras().getString("type");
        } else {
            pid = getIntent().getExtras().getString("id2");
        }
        initTitleBar();
        initGetData();
        initNetWork();
    }

    private void initNetWork() {
        binding.networkFailLayout.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.networkFailLayout.titleBar.setCenterText("加载失败");
        binding.networkFailLayout.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry reissues the same request with the current pid; a later success builds the
                // tabs then.
                initGetData();
            }
        });
    }

    private void initTitleBar() {
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String title = getIntent().getExtras().getString("name");
        binding.titleBar.setCenterText(title);
        binding.titleBar.setRightImage(R.mipmap.sort_search);
        binding.titleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final HashMap<String, String> hmap = new HashMap<>();
                // Sends show=6 as the only parameter and hands the raw, unparsed result on to the
                // search screen.
                hmap.put("show", "6");
                HttpPost(ApiUrls.indexSearchKeyHint, hmap, new ApiHelper.ApiCallback() {
                    @Override
                    public void onResponse(String result, String originResponse, int rspCd) {
                        // Passes SearchOneActivity, the key "info" and the result string to
                        // BaseActivity's StartActivity.
                        StartActivity(SearchOneActivity.class, "info", result);
                    }

                    @Override
                    public void onError(String message, String originResponse) {
                        Toast(message);
                    }
                });
            }
        });
    }

    private void initGetData() {
        HashMap<String, String> hmap = new HashMap<>();
        hmap.put("type", "2");
        // The categories fetched are the children of pid.
        hmap.put("parent_id", pid);
        HttpPost(ApiUrls.indexCategoryList2, hmap, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String result, String originResponse, int rspCd) {
                // Hides the failure layout on success, including after a retry.
                netWork.setVisibility(View.GONE);
                // The list is parsed from originResponse, not result.
                twoKindsList = new Gson().fromJson(originResponse, TwoKindsList.class);
                int fragmentNum = twoKindsList.getResult().getList().size();
                initView();
            }

            @Override
            public void onError(String message, String originResponse) {
                Toast(message);
                // Only this exact network-failure message reveals the retry layout; any other
                // error keeps it hidden, leaving just the toast.
                if (message.equals("网络请求失败")) {
                    netWork.setVisibility(View.VISIBLE);
                }else {
                    netWork.setVisibility(View.GONE);

                }
            }
        });
    }

    /**
     * Builds one tab and one page per child category, so an empty list yields no tabs and an
     * adapter with no pages.
     */
    private void initView() {
        for (int i = 0; i < twoKindsList.getResult().getList().size(); i++) {
            binding.tabs.addTab(binding.tabs.newTab().setText(twoKindsList.getResult().getList().get(i).getName()));
        }

        List<FragmentKindGoods> fragmentList = new ArrayList<>();
        for (int i = 0; i < twoKindsList.getResult().getList().size(); i++) {
            // Fragments are created without arguments; the adapter receives them together with the
            // category list and the ids below.
            FragmentKindGoods fragment = new FragmentKindGoods();
            fragmentList.add(fragment);
        }
        FragmentKuCunAdapter fragmentKuCunAdapter;
        // With a "type" extra the adapter gets pid and an empty string. Otherwise it gets the
        // "id1" extra and pid, which here came from "id2".
        if (getIntent().hasExtra("type")) {
            fragmentKuCunAdapter = new FragmentKuCunAdapter(getSupportFragmentManager(), fragmentList, twoKindsList.getResult().getList(), pid, "");
        } else {
            TwoKindsList.ResultBean resultBean = twoKindsList.getResult();
            List<TwoKindsList.ResultBean.ListBean> list = resultBean.getList();
            fragmentKuCunAdapter = new FragmentKuCunAdapter(getSupportFragmentManager(), fragmentList, list, getIntent().getExtras().getString("id1"), pid);
        }
        binding.viewPager.setAdapter(fragmentKuCunAdapter);
        binding.tabs.setupWithViewPager(binding.viewPager);
        // Scrollable mode lets many categories sit side by side and scroll instead of shrinking
        // every tab.
        binding.tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Jumps straight to the chosen page without a smooth scroll.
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

}
