/*
 * Lists the shops for one category id, loading them in a single request when the fragment's
 * activity is created. The id must be set through setData before then; it is saved to the instance
 * state and read back on restore when it is still null. A "no more" footer sits below the rows,
 * and tapping a row opens that shop's SyjBusinessActivity.
 */
package com.rennelio.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSON;
import com.rennelio.R;
import com.rennelio.adapter.listview.IndexBannerAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.FragmentSyjMainPagerBinding;
import com.rennelio.entity.SyjIndexInfoEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.activity.SYJ.SyjBusinessActivity;
import com.rennelio.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentSyjMainPager extends BaseFragment {

    private FragmentSyjMainPagerBinding binding;
    /**
     * Set only through setData or from the saved state; it is sent as the request's "id" value.
     */
    private String id;
    private IndexBannerAdapter adapter;
    private List<SyjIndexInfoEntity> list = new ArrayList<>();
    private View view;
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_syj_main_pager, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A restored instance has lost the setData value, so the saved "id" is used only when the
        // field is still null.
        if (id == null && savedInstanceState != null) {
            id = savedInstanceState.getString("id");
        }
        initView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("id", id);
    }

    private void initView() {
        adapter = new IndexBannerAdapter(context, list);
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The footer takes position list.size(), so this bound keeps footer taps from
                // indexing past the list.
                if (i < list.size()) {
                    StartActivity(SyjBusinessActivity.class, "id", list.get(i).getId());
                }
            }
        });
        view = View.inflate(context, R.layout.view_nomore, null);
        // The footer is added before setAdapter, which older ListView versions require.
        binding.listView.addFooterView(view);
        binding.listView.setAdapter(adapter);
        Map<String, String> mapBrand = new HashMap<>();
        // id comes from setData before onActivityCreated, or from the saved state on a restore.
        mapBrand.put("id", id);
        HttpPost(ApiUrls.indexSyjBannerDetail, mapBrand, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String response, int responseCode) {
                // The list is cleared first, so each response replaces the rows instead of
                // appending to them.
                list.clear();
                list.addAll(JSON.parseArray(content,SyjIndexInfoEntity.class));
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String message, String originResponse) {

            }
        });
    }

    /**
     * Must be called before onActivityCreated, since initView sends the id right away.
     */
    public void setData(String id) {
        this.id = id;
    }

}
