/*
 * Shows a tappable list of categories of which up to five can be picked at once. Picks are kept in
 * two parallel lists of names and ids. A tap adds or removes both entries and recolours that row's
 * text and check icon directly, without a full redraw. getPinpai and getPinpaiId join the picks
 * into comma-separated strings, and cleanUpdata empties both lists and redraws.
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

public class FenLeidapter extends BaseAdapter {


    private Context context;
    private List<FenLeiEntity.ResultBean> list;
    private GridView gridView;
    /**
     * Index i in stringlist and in stringlistId always describes the same pick: each add, remove
     * and clear touches both lists together.
     */
    private List<String> stringlist = new ArrayList<>();
    private List<String> stringlistId = new ArrayList<>();
    private boolean flg = true;

    public FenLeidapter(Context context, List<FenLeiEntity.ResultBean> list, GridView gridView) {
        super(context, list);
        this.context = context;
        this.list = list;
        this.gridView = gridView;
    }

    /**
     * Empties both selection lists before the redraw, so every row is bound again as unselected.
     */
    public void cleanUpdata(boolean flg) {
        stringlist.clear();
        stringlistId.clear();
        this.flg = flg;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final FenLeiViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new FenLeiViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.diaolg_item_pinpai, null);
            viewHolder.checkIcon = (ImageView) convertView.findViewById(R.id.img_show);
            viewHolder.titleText = (TextView) convertView.findViewById(R.id.tv_title);
            viewHolder.itemLayout = (RelativeLayout) convertView.findViewById(R.id.rl_pinpai);

            convertView.setTag(viewHolder);
            viewHolder.itemLayout.setTag(convertView);
        } else {
            viewHolder = (FenLeiViewHolder) convertView.getTag();
        }
        final FenLeiEntity.ResultBean entity = list.get(position);
        viewHolder.titleText.setText(entity.getName()+"");
        // Colour and icon are reset on every bind because a recycled row would otherwise keep the
        // highlight of the category it showed before.
        viewHolder.titleText.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_light));
        viewHolder.checkIcon.setVisibility(View.GONE);
        // Rows are highlighted by a name match here, while deselecting matches by id.
        if(stringlist.size()>0){
            for(int i=0;i<stringlist.size();i++){
                if(stringlist.get(i).equals(entity.getName())){
                    viewHolder.titleText.setTextColor(ContextCompat.getColor(context, R.color.app_color_red));
                    viewHolder.checkIcon.setVisibility(View.VISIBLE);
                }
            }
        }
        viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // v is the tapped item layout, so these lookups find the icon and title inside
                // that row.
                ImageView img_show = (ImageView) v.findViewById(R.id.img_show);
                TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
                // The icon's visibility is taken as the row's current selection state.
                if (img_show.getVisibility() == View.VISIBLE) {
                    // Deselecting finds the id that matches the entity id and removes the name
                    // and the id at that same position.
                    for(int i=0;i<stringlistId.size();i++){
                        if(stringlistId.get(i).equals(list.get(position).getId())){
                            stringlist.remove(i);
                            stringlistId.remove(i);
                            tv_title.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_light));
                            img_show.setVisibility(View.GONE);
                            break;
                        }
                    }

                } else {
                    // With five picks already made, a sixth tap shows a toast and leaves the row
                    // unselected.
                    if(stringlist.size()>=5){
                        Toast("选择分类数量已达到上限!");
                        tv_title.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_light));
                        img_show.setVisibility(View.GONE);
                    }else{
                        stringlist.add(entity.getName());
                        stringlistId.add(entity.getId());
                        tv_title.setTextColor(ContextCompat.getColor(context, R.color.app_color_red));
                        img_show.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        return convertView;
    }


    private class FenLeiViewHolder {

        TextView titleText;
        ImageView checkIcon;
        RelativeLayout itemLayout;

    }

    /**
     * Joins the names and cuts the trailing comma, so ["A","B"] gives "A,B"; with no picks it
     * returns an empty string and skips the cut.
     */
    public String getPinpai() {
        String s = "";
        if (stringlist.size() > 0) {
            for (int i = 0; i < stringlist.size(); i++) {
                s += stringlist.get(i) + ",";
            }
            s = s.substring(0, s.length() - 1);
        }
        return s;
    }
    /**
     * Builds the id string the same way, and its order matches getPinpai because the two lists
     * share indices.
     */
    public String getPinpaiId() {
        String s = "";
        if (stringlistId.size() > 0) {
            for (int i = 0; i < stringlistId.size(); i++) {
                s += stringlistId.get(i) + ",";
            }
            s = s.substring(0, s.length() - 1);
        }
        return s;
    }

}
