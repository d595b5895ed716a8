/*
 * Shows the user's entries from the activityYfgMy request in a list, and swaps to an empty view
 * whenever the list holds none. The invite button only sends message 0 to the Handler the host
 * passes through setHandler, so the host decides what happens next. getList replaces the rows with
 * each answer. onResume only redoes the choice between list and empty view for the rows already
 * held.
 */
package com.rennelio.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.adapter.listview.MyMarketAdapter;
import com.rennelio.databinding.FragmentMyMarketBinding;
import com.rennelio.entity.PennyMyEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseFragment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FragmentMyMarket extends BaseFragment {
    private FragmentMyMarketBinding binding;
    private List<PennyMyEntity.ResultBean> list = new ArrayList<>();
    private MyMarketAdapter adapter;
    /**
     * Set by the host with setHandler; it must be set before the invite button is tapped, since
     * the click sends to it directly.
     */
    private Handler handler;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_market, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The rows change only in getList, so this restores the list or empty view for data
        // already loaded.
        if (list.size() == 0) {
            binding.listView.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.listView.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);
        }
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    private void initView() {
        binding.btnInvitation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.sendEmptyMessage(0);
            }
        });
        adapter = new MyMarketAdapter(context, list);
        binding.listView.setAdapter(adapter);
    }

    private void getList() {
        HashMap<String, String> params = new HashMap<>();
        HttpPost(ApiUrls.activityYfgMy, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String result, int responseCode) {
                PennyMyEntity entity = new Gson().fromJson(result, PennyMyEntity.class);
                list.clear();
                // A missing result counts as no rows, so the empty view is shown.
                if (entity.getResult() != null) {
                    list.addAll(entity.getResult());
                }
                if (list.size() == 0) {
                    binding.listView.setVisibility(View.GONE);
                    binding.emptyView.setVisibility(View.VISIBLE);
                } else {
                    binding.listView.setVisibility(View.VISIBLE);
                    binding.emptyView.setVisibility(View.GONE);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String message, String originResponse) {
                // On error the current rows and views stay as they were.
                Toast(message);
            }
        });
    }

}
