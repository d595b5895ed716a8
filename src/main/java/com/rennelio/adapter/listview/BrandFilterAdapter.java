/*
 * Shows brand names in a grid and lets the user pick up to five, keeping the picks in two parallel
 * lists of names and ids. getView colours a row red and shows its check image when its name is in
 * the name list. A click on the row toggles that state directly on the views and updates both
 * lists. setSelectMode clears every pick and rebinds. getSelectedNames and getSelectedIds join the
 * picks into comma-separated strings for the caller.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.TwoKindsList;
import com.rennelio.view.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @parameter 品牌筛选的适配器
 */
public class BrandFilterAdapter extends BaseAdapter {
    private List<TwoKindsList.ResultBean.ListBean> brands;
    /**
     * selectedNames and selectedIds are added to and removed from together at the same index, so
     * entry i of each list describes the same brand.
     */
    private List<String> selectedNames = new ArrayList<>();
    private List<String> selectedIds = new ArrayList<>();
    private GridView gridView;
    private boolean selectMode = true;
    private Context context;

    public BrandFilterAdapter(Context context, List<TwoKindsList.ResultBean.ListBean> brands, GridView gridView) {
        super(context, brands);
        this.context = context;
        this.brands = brands;
        this.gridView = gridView;
    }

    /**
     * Clears both pick lists before storing the mode, then rebinds so every row is drawn
     * unselected.
     */
    public void setSelectMode(boolean selectMode) {
        selectedNames.clear();
        selectedIds.clear();
        this.selectMode = selectMode;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertVie, ViewGroup parent) {
        final BrandViewHolder holder;
        if (convertVie == null) {
            holder = new BrandViewHolder();
            convertVie = LayoutInflater.from(context).inflate(R.layout.diaolg_item_pinpai, null);

            holder.imageView = (ImageView) convertVie.findViewById(R.id.img_show);
            holder.nameView = (TextView) convertVie.findViewById(R.id.tv_title);
            holder.rowLayout = (RelativeLayout) convertVie.findViewById(R.id.rl_pinpai);
            convertVie.setTag(holder);
            holder.rowLayout.setTag(convertVie);
        } else {
            holder = (BrandViewHolder) convertVie.getTag();
        }
        final TwoKindsList.ResultBean.ListBean item = brands.get(position);
        holder.nameView.setText(item.getName() + "");
        // Each bind first resets the colour and check image to unselected, because a recycled row
        // may still show a previous brand's selection.
        holder.nameView.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_light));
        holder.imageView.setVisibility(View.GONE);

        // Selection is matched by name, so two brands with the same name both draw as selected.
        if (selectedNames.size() > 0) {
            for (int i = 0; i < selectedNames.size(); i++) {
                if (selectedNames.get(i).equals(item.getName())) {
                    holder.nameView.setTextColor(ContextCompat.getColor(context, R.color.app_color_red));
                    holder.imageView.setVisibility(View.VISIBLE);
                }
            }
        }

        holder.rowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // v is rl_pinpai, so the check image and title must be inside that layout for
                // these lookups to find them. The row's current visibility decides whether the
                // click selects or deselects.
                ImageView img_show = (ImageView) v.findViewById(R.id.img_show);
                TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
                if (img_show.getVisibility() == View.VISIBLE) {
                    // Looks up the pick by id first and falls back to the trimmed title text. The
                    // found index is removed from both lists, which keeps them aligned.
                    int i = selectedIds.indexOf(brands.get(position).getId());
                    if (i < 0) {
                        i = selectedNames.indexOf(tv_title.getText().toString().trim());
                    }
                    if (i >= 0) {
                        selectedNames.remove(i);
                        selectedIds.remove(i);
                        tv_title.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_light));
                        img_show.setVisibility(View.GONE);
                    }
                } else {
                    // At five picks a sixth is refused with a toast, and the row stays unselected.
                    if (selectedNames.size() >= 5) {
                        Toast("选择分类数量已达到上限!");
                        tv_title.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_light));
                        img_show.setVisibility(View.GONE);
                    } else {
                        selectedNames.add(item.getName());
                        selectedIds.add(item.getId());
                        tv_title.setTextColor(ContextCompat.getColor(context, R.color.app_color_red));
                        img_show.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        return convertVie;
    }

    /**
     * Joins the picks with commas and trims the trailing comma. For example, ["A", "B"] builds
     * "A,B," and returns "A,B"; with no picks the result is an empty string.
     */
    public String getSelectedNames() {
        String names = "";
        if (selectedNames.size() > 0) {
            for (int i = 0; i < selectedNames.size(); i++) {
                names += selectedNames.get(i) + ",";
            }
            names = names.substring(0, names.length() - 1);
        }
        return names;
    }

    /**
     * Joins the ids the same way getSelectedNames joins the names, so both results list the brands
     * in the same order.
     */
    public String getSelectedIds() {
        String ids = "";
        if (selectedIds.size() > 0) {
            for (int i = 0; i < selectedIds.size(); i++) {
                ids += selectedIds.get(i) + ",";
            }
            ids = ids.substring(0, ids.length() - 1);
        }
        return ids;
    }

    private class BrandViewHolder {
        TextView nameView;
        ImageView imageView;
        RelativeLayout rowLayout;
    }
}
