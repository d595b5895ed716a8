package com.rennelio.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rennelio.R;
import com.rennelio.adapter.listview.PotentialMarketAdapter;
import com.rennelio.databinding.FragmentPotentialMarketBinding;
import com.rennelio.entity.PennyMyEntity;
import com.rennelio.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 潜在市场 tab of MyMarketActivity. The invite button asks the host, through its handler, to go on
 * with the invitation (the host requests storage permission for the share poster).
 */
public class FragmentPotentialMarket extends BaseFragment {
    private FragmentPotentialMarketBinding binding;
    private List<PennyMyEntity.ResultBean> list = new ArrayList<>();
    private PotentialMarketAdapter adapter;
    private Handler handler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_potential_market, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    /**
     * An empty list shows the empty view with the invite button.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (list.size() == 0) {
            binding.lvList.setVisibility(View.GONE);
            binding.viewNull.setVisibility(View.VISIBLE);
        } else {
            binding.lvList.setVisibility(View.VISIBLE);
            binding.viewNull.setVisibility(View.GONE);
        }
    }

    /**
     * The invite button sends message 0 to this handler, so the host sets it before adding the
     * fragment.
     */
    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    private void initView() {
        binding.btnInvitation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (handler != null) {
                    handler.sendEmptyMessage(0);
                }
            }
        });
        adapter = new PotentialMarketAdapter(context, list);
        binding.lvList.setAdapter(adapter);
    }
}
