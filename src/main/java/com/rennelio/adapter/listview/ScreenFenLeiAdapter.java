/*
 * Shows up to twelve category checkboxes for a filter screen and keeps a shared list of selected
 * keys, each built as name + "-" + id. When more than twelve categories exist, the twelfth slot
 * becomes an "all" row that opens the full category fragment. Every check change updates the
 * shared list, caps it at five entries, and pushes it to the main filter fragment. Rows are
 * freshly inflated on every call, so no listener or checked state is carried over from another
 * position.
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
import com.rennelio.entity.FenLeiEntity;
import com.rennelio.view.base.BaseAdapter;
import com.rennelio.view.fragment.screen.FragmentScreenFenLei;
import com.rennelio.view.fragment.screen.FragmentScreenMain;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选分类
 */
public class ScreenFenLeiAdapter extends BaseAdapter {

    private Context mContext;
    private List<FenLeiEntity.ResultBean> messages;
    /**
     * Shared with the caller: add and remove act on this same list object, so selections persist
     * across adapter instances that receive it.
     */
    private ArrayList<String> listFenLeiCheck;
    private FragmentManager fragmentManager;
    private String search;

    public ScreenFenLeiAdapter(Context mContext, List<FenLeiEntity.ResultBean> messages, ArrayList<String> listFenLeiCheck
            , FragmentManager fragmentManager, String search) {
        super(mContext, messages);
        this.mContext = mContext;
        this.messages = messages;
        this.fragmentManager = fragmentManager;
        this.search = search;
        this.listFenLeiCheck = listFenLeiCheck;
    }

    @Override
    public int getCount() {
        // Caps the count at 12; for example, 20 categories give 12 rows, and 7 give 7.
        return messages == null ? 0 : messages.size() > 12 ? 12 : messages.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Only when there are more than 12 categories does position 11 become the "all" row. Items
        // 0–10 still show, and the rest are reached through showFenlei. With exactly 12
        // categories, all 12 are shown as checkboxes.
        if (messages.size() > 12 && position == 11) {
            ScreenFenLeiViewHolder presenViewHolder = new ScreenFenLeiViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_screen_all, null);
            presenViewHolder.allText = (TextView) convertView.findViewById(R.id.tv_all);
            convertView.setTag(presenViewHolder);
            presenViewHolder.allText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showFenlei();
                }
            });
        } else {
            ScreenFenLeiViewHolder presenViewHolder = new ScreenFenLeiViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_screen_pp, null);
            presenViewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.cb);
            convertView.setTag(presenViewHolder);

            final FenLeiEntity.ResultBean resultBean = messages.get(position);
            presenViewHolder.checkBox.setText(resultBean.getName());

            // The initial checked state is set before the listener is attached, so restoring a
            // saved selection does not add its key a second time.
            if (listFenLeiCheck.contains(resultBean.getName() + "-" + resultBean.getId())) {
                presenViewHolder.checkBox.setChecked(true);
            }
            presenViewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        listFenLeiCheck.add(resultBean.getName() + "-" + resultBean.getId());
                    } else {
                        listFenLeiCheck.remove(resultBean.getName() + "-" + resultBean.getId());
                    }
                    // If this check pushes the count to six, the key is removed and the box is
                    // unchecked again. That setChecked call re-enters the listener with isChecked
                    // false; its remove finds nothing, and it calls upFenlei once. The outer call
                    // then calls upFenlei again with five entries.
                    if(listFenLeiCheck.size()>5){
                        Toast("最多选择5个分类");
                        listFenLeiCheck.remove(resultBean.getName() + "-" + resultBean.getId());
                        buttonView.setChecked(!isChecked);
                    }
                    FragmentScreenMain.getInstance().upFenlei(listFenLeiCheck);
                }
            });
        }
        return convertView;
    }

    /**
     * Passes a copy of the current selection, so edits in the new fragment do not change this
     * adapter's list directly. The fragment replaces the drawer_main container and goes on the
     * back stack, so Back returns here. commitAllowingStateLoss lets the commit go ahead even
     * after the host has saved its state.
     */
    private void showFenlei() {
        ArrayList<String> listTemp = new ArrayList<String>();
        listTemp.addAll(listFenLeiCheck);
        Fragment fragment = new FragmentScreenFenLei();
        Bundle bundle = new Bundle();
        bundle.putString("search", search);
        bundle.putStringArrayList("check", listTemp);
        fragment.setArguments(bundle);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.right_in, R.anim.right_out);
        transaction.replace(R.id.drawer_main, fragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

    class ScreenFenLeiViewHolder {
        CheckBox checkBox;
        TextView allText;
    }
}
