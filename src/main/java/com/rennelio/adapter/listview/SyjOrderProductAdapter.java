/*
 * Binds order items for display only, showing the thumbnail, title, price, specification, "X" plus
 * quantity and a series icon. It reads the same item type as SyjOrderDetailAdapter but has no
 * status button. It reuses the item_syj_confirmation_list_product layout, inflating it once per
 * row view and caching child views in a holder kept as the view's tag.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.SYJOrderDetailEntity;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

public class SyjOrderProductAdapter extends BaseAdapter {
    private Context context;
    /**
     * Same list given to the base class; getView reads the item for each position from it.
     */
    private List<SYJOrderDetailEntity.ResultBean.ListBean> items;

    public SyjOrderProductAdapter(Context context, List<SYJOrderDetailEntity.ResultBean.ListBean> list) {
        super(context, list);
        this.context = context;
        this.items = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SyjOrderProductViewHolder holder = null;
        // Inflation and lookups run only when the list has no row to recycle.
        if (convertView == null) {

            holder = new SyjOrderProductViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_syj_confirmation_list_product, null);
            holder.title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.price = (TextView) convertView.findViewById(R.id.tv_price);
            holder.size = (TextView) convertView.findViewById(R.id.tv_size);
            holder.number = (TextView) convertView.findViewById(R.id.tv_number);
            holder.image = (ImageView) convertView.findViewById(R.id.image);
            holder.seriesIcon = (ImageView) convertView.findViewById(R.id.iv_series);
            convertView.setTag(holder);
        } else {
            holder = (SyjOrderProductViewHolder) convertView.getTag();
        }
        SYJOrderDetailEntity.ResultBean.ListBean entity = items.get(position);
        LoadImage(holder.image, entity.getThumb_url());
        holder.title.setText(entity.getTitle());
        // Unlike the confirmation adapter, this shows the entry's price field rather than a
        // discount price.
        holder.price.setText(entity.getPrice());
        holder.size.setText(entity.getSpecification());
        // A nums of 2 shows as "X2".
        holder.number.setText("X" + entity.getNums());
        // Series "12", "24" and "6" each pick an energy icon. Any other series, null included,
        // hides it.
        if (entity.getSeries() != null) {
            // The icon is made visible first and hidden again in the fallback branch, so every
            // path sets this entry's visibility explicitly.
            holder.seriesIcon.setVisibility(View.VISIBLE);
            if (entity.getSeries().equals("12")) {
                holder.seriesIcon.setImageResource(R.mipmap.energy_b);
            } else if (entity.getSeries().equals("24")) {
                holder.seriesIcon.setImageResource(R.mipmap.energy_a);
            } else if (entity.getSeries().equals("6")) {
                holder.seriesIcon.setImageResource(R.mipmap.energy_c);
            } else {
                holder.seriesIcon.setVisibility(View.GONE);
            }
        } else {
            holder.seriesIcon.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Caches the four text fields and two image views of one product row.
     */
    private class SyjOrderProductViewHolder {
        TextView title;
        TextView price;
        TextView size;
        TextView number;
        ImageView image;
        ImageView seriesIcon;
    }

}
