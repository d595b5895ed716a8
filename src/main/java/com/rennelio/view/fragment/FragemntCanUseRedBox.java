/*
 * Shows the cash coupons passed in through the fragment arguments and returns the chosen one to
 * the hosting activity. newInstance() packs the coupon list and a "tid" string into arguments,
 * onActivityCreated() reads them back, picks between the list and an empty-state view, and wires
 * the confirm button. On confirm the adapter supplies the selection, and the activity gets result
 * code 2 with the coupon fields and then finishes.
 */
package com.rennelio.view.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rennelio.R;
import com.rennelio.adapter.listview.CanUseRedBoxAdapter;
import com.rennelio.databinding.CanUseRedBoxBinding;
import com.rennelio.entity.RedBoxEntity;
import com.rennelio.view.base.BaseFragment;

import java.util.ArrayList;

/**
 * 可使用的现金券
 */
public class FragemntCanUseRedBox extends BaseFragment {
    private CanUseRedBoxBinding binding;
    /**
     * Set to the newest instance in onActivityCreated so other code can reach the fragment
     * statically; it keeps pointing at that instance after the fragment is gone.
     */
    public static FragemntCanUseRedBox fragemntCanUseRedBox;

    /**
     * One flag per coupon, sized from the list once it is known; Java already initialises the
     * array to false.
     */
    public boolean[] isCheck;
    private CanUseRedBoxAdapter adapter;
    private ArrayList<RedBoxEntity.ResultBean> list = new ArrayList<>();
    private String Money;
    private String[] Rmoney = new String[2];
    /**
     * Overwritten from the "tid" argument; Bundle.getString returns null if the key is absent,
     * replacing this default.
     */
    private String ids = "null";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragmentcanuseredbox, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        fragemntCanUseRedBox = this;
        // These keys must match the ones written in newInstance().
        list = getArguments().getParcelableArrayList("list");
        ids = getArguments().getString("tid");
        // A missing list is treated as empty so the adapter and the isCheck sizing below still get
        // a non-null list.
        if (list == null) {
            binding.rlNull.setVisibility(View.VISIBLE);
            binding.listView.setVisibility(View.GONE);
            binding.btnSure.setVisibility(View.GONE);
            list = new ArrayList<>();
        }
        isCheck = new boolean[list.size()];
        for (int i = 0; i < list.size(); i++) {
            isCheck[i] = false;
        }
        adapter = new CanUseRedBoxAdapter(getActivity(), list, binding.listView);
        binding.listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Covers a non-null but empty list too: the empty-state view appears and the confirm
        // button stays hidden, so it cannot be pressed with nothing to pick.
        if (list.size() != 0) {
            binding.rlNull.setVisibility(View.GONE);
            binding.listView.setVisibility(View.VISIBLE);
            binding.btnSure.setVisibility(View.VISIBLE);
        } else {
            binding.rlNull.setVisibility(View.VISIBLE);
            binding.listView.setVisibility(View.GONE);
            binding.btnSure.setVisibility(View.GONE);
        }
        binding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The adapter returns the selection as a string array: index 0 is the coupon id,
                // index 1 the amount, index 2 the category id.
                Rmoney = adapter.getSelectedRedBox();
                // An empty id at index 0 means no coupon is selected, so only a toast is shown and
                // the activity stays open.
                if (TextUtils.isEmpty(Rmoney[0])) {
                    Toast("请先选择！");
                } else {
                    Intent intent = new Intent();
                    // Prefixing "" turns a null entry into the text "null", so every extra is
                    // always a non-null string.
                    intent.putExtra("category_id", "" + Rmoney[2]);
                    intent.putExtra("money", "" + Rmoney[1]);
                    intent.putExtra("redid", "" + Rmoney[0]);
                    intent.putExtra("tid", ids);
                    // Result code 2 is what the caller checks in onActivityResult; the tid
                    // received in the arguments is echoed back unchanged.
                    getActivity().setResult(2,intent);
                    getActivity().finish();
                }

            }
        });
    }



    /**
     * Builds the fragment with its data in arguments rather than in fields, so onActivityCreated
     * can read it through getArguments().
     */
    public static Fragment newInstance(ArrayList<RedBoxEntity.ResultBean> mDatas, String tid) {
        FragemntCanUseRedBox order = new FragemntCanUseRedBox();
        Bundle args = new Bundle();
        args.putParcelableArrayList("list", mDatas);
        args.putString("tid", tid);
        order.setArguments(args);
        return order;
    }
}
