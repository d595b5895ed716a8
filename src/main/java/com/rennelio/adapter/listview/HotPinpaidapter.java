/*
 * Backs a grid of named choices where the user picks up to five, and each picked row is drawn in
 * red with a check icon. Picks are held in two parallel lists, names and ids, and index i in one
 * matches index i in the other. getView draws each row from the name list, and its click handler
 * adds or removes both entries together. getPinpai and getPinpaiId return the picks as
 * comma-joined strings, and cleanUpdata empties them and redraws the grid.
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

public class HotPinpaidapter extends BaseAdapter {
    private List<TwoKindsList.ResultBean.ListBean> list;
    /**
     * Names of the picked items in pick order. getView compares each row against this list, so two
     * items that share a name both show as picked.
     */
    private List<String> stringlist = new ArrayList<>();
    /**
     * Ids of the picked items, kept the same length and order as stringlist so that a single index
     * removes a pick from both.
     */
    private List<String> stringlistId = new ArrayList<>();
    private Context context;
    private GridView gridView;
    private boolean  flg=true;

    public HotPinpaidapter(Context context, List<TwoKindsList.ResultBean.ListBean> list,GridView gridView) {
        super(context, list);
        this.context = context;
        this.list = list;
        this.gridView=gridView;
    }
    /**
     * Drops every pick and stores the flag, then notifyDataSetChanged redraws the grid so all rows
     * fall back to the unpicked look.
     */
    public void cleanUpdata(boolean flg){
        stringlist.clear();
        stringlistId.clear();
        this.flg=flg;
        notifyDataSetChanged();
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup container) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.diaolg_item_pinpai, null);
            holder.checkIcon = (ImageView) convertView.findViewById(R.id.img_show);
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
            holder.itemLayout= (RelativeLayout) convertView.findViewById(R.id.rl_pinpai);
            convertView.setTag(holder);
            holder.itemLayout.setTag(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final TwoKindsList.ResultBean.ListBean data = list.get(position);
        holder.titleView.setText(""+data.getName());
        // Color and icon are reset first because a recycled row may still show the previous item's
        // picked state.
        holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_light));
        holder.checkIcon.setVisibility(View.GONE);
        if(stringlist.size()>0) {
            for (int i = 0; i < stringlist.size(); i++) {
                if(stringlist.get(i).equals(data.getName())){
                    holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.app_color_red));
                    holder.checkIcon.setVisibility(View.VISIBLE);
                }
            }
        }
        // A new listener is set on every bind so it captures this row's data rather than the item
        // the recycled view first showed.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // v is the clicked row layout, so these lookups only find views inside it. The
                // icon's visibility serves as the row's picked flag.
                ImageView img= (ImageView) v.findViewById(R.id.img_show);
                TextView tv= (TextView) v.findViewById(R.id.tv_title);
                if(img.getVisibility()==View.VISIBLE){
                    // Finds the pick by id and falls back to the name. The same index is removed
                    // from both lists so they stay aligned, and a miss (-1) changes nothing.
                    int idx = stringlistId.indexOf(data.getId());
                    if (idx < 0) idx = stringlist.indexOf(data.getName());
                    if (idx >= 0) {
                        stringlist.remove(idx);
                        stringlistId.remove(idx);
                    }
                    tv.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_light));
                    img.setVisibility(View.GONE);
                }else{
                    // Five picks is the cap: with five already held, a sixth tap shows a toast and
                    // leaves the row unpicked.
                    if(stringlist.size()>=5){
                        Toast("选择分类数量已达到上限!");
                        tv.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_light));
                        img.setVisibility(View.GONE);
                    }else {
                        stringlist.add(data.getName());
                        stringlistId.add(data.getId());
                        tv.setTextColor(ContextCompat.getColor(context, R.color.app_color_red));
                        img.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        return convertView;
    }
    /**
     * Joins the picked names with commas and trims the trailing one, so [A, B] builds "A,B," and
     * returns "A,B". With no picks it returns an empty string.
     */
    public String getPinpai(){
        String  type="";
        if(stringlist.size()>0) {
            for (int i = 0; i < stringlist.size(); i++) {
                type = type + stringlist.get(i) + ",";
            }
            type=type.substring(0,type.length()-1);
        }
        return type;
    }
    /**
     * Same join as getPinpai but over the ids, so its entries line up position by position with
     * the names string.
     */
    public String getPinpaiId(){
        String  type="";
        if(stringlistId.size()>0) {
            for (int i = 0; i < stringlistId.size(); i++) {
                type = type + stringlistId.get(i) + ",";
            }
            type=type.substring(0,type.length()-1);
        }
        return type;
    }

    private class ViewHolder {
        RelativeLayout itemLayout;
        ImageView checkIcon;
        TextView titleView;
    }
}
