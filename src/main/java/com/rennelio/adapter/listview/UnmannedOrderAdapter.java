/*
 * Binds each order line item to a row of item_unmanned_order, showing its thumbnail, title,
 * discounted price, quantity and series badge. getView inflates a row only when no recycled view
 * is given and caches its child views in a holder stored as the view's tag. Every later call
 * reuses that holder, so each field is set again for every position.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.UnmannedOrderEntity;
import com.rennelio.view.base.BaseAdapter;
import com.rennelio.view.custom.TextViewtPrice;

import java.util.List;

public class UnmannedOrderAdapter extends BaseAdapter {

    private Context context;
    /**
     * Read by position in getView. The same reference is also handed to the base class
     * constructor.
     */
    private List<UnmannedOrderEntity.ResultBean.ListBean > entities;

    public UnmannedOrderAdapter(Context context, List<UnmannedOrderEntity.ResultBean.ListBean > entities) {
        super(context, entities);
        this.context = context;
        this.entities = entities;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UnmannedOrderHolder holder;
        if (convertView == null) {
            holder = new UnmannedOrderHolder();
            // With a null parent, the inflater does not apply the layout_ attributes of the row's
            // root element.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_unmanned_order, null);
            holder.image = (ImageView) convertView.findViewById(R.id.image);
            holder.series = (ImageView) convertView.findViewById(R.id.series);
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.num = (TextView) convertView.findViewById(R.id.num);
            holder.price = (TextViewtPrice) convertView.findViewById(R.id.price);
            // Keeping the holder in the tag lets a recycled convertView skip the findViewById
            // lookups.
            convertView.setTag(holder);
        } else {
            holder = (UnmannedOrderHolder) convertView.getTag();
        }
        final UnmannedOrderEntity.ResultBean.ListBean entity = entities.get(position);

        // The thumbnail URL goes to the inherited LoadImage together with
        // R.mipmap.home_background.
        LoadImage(holder.image, entity.getThumb_url(), R.mipmap.home_background);
        holder.title.setText(entity.getTitle());
        // The value 14 is passed along with the price to the two-argument setText of
        // TextViewtPrice.
        holder.price.setText(entity.getDiscount_price(), 14);
        // getNum is concatenated as it is, so a quantity of 3 shows as "x3".
        holder.num.setText("x" + entity.getNum());
        // Series "6", "12" and "24" pick energy_c, energy_b and energy_a. Any other value, null
        // included, hides the badge. VISIBLE is set first because a recycled row may have hidden it.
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
        return convertView;
    }

    /**
     * Per-row cache of the looked-up child views, kept in the row view's tag.
     */
    private class UnmannedOrderHolder {
        ImageView series;
        ImageView image;
        ImageView icon1;
        TextView title;
        ImageView icon2;
        TextView num;
        TextViewtPrice price;
    }
}
