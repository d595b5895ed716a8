/*
 * Shows a card order's shipment tracking from an entity handed over in advance through the static
 * setInfo; no network request is made. onActivityCreated calls initView, which adds the header and
 * binds the adapter to an empty list. It then converts each CardExpressEntity content item into an
 * ExpressEntity.ResultBean.ContentBean, copying context and time, so the shared
 * ExpressTrackAdapter can render it. The header shows status, tracking number and carrier name,
 * and tapping the number copies it to the clipboard.
 */
package com.rennelio.view.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rennelio.R;
import com.rennelio.adapter.listview.ExpressTrackAdapter;
import com.rennelio.databinding.ExpressHeadBinding;
import com.rennelio.databinding.FragmentExpressBinding;
import com.rennelio.entity.CardExpressEntity;
import com.rennelio.entity.ExpressEntity;
import com.rennelio.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流信息
 */
public class FragmentExpressCard extends BaseFragment {

    private FragmentExpressBinding binding;
    private ExpressHeadBinding headbing;
    private ExpressTrackAdapter adapter;
    private List<ExpressEntity.ResultBean.ContentBean> list = new ArrayList<>();
    /**
     * Static, so one value is shared by every instance and outlives a fragment recreation within
     * the same process. setInfo must have run before onActivityCreated.
     */
    private static CardExpressEntity expressEntity;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_express, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }


    private void initView() {

        View view = View.inflate(context, R.layout.head_express, null);
        headbing = DataBindingUtil.bind(view);
        // The header goes in before setAdapter so the ListView accepts it on older platform
        // versions.
        binding.listview.addHeaderView(view);
        list.clear();
        // The adapter starts on the empty list and sees the converted entries only after the
        // notify below.
        adapter = new ExpressTrackAdapter(context, list);
        binding.listview.setAdapter(adapter);
        // Converts item by item because the adapter accepts only the ExpressEntity content type.
        // For example, three card entries become three ContentBeans in the same order.
        for (int i = 0; i < expressEntity.getResult().getContent().size(); i++) {
            ExpressEntity.ResultBean.ContentBean contentBean = new ExpressEntity.ResultBean.ContentBean();
            contentBean.setContext(expressEntity.getResult().getContent().get(i).getContext());
            contentBean.setTime(expressEntity.getResult().getContent().get(i).getTime());
            list.add(contentBean);
        }
        adapter.notifyDataSetChanged();

        headbing.tvStatus.setText(expressEntity.getResult().getStatus());
        headbing.tvOrderNub.setText(expressEntity.getResult().getWl_number());
        headbing.tvInfo.setText(expressEntity.getResult().getWl_name());
        headbing.tvOrderNub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(context.CLIPBOARD_SERVICE);
                // Copies from the entity rather than from the view. Concatenation turns the number
                // into a String.
                cmb.setPrimaryClip(ClipData.newPlainText("text", "" + expressEntity.getResult().getWl_number()));
                Toast("快递单号已复制");
            }
        });

    }

    /**
     * A static setter, called on the class before the fragment is shown.
     */
    public static void setInfo(CardExpressEntity expressEntity) {
        FragmentExpressCard.expressEntity = expressEntity;
    }
}
