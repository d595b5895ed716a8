/*
 * Shows up to twelve brand checkboxes for a filter screen and records the checked brand names in a
 * shared ChoiceList. When more than twelve brands exist, the twelfth slot becomes an "all" row
 * that opens the full brand fragment. That fragment receives either the search text or the three
 * category ids. Every change is capped at five brands and pushed to whichever of the main and
 * third-level filter fragments currently has an instance. Rows are inflated anew on each call
 * rather than recycled.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.event.PinPaiEntity;
import com.rennelio.tool.ChoiceList;
import com.rennelio.view.base.BaseAdapter;
import com.rennelio.view.fragment.screen.FragmentScreenMain;
import com.rennelio.view.fragment.screen.FragmentScreenPinPai;
import com.rennelio.view.fragment.screen.FragmentScreenThree;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选品牌
 */
public class ScreenPinPaiAdapter extends BaseAdapter {

    private Context mContext;
    private List<PinPaiEntity.ResultBean> messages;
    /**
     * The caller's selection object, holding brand names; changes made here are seen by anyone
     * else holding the same reference.
     */
    private ChoiceList<String> listPinpaiCheck;
    private FragmentManager fragmentManager;
    private String search;
    /**
     * These defaults are replaced by whatever the constructor receives, which can include null.
     */
    private String categoryId = "";
    private String category2Id = "";
    private String category3Id = "";

    public ScreenPinPaiAdapter(Context mContext, List<PinPaiEntity.ResultBean> messages, ChoiceList<String> listPinpaiCheck
            , FragmentManager fragmentManager, String search, String categoryId, String category2Id, String category3Id) {
        super(mContext, messages);
        this.mContext = mContext;
        this.messages = messages;
        this.fragmentManager = fragmentManager;
        this.search = search;
        this.listPinpaiCheck = listPinpaiCheck;
        this.categoryId = categoryId;
        this.category2Id = category2Id;
        this.category3Id = category3Id;
    }

    @Override
    public int getCount() {
        // Same cap as the category list: at most 12 rows, and 0 when the list is null.
        return messages == null ? 0 : messages.size() > 12 ? 12 : messages.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        //如果item数量大于12
        if (messages.size() > 12 && position == 11) {
            ScreenPinPaiViewHolder presenViewHolder = new ScreenPinPaiViewHolder();
            //全部展开品牌
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_screen_all, null);
            presenViewHolder.allText = (TextView) convertView.findViewById(R.id.tv_all);
            convertView.setTag(presenViewHolder);
            presenViewHolder.allText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPinpai();
                }
            });
        } else {
            ScreenPinPaiViewHolder presenViewHolder = new ScreenPinPaiViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_screen_pp, null);
            presenViewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.cb);
            convertView.setTag(presenViewHolder);

            final PinPaiEntity.ResultBean resultBean = messages.get(position);
            presenViewHolder.checkBox.setText(resultBean.getPp());
            // Restores the checked state before the listener is attached, so restoring does not
            // trigger add.
            if (listPinpaiCheck.contains(resultBean.getPp())) {
                presenViewHolder.checkBox.setChecked(true);
            }
            presenViewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        listPinpaiCheck.add(resultBean.getPp());
                    } else {
                        listPinpaiCheck.remove(resultBean.getPp());
                    }
                    // A sixth selection is undone by removing the name and unchecking the box. The
                    // uncheck fires this listener again with isChecked false, which removes
                    // nothing further and pushes the list, before the outer call pushes it once
                    // more.
                    if(listPinpaiCheck.size()>5){
                        Toast("最多选择5个品牌");
                        listPinpaiCheck.remove(resultBean.getPp());
                        buttonView.setChecked(!isChecked);
                    }
                    // Each screen is updated only if its instance exists, so the adapter works
                    // whether or not the main and third-level screens are present.
                    if (FragmentScreenMain.getInstance() != null) {
                        FragmentScreenMain.getInstance().upPinpai(listPinpaiCheck);
                    }
                    if (FragmentScreenThree.getInstance() != null) {
                        FragmentScreenThree.getInstance().upPinpai(listPinpaiCheck);
                    }

                }
            });
        }
        return convertView;
    }

    /**
     * Copies the selection into a new ArrayList, so the bundle carries a snapshot rather than the
     * live ChoiceList.
     */
    private void showPinpai() {
        ArrayList<String> listTemp = new ArrayList<String>();
        listTemp.addAll(listPinpaiCheck);
        Fragment fragment = new FragmentScreenPinPai();
        Bundle bundle = new Bundle();
        // A non-null search string takes priority; only when it is null are the three category ids
        // sent, so the brand screen gets one kind of filter or the other.
        if (search != null) {
            bundle.putString("search", search);
        } else {
            bundle.putString("category_id", categoryId);
            bundle.putString("category_2_id", category2Id);
            bundle.putString("category_3_id", category3Id);
        }
        bundle.putStringArrayList("check", listTemp);
        fragment.setArguments(bundle);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.right_in, R.anim.right_out);
        // Replaces the drawer_main content and adds it to the back stack, so Back returns to this
        // list.
        transaction.replace(R.id.drawer_main, fragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

    class ScreenPinPaiViewHolder {
        CheckBox checkBox;
        TextView allText;

    }
}
