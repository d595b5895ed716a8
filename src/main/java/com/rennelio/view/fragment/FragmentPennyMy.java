package com.rennelio.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.rennelio.R;
import com.rennelio.adapter.listview.PennyMyAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.FragmentPennyMyBinding;
import com.rennelio.entity.PennyMyEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的 tab of the penny shop (预付金): the user's own prepaid purchases with their invitation
 * counts and state.
 */
public class FragmentPennyMy extends BaseFragment {

    private List<PennyMyEntity.ResultBean> list = new ArrayList<>();
    private PennyMyAdapter adapter;
    private FragmentPennyMyBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_penny_my, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter = new PennyMyAdapter(context, list);
        binding.lvList.setAdapter(adapter);
        binding.swipeRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getMyList();
            }
        });
    }

    /**
     * Reloads on every resume, so a purchase made meanwhile shows up.
     */
    @Override
    public void onResume() {
        super.onResume();
        getMyList();
    }

    private void getMyList() {
        HashMap<String, String> map = new HashMap<>();
        HttpPost(ApiUrls.activityYfgMy, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String result, int code) {
                PennyMyEntity entity = new Gson().fromJson(result, PennyMyEntity.class);
                list.clear();
                if (entity.getResult() != null) {
                    list.addAll(entity.getResult());
                }
                if (list.size() == 0) {
                    binding.lvList.setVisibility(View.GONE);
                    binding.linNull.setVisibility(View.VISIBLE);
                } else {
                    binding.lvList.setVisibility(View.VISIBLE);
                    binding.linNull.setVisibility(View.GONE);
                }
                adapter.notifyDataSetChanged();
                binding.swipeRefreshView.setRefreshing(false);
            }

            @Override
            public void onError(String text, String result) {
                binding.swipeRefreshView.setRefreshing(false);
                Toast(text);
            }
        });
    }
}
