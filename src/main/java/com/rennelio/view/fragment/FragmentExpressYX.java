/*
 * Shows the tracking details of one package. setInfo takes a package id and an express id, and
 * only the express id is posted, as express_id, to the package-detail endpoint. The Gson-parsed
 * ExpressEntity decides the layout. With no track entries, the inline linNo block shows mail
 * number, source name, package id and status. Otherwise linNo is hidden and the same fields appear
 * in a list header above the entries. Both ids are saved in onSaveInstanceState and restored in
 * onActivityCreated, so a recreated fragment repeats the request. Tapping a mail number copies it
 * to the clipboard.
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
import com.rennelio.databinding.ExpressYxHeadBinding;
import com.rennelio.databinding.FragmentExpressYxBinding;
import com.rennelio.entity.ExpressEntity;
import com.rennelio.entity.YXExpressListEntity;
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
public class FragmentExpressYX extends BaseFragment {

    private FragmentExpressYxBinding binding;
    private ExpressYxHeadBinding headbing;
    private String orderid;
    /**
     * Used only for display in the package-number field; it is never sent to the server.
     */
    private String packid;
    private ExpressTrackAdapter adapter;
    private List<ExpressEntity.ResultBean.ContentBean> list = new ArrayList<>();
    private ExpressEntity expressEntity;
    private YXExpressListEntity.ResultBean resultBean;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_express_yx, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Saved values replace those from setInfo only when the fragment is being recreated.
        if (savedInstanceState != null) {
            packid = savedInstanceState.getString("packid");
            orderid = savedInstanceState.getString("orderid");
        }
        initData();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("packid", packid);
        outState.putString("orderid", orderid);
    }

    private void initView() {
        adapter = new ExpressTrackAdapter(context, list);
        binding.listview.setAdapter(adapter);
    }

    private void initData() {
        Map<String, String> params = new HashMap<>();
        // The id stored as orderid is sent under the key express_id.
        params.put("express_id", orderid);
        HttpPost(ApiUrls.orderYxExpressDetail, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String response, int responseCode) {

                expressEntity = new Gson().fromJson(response, ExpressEntity.class);
                // A null content list and an empty one, the next branch, get the same inline
                // display; only a non-empty list builds the ListView.
                if (expressEntity.getResult().getContent() == null) {
                    binding.linNo.setVisibility(View.VISIBLE);
                    binding.tvKddh.setText("" + expressEntity.getResult().getMailNo());
                    binding.tvXxly.setText(expressEntity.getResult().getExpTextName());
                    // The package id comes from setInfo, not from the response.
                    binding.tvBgh.setText(packid);
                    binding.tvBgzt.setText(expressEntity.getResult().getStatus());
                } else if (expressEntity.getResult().getContent().size() == 0) {
                    binding.linNo.setVisibility(View.VISIBLE);
                    binding.tvKddh.setText("" + expressEntity.getResult().getMailNo());
                    binding.tvXxly.setText(expressEntity.getResult().getExpTextName());
                    binding.tvBgh.setText(packid);
                    binding.tvBgzt.setText(expressEntity.getResult().getStatus());
                } else {
                    // The inline block is hidden so the fields appear once, in the header.
                    binding.linNo.setVisibility(View.GONE);

                    binding.onlyone.setVisibility(View.VISIBLE);
                    View view = View.inflate(context, R.layout.head_express_yx, null);
                    headbing = DataBindingUtil.bind(view);
                    // Added before initView sets the adapter, as older ListView versions require.
                    binding.listview.addHeaderView(view);
                    list.clear();
                    if (expressEntity.getResult().getContent() != null)
                        list.addAll(expressEntity.getResult().getContent());
                    // initView creates the adapter on the already-filled list.
                    initView();
                    adapter.notifyDataSetChanged();

                    binding.view.setVisibility(View.VISIBLE);
                    headbing.tvKddh.setText("" + expressEntity.getResult().getMailNo());
                    headbing.tvXxly.setText(expressEntity.getResult().getExpTextName());
                    headbing.tvBgh.setText(packid);
                    headbing.tvBgzt.setText(expressEntity.getResult().getStatus());
                    headbing.tvKddh.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ClipboardManager cmb = (ClipboardManager) context.getSystemService(context.CLIPBOARD_SERVICE);
                            // Copies the number shown in the header.
                            cmb.setPrimaryClip(ClipData.newPlainText("text", headbing.tvKddh.getText().toString()));
                            Toast("快递单号已复制");
                        }
                    });
                }
                // Attached in every branch. It copies whatever the inline number field currently
                // shows, which this response fills only in the no-entries branches.
                binding.tvKddh.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClipboardManager cmb = (ClipboardManager) context.getSystemService(context.CLIPBOARD_SERVICE);
                        cmb.setPrimaryClip(ClipData.newPlainText("text", binding.tvKddh.getText().toString()));
                        Toast("快递单号已复制");
                    }
                });
            }

            @Override
            public void onError(String message, String response) {
                // On failure only the message is toasted, and neither layout is filled.
                Toast(message);
            }
        });
    }

    /**
     * The package id comes first and the express id second, the opposite of the field order in the
     * body.
     */
    public void setInfo(String packid, String orderid) {
        this.orderid = orderid;
        this.packid = packid;
    }
}
