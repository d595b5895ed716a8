/*
 * Fetches a list of categories from the server and builds one tab and one pager page for each
 * category. onCreate sets up the title bar and starts the request. The response callback fills
 * list and only then calls initPager, so the tabs and fragments appear only after a successful
 * response. The first category gets the recommend fragment and every later one gets the normal
 * fragment, and each fragment is given its category id.
 */
package com.rennelio.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.adapter.viewpager.MainViewPageAdapter;
import com.rennelio.databinding.DoraOptimizationBinding;
import com.rennelio.entity.DoraOptimizationCategoryEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.fragment.FragmentDoraOptimizationNormal;
import com.rennelio.view.fragment.FragmentDoraOptimizationRecommend;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

public class DoraOptimizationActivity extends BaseActivity {
    private DoraOptimizationBinding binding;
    private Fragment[] fragments;
    private String[] titles;
    /**
     * Category rows from the last response. initPager sizes the fragment and title arrays from
     * this list, so it must be filled first.
     */
    private ArrayList<DoraOptimizationCategoryEntity.ResultBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dora_optimization);
        binding.titleBar.setCenterText("综合入驻");
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getData();
    }

    private void initPager() {
        // With an empty list both arrays are empty, and the pager gets an adapter with no pages.
        fragments = new Fragment[list.size()];
        titles = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                FragmentDoraOptimizationRecommend fg = new FragmentDoraOptimizationRecommend();
                fg.setCate_id(list.get(i).getId());
                fragments[i] = fg;
            } else {
                FragmentDoraOptimizationNormal fg = new FragmentDoraOptimizationNormal();
                fg.setCate_id(list.get(i).getId());
                fragments[i] = fg;
            }
            titles[i] = list.get(i).getModel_title();
            // setupWithViewPager below then fills the tabs from the adapter's titles, which come
            // from the same titles array.
            binding.tablayout.addTab(binding.tablayout.newTab().setText(titles[i]));
        }
        // Keeps up to five pages on each side of the current one alive, so switching among nearby
        // categories does not rebuild their fragments.
        binding.viewpager.setOffscreenPageLimit(5);
        binding.viewpager.setAdapter(new MainViewPageAdapter(getSupportFragmentManager(), fragments, titles));
        binding.tablayout.setupWithViewPager(binding.viewpager);
        binding.viewpager.setCurrentItem(0);
    }

    private void getData() {
        HashMap<String, String> params = new HashMap<>();
        HttpPost(ApiUrls.indexZhrzCategory, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String result, String data, int status) {
                DoraOptimizationCategoryEntity entity = new Gson().fromJson(data, DoraOptimizationCategoryEntity.class);
                // Clearing before adding keeps only this response's rows. A null result leaves the
                // list empty and gives a pager with no pages.
                list.clear();
                if (entity.getResult() != null) {
                    list.addAll(entity.getResult());
                }
                initPager();
            }

            @Override
            public void onError(String message, String originResponse) {
                Toast(message);
            }
        });
    }
}
