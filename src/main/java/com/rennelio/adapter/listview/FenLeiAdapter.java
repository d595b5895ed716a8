/*
 * Lays out a grid of category items and lets the user toggle up to five of them, tracking the
 * choice in two parallel lists of names and ids. getView paints a cell red with a visible check
 * image when its name is among the selected names. Each cell's click handler adds or removes its
 * entry and updates the clicked views directly. getSelectedNames and getSelectedIds return the
 * choice as comma-joined strings in selection order, and setSelectable empties it.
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
import com.rennelio.entity.FenLeiEntity;
import com.rennelio.view.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class FenLeiAdapter extends BaseAdapter {

    private Context context;

    private List<FenLeiEntity.ResultBean> items;

    // selectedNames and selectedIds are kept index-aligned
    private List<String> selectedNames = new ArrayList<>();

    private List<String> selectedIds = new ArrayList<>();

    private boolean selectable = true;

    private GridView gridView;

    public FenLeiAdapter(Context context, List<FenLeiEntity.ResultBean> beans, GridView gridView) {
        super(context, beans);
        this.context = context;
        this.items = beans;
        this.gridView = gridView;
    }

    /**
     * Both selection lists are cleared before the flag is stored and the grid redrawn, so every
     * cell repaints as unselected.
     */
    public void setSelectable(boolean selectable) {
        selectedNames.clear();
        selectedIds.clear();
        this.selectable = selectable;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        FenLeiViewHolder holder;
        if (convertView == null) {
            holder = new FenLeiViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.diaolg_item_pinpai, null);
            holder.imageView = (ImageView) convertView.findViewById(R.id.img_show);
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
            holder.layout = (RelativeLayout) convertView.findViewById(R.id.rl_pinpai);
            convertView.setTag(holder);
            holder.layout.setTag(convertView);
        } else {
            holder = (FenLeiViewHolder) convertView.getTag();
        }
        final FenLeiEntity.ResultBean bean = items.get(position);
        // Concatenating "" turns a null name into the text "null" rather than passing null to
        // setText.
        holder.titleView.setText(bean.getName() + "");
        // Every row is first reset to the unselected look, because a recycled row may still show
        // the previous entry's selection; the loop below marks it again if its name is selected.
        holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_light));
        holder.imageView.setVisibility(View.GONE);
        if (selectedNames.size() > 0) {
            for (int i = 0; i < selectedNames.size(); i++) {
                if (selectedNames.get(i).equals(bean.getName())) {
                    holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.app_color_red));
                    holder.imageView.setVisibility(View.VISIBLE);
                }
            }
        }
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View firstView) {
                // The listener sits on the holder's RelativeLayout, so firstView is that layout
                // and these lookups find the same cell's image and title. A visible check image is
                // taken as the sign that the cell is selected.
                ImageView imageView = (ImageView) firstView.findViewById(R.id.img_show);
                TextView titleView = (TextView) firstView.findViewById(R.id.tv_title);
                if (imageView.getVisibility() == View.VISIBLE) {
                    // Deselection finds the entry by id and removes the same index from both
                    // lists, which keeps them aligned; break stops after the first match.
                    for (int i = 0; i < selectedIds.size(); i++) {
                        if (selectedIds.get(i).equals(items.get(position).getId())) {
                            selectedNames.remove(i);
                            selectedIds.remove(i);
                            titleView.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_light));
                            imageView.setVisibility(View.GONE);
                            break;
                        }
                    }
                } else {
                    // With five already selected, a sixth click only shows a toast and leaves the
                    // cell unselected. Below the cap, the name and id are appended together.
                    if (selectedNames.size() >= 5) {
                        Toast("选择分类数量已达到上限!");
                        titleView.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_light));
                        imageView.setVisibility(View.GONE);
                    } else {
                        selectedNames.add(bean.getName());
                        selectedIds.add(bean.getId());
                        titleView.setTextColor(ContextCompat.getColor(context, R.color.app_color_red));
                        imageView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        return convertView;
    }

    /**
     * Names are joined with a trailing comma, and then the last character is dropped: ["A", "B"]
     * becomes "A,B," and then "A,B". With no selection the result is "".
     */
    public String getSelectedNames() {
        String result = "";
        if (selectedNames.size() > 0) {
            for (int i=0;i<selectedNames.size();i++){
                result+=selectedNames.get(i)+",";
            }
            result=result.substring(0,result.length()-1);
        }
        return result;
    }

    /**
     * Ids are joined the same way as in getSelectedNames, so the i-th id matches the i-th name.
     */
    public String getSelectedIds(){
        String result = "";
        if (selectedIds.size() > 0) {
            for (int i=0;i<selectedIds.size();i++){
                result+=selectedIds.get(i)+",";
            }
            result=result.substring(0,result.length()-1);
        }
        return result;
    }

    private class FenLeiViewHolder {
        TextView titleView;
        ImageView imageView;
        RelativeLayout layout;
    }
}
