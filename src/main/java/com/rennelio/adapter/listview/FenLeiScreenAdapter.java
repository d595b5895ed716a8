/*
 * Shows up to twelve category checkboxes in a filter screen and keeps the caller's list of checked
 * categories in step with them. Each category is keyed as name + "-" + id. Checking a box adds its
 * key and unchecking removes it, and every change is pushed to
 * FragmentScreenMain.getInstance().upFenlei. With more than twelve categories, the twelfth cell
 * becomes a "show all" item that replaces the drawer content with FragmentScreenFenLei, passing
 * the keyword and a copy of the checked keys.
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
 * 分类-筛选
 */

public class FenLeiScreenAdapter extends BaseAdapter {

    private Context context;
    private FragmentManager fragmentManager;
    /**
     * Passed on as the "search" argument when the full category list opens.
     */
    private String keyword;
    private List<FenLeiEntity.ResultBean> items;
    /**
     * Holds the caller's list by reference, so additions and removals made here are visible to
     * whoever passed it in.
     */
    private ArrayList<String> checkedCategories;

    public FenLeiScreenAdapter(Context context, List<FenLeiEntity.ResultBean> list, ArrayList<String> fenLeis, FragmentManager fragmentManager, String keyword) {
        super(context, list);
        this.context = context;
        this.items = list;
        this.fragmentManager = fragmentManager;
        this.keyword = keyword;
        this.checkedCategories = fenLeis;
    }

    /**
     * Caps the row count at 12: 5 categories give 5 rows, 20 give 12, and a null list gives 0.
     */
    @Override
    public int getCount() {
        return items == null ? 0
                : items.size() <= 12 ? items.size() : 12;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // With 13 or more categories, position 11, the last visible cell, shows the "all" item
        // instead of category 11. With exactly 12, all twelve cells are checkboxes.
        if (items.size() > 12 && position == 11) {
            ScreenViewHolder holder = new ScreenViewHolder();
            view = LayoutInflater.from(context).inflate(
                    R.layout.item_screen_all, null);
            holder.allText = (TextView) view.findViewById(R.id.tv_all);
            view.setTag(holder);

            holder.allText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showAllCategories();
                }
            });
        } else {
            // A fresh layout is inflated on every call instead of reusing the passed-in view, so
            // each checkbox starts unchecked with no listener.
            final ScreenViewHolder holder = new ScreenViewHolder();
            view = LayoutInflater.from(context).inflate(
                    R.layout.item_screen_pp, null);
            holder.checkBox = (CheckBox) view.findViewById(R.id.cb);
            view.setTag(holder);

            final FenLeiEntity.ResultBean entity = items.get(position);
            holder.checkBox.setText(entity.getName());
            // The saved state is restored before the listener is attached, so this setChecked does
            // not trigger it.
            if (checkedCategories.contains(entity.getName() + "-" + entity.getId())) {
                holder.checkBox.setChecked(true);
            }

            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        checkedCategories.add(entity.getName() + "-" + entity.getId());
                    } else {
                        checkedCategories.remove(entity.getName() + "-" + entity.getId());
                    }
                    // Past five, the key just added is removed and the box is flipped back.
                    // setChecked(!b) fires this listener again with b false, whose remove finds
                    // nothing, and the size is then 5. upFenlei therefore runs twice with the same
                    // five keys.
                    if (checkedCategories.size() > 5) {
                        Toast("最多选择5个分类");
                        checkedCategories.remove(entity.getName() + "-" + entity.getId());
                        compoundButton.setChecked(!b);
                    }
                    FragmentScreenMain.getInstance().upFenlei(checkedCategories);
                }
            });
        }


        return view;
    }

    /**
     * 显示所有分类
     */
    private void showAllCategories() {
        // Copied so the new fragment gets its own list; later edits here do not reach its
        // arguments.
        ArrayList<String> checked = new ArrayList<>();
        checked.addAll(checkedCategories);
        Fragment frag = new FragmentScreenFenLei();
        Bundle bundle = new Bundle();
        bundle.putString("search", keyword);
        bundle.putStringArrayList("check", checked);
        frag.setArguments(bundle);
        // Replaces drawer_main with a slide-in animation and adds the change to the back stack so
        // Back returns here; commitAllowingStateLoss lets the commit proceed even after the
        // activity's state is saved.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.right_in, R.anim.right_out);
        transaction.replace(R.id.drawer_main, frag);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Only one field is filled per row, depending on which of the two layouts was inflated.
     */
    class ScreenViewHolder {
        CheckBox checkBox;
        TextView allText;
    }

}
