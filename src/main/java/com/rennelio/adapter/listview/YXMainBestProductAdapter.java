/*
 * Shows featured products as square tiles with an image, title, discounted price and series icon.
 * Each bind resizes the tile container from the screen width so that two tiles fit across, then
 * sets the icon from the series value. Views are cached in a holder stored in the row tag, so
 * every bind sets the size and the icon state again.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.YXMainBestProductEntity;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.view.base.BaseAdapter;
import com.rennelio.view.custom.TextViewtPrice;

import java.util.List;

public class YXMainBestProductAdapter extends BaseAdapter {

    private Context context;
    private List<YXMainBestProductEntity.ResultBean> entities;
   
    public YXMainBestProductAdapter(Context context, List<YXMainBestProductEntity.ResultBean> entities) {
        super(context, entities);
        this.context = context;
        this.entities = entities;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        YXMainBestProductHolder holder;
        if (convertView == null) {
            holder = new YXMainBestProductHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_main_hot, null);
            holder.image = (ImageView) convertView.findViewById(R.id.image);
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.price = (TextViewtPrice) convertView.findViewById(R.id.price);
            holder.icon = (ImageView) convertView.findViewById(R.id.iv);
            holder.container = (RelativeLayout) convertView.findViewById(R.id.rel);
            convertView.setTag(holder);
        } else {
            holder = (YXMainBestProductHolder) convertView.getTag();
        }
        final YXMainBestProductEntity.ResultBean entity = entities.get(position);

        // The thumbnail URL goes to the inherited LoadImage with R.mipmap.home_background.
        LoadImage(holder.image, entity.getThumb_url(),R.mipmap.home_background);
        holder.title.setText(entity.getTitle());
        // 16 is passed with the price to TextViewtPrice, where the list adapters above pass 14.
        holder.price.setText(entity.getDiscount_price(),16);

        //宽高都设为半个屏宽减2dp
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.container.getLayoutParams();
        params.width = DisplayUtils.getScreenWidth()/2-DisplayUtils.dp2px(2.0F);
        params.height = DisplayUtils.getScreenWidth()/2-DisplayUtils.dp2px(2.0F);
        // Setting the params back makes the container lay out again at the new size.
        holder.container.setLayoutParams(params);


        // "12", "24" and "6" pick energy_b, energy_a and energy_c. Any other value, null included,
        // hides the icon.
        holder.icon.setVisibility(View.VISIBLE);
        if(entity.getSeries() != null){
            if(entity.getSeries().equals("12")){
                holder.icon.setImageResource(R.mipmap.energy_b);
            }else if(entity.getSeries().equals("24")){
                holder.icon.setImageResource(R.mipmap.energy_a);
            }else if(entity.getSeries().equals("6")){
                holder.icon.setImageResource(R.mipmap.energy_c);
            }else{
                holder.icon.setVisibility(View.GONE);
            }
        }else{
            holder.icon.setVisibility(View.GONE);
        }
        
        return convertView;
    }

    /**
     * Per-row cache of the looked-up child views, kept in the row's tag.
     */
    private class YXMainBestProductHolder {
        ImageView image;
        TextView title;
        TextViewtPrice price;
        ImageView icon;
        ImageView badge;
        RelativeLayout container;
    }
}
