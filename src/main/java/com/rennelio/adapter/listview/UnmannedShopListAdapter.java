/*
 * Binds product rows that have add and reduce buttons, where each quantity is kept as text on its
 * UnmannedShopListEntity. A click changes that entity's num directly and calls
 * notifyDataSetChanged, which reruns getView for the visible rows. A count that drops to zero
 * removes the entity from the list. Rows are recycled through a holder stored in the view tag, so
 * every view state is set again on each bind.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.UnmannedShopListEntity;
import com.rennelio.view.base.BaseAdapter;
import com.rennelio.view.custom.TextViewtPrice;

import java.util.List;

public class UnmannedShopListAdapter extends BaseAdapter {

    private Context context;
    private List<UnmannedShopListEntity> entities;

    public UnmannedShopListAdapter(Context context, List<UnmannedShopListEntity> entities) {
        super(context, entities);
        this.context = context;
        this.entities = entities;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        UnmannedShopListHolder holder;
        if (convertView == null) {
            holder = new UnmannedShopListHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_unmanned, null);
            holder.image = (ImageView) convertView.findViewById(R.id.image);
            holder.series = (ImageView) convertView.findViewById(R.id.series);
            holder.add = (ImageView) convertView.findViewById(R.id.add);
            holder.reduce = (ImageView) convertView.findViewById(R.id.reduce);
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.num = (TextView) convertView.findViewById(R.id.num);
            holder.stock = (TextView) convertView.findViewById(R.id.stock);
            holder.price = (TextViewtPrice) convertView.findViewById(R.id.price);
            convertView.setTag(holder);
        } else {
            holder = (UnmannedShopListHolder) convertView.getTag();
        }
        final UnmannedShopListEntity entity = entities.get(position);

        // The image URL comes from getUrl and is passed with R.mipmap.home_background to the
        // inherited LoadImage.
        LoadImage(holder.image, entity.getUrl(), R.mipmap.home_background);
        holder.title.setText(entity.getTitle());
        holder.price.setText(entity.getPrice(), 14);
        // getNum is a String: it is shown as it is here and parsed as an int below and in both
        // click handlers.
        holder.num.setText(entity.getNum());
        // A stock of 12 shows as "库存12件".
        holder.stock.setText("库存" + entity.getStock() + "件");


        // "6", "12" and "24" pick energy_c, energy_b and energy_a. Any other value, null included,
        // hides the badge after it was made visible.
        if(entity.getSeries() != null){
            holder.series.setVisibility(View.VISIBLE);
            if(entity.getSeries().equals("6")){
                holder.series.setImageResource(R.mipmap.energy_c);
            }else if(entity.getSeries().equals("12")){
                holder.series.setImageResource(R.mipmap.energy_b);
            }else if(entity.getSeries().equals("24")){
                holder.series.setImageResource(R.mipmap.energy_a);
            }else{
                holder.series.setVisibility(View.GONE);
            }
        }else{
            holder.series.setVisibility(View.GONE);
        }

        // At 99 or more, add is disabled and greyed. The click handler has no cap of its own, so
        // this check is what keeps counts reached by clicking at 99.
        if(Integer.parseInt(entity.getNum()) >= 99){
            holder.add.setEnabled(false);
            holder.add.setImageResource(R.mipmap.store_add_gray);
        }else{
            holder.add.setEnabled(true);
            holder.add.setImageResource(R.mipmap.store_add);
        }

        // New listeners replace the old ones on every bind, so each one captures this bind's
        // entity and position.
        holder.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                entity.setNum((Integer.parseInt(entity.getNum())+1) + "");
                notifyDataSetChanged();
            }
        });
        holder.reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A result of 0 or less removes the item at the captured position from entities.
                // For example, "1" becomes "0" and the row disappears on the redraw.
                entity.setNum((Integer.parseInt(entity.getNum())-1) + "");
                if(Integer.parseInt(entity.getNum()) <= 0){
                    entities.remove(position);
                }
                notifyDataSetChanged();
            }
        });


        return convertView;
    }

    private class UnmannedShopListHolder {
        ImageView series;
        ImageView image;
        TextView title;
        ImageView add;
        TextView num;
        ImageView reduce;
        TextViewtPrice price;
        TextView stock;
    }
}
