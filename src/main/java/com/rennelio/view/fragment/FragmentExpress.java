/*
 * Shows the tracking history of an order's shipment. setInfo stores the order id and number, and
 * onActivityCreated restores them from saved state if there is any before initData posts them to
 * the order-express endpoint. The JSON reply is parsed with Gson into ExpressEntity. A header with
 * status, mail number and carrier name is added to the ListView, and the track entries are copied
 * into the list the adapter renders. The two ids are written out in onSaveInstanceState so a
 * recreated fragment can repeat the same request.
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
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.ExpressHeadBinding;
import com.rennelio.databinding.FragmentExpressBinding;
import com.rennelio.entity.ExpressEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseFragment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 物流信息
 */
public class FragmentExpress extends BaseFragment {

    private FragmentExpressBinding binding;
    private ExpressHeadBinding headbing;
    /**
     * Sent as order_id. It comes from setInfo, or from the saved Bundle under the key "orderid".
     */
    private String orderid;
    private String num;
    private ExpressTrackAdapter adapter;
    /**
     * This is the same list instance the adapter is built on, so clear/addAll followed by
     * notifyDataSetChanged is what updates the rows.
     */
    private List<ExpressEntity.ResultBean.ContentBean> list = new ArrayList<>();
    private ExpressEntity expressEntity;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_express, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The Bundle is null on first creation, so the values from setInfo are used. On recreation
        // the saved values replace them.
        if (savedInstanceState != null) {
            num = savedInstanceState.getString("num");
            orderid = savedInstanceState.getString("orderid");
        }
        // Runs on every activity creation, so each creation issues its own request.
        initData();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("num", num);
        outState.putString("orderid", orderid);
    }

    /**
     * Called from the response handler only after the list is filled and the header added.
     */
    private void initView() {
        adapter = new ExpressTrackAdapter(context, list);
        binding.listview.setAdapter(adapter);
    }

    private void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("order_id", orderid);
        params.put("num", num);
        // The params map carries exactly the two keys order_id and num.
        HttpPost(ApiUrls.orderExpress, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String response, int responseCode) {

                expressEntity = new Gson().fromJson(response, ExpressEntity.class);
                binding.onlyone.setVisibility(View.VISIBLE);
                View view = View.inflate(context, R.layout.head_express, null);
                headbing = DataBindingUtil.bind(view);
                // The header is added before initView calls setAdapter, because older ListView
                // versions reject addHeaderView after an adapter is set.
                binding.listview.addHeaderView(view);
                list.clear();
                // When the reply has no content list, the list stays empty and only the header is
                // shown.
                if (expressEntity.getResult().getContent() != null)
                    list.addAll(expressEntity.getResult().getContent());
                initView();
                adapter.notifyDataSetChanged();

                binding.view.setVisibility(View.VISIBLE);
                // Concatenation makes the argument a String, so setText shows the value as text
                // and never resolves it as a resource id, whatever type getStatus returns.
                headbing.tvStatus.setText("" + expressEntity.getResult().getStatus());
                headbing.tvOrderNub.setText(expressEntity.getResult().getMailNo());
                headbing.tvInfo.setText(expressEntity.getResult().getExpTextName());
                headbing.tvOrderNub.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Copies the number as currently shown in the header and confirms it with
                        // a toast.
                        ClipboardManager cmb = (ClipboardManager) context.getSystemService(context.CLIPBOARD_SERVICE);
                        cmb.setPrimaryClip(ClipData.newPlainText("text", headbing.tvOrderNub.getText().toString()));
                        Toast("快递单号已复制");
                    }
                });
            }

            @Override
            public void onError(String message, String response) {
                // On failure only the message is toasted; the list and header stay hidden.
                Toast(message);
            }
        });
    }

    /**
     * Must be called before onActivityCreated, or the request goes out without ids.
     */
    public void setInfo(String orderid, String num) {
        this.orderid = orderid;
        this.num = num;
    }
}
