/*
 * Renders shop entries from item_main_one with a title, a discount price, a thumbnail and a series
 * badge, inflating a new row for every position. The series value picks one of three badge images,
 * and an unknown value hides the badge.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.FindGoodEntity;
import com.rennelio.view.base.BaseAdapter;
import com.rennelio.view.custom.TextViewtPrice;

import java.util.List;

public class ShopAdapter extends BaseAdapter {
    private Context context;
    private List<FindGoodEntity.ResultBean.ShopBean> shops;

    public ShopAdapter(Context context, List<FindGoodEntity.ResultBean.ShopBean> shops) {
        super(context, shops);
        this.context = context;
        this.shops = shops;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows.
        return shops == null ? 0 : shops.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are not recycled: each call builds a new row and holder, so a badge hidden for one
        // entry cannot carry over to another.
        ShopViewHolder holder = new ShopViewHolder();
        convertView = LayoutInflater.from(context).inflate(R.layout.item_main_one, null);
        holder.imageView = (ImageView) convertView.findViewById(R.id.iv);
        holder.seriesIcon = (ImageView) convertView.findViewById(R.id.iv_ser);
        holder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
        holder.priceView = (TextViewtPrice) convertView.findViewById(R.id.tv_price);
        convertView.setTag(holder);

        FindGoodEntity.ResultBean.ShopBean bean = shops.get(position);

        holder.titleView.setText(bean.getTitle());

        // The discount price string is set on the TextViewtPrice as given; this method does no
        // formatting.
        holder.priceView.setText(bean.getDiscount_price());

        LoadImage(holder.imageView, bean.getThumb_url());

        // A null series skips the whole block and leaves the badge as the layout defines it. "12",
        // "24" and "6" map to energy_b, energy_a and energy_c, and any other string hides the
        // badge.
        if (bean.getSeries() != null) {
            if (bean.getSeries().equals("12")) {
                holder.seriesIcon.setImageResource(R.mipmap.energy_b);
            } else if (bean.getSeries().equals("24")) {
                holder.seriesIcon.setImageResource(R.mipmap.energy_a);
            } else if (bean.getSeries().equals("6")) {
                holder.seriesIcon.setImageResource(R.mipmap.energy_c);
            } else {
                holder.seriesIcon.setVisibility(View.GONE);
            }
        }

        return convertView;
    }

    private class ShopViewHolder {
        ImageView imageView;
        ImageView seriesIcon;
        TextView spareView, titleView;
        TextViewtPrice priceView;
    }
}
