/*
 * Binds the products of one ranking section into a horizontal strip. Each product gets an image, a
 * rank badge, a price and a series icon. Badges come from a fixed table of ten resources indexed
 * by position. The series code picks one of three icons or hides it. Views are recycled through a
 * tagged holder, so every bind overwrites the badge and icon state.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.rennelio.R;
import com.rennelio.entity.modelEntity.MainModel6;
import com.rennelio.view.base.BaseAdapter;
import com.rennelio.view.custom.TextViewtPrice;

import java.util.List;

public class MainTopTwoAdapter extends BaseAdapter {
    private Context context;
    private List<MainModel6.ConBean.ProductBean> list;

    public MainTopTwoAdapter(Context context, List<MainModel6.ConBean.ProductBean> list) {
        super(context, list);
        this.context = context;
        this.list = list;
    }

    /**
     * Index is the zero-based position: position 0 gets top_1 and position 9 gets top_10.
     */
    private int[] topsImage={R.mipmap.top_1,R.mipmap.top_2,R.mipmap.top_3,
            R.mipmap.top_4,R.mipmap.top_5,R.mipmap.top_6,R.mipmap.top_7,
            R.mipmap.top_8,R.mipmap.top_9,R.mipmap.top_10};

    @Override
    public View getView(final  int position, View convertView, ViewGroup parent) {
        TopTwoHolder holder;
        if (convertView == null) {
            holder = new TopTwoHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_main_top_two, null);
            holder.image = (ImageView) convertView.findViewById(R.id.iv);
            holder.rankIcon = (ImageView) convertView.findViewById(R.id.iv_top);
            holder.price = (TextViewtPrice) convertView.findViewById(R.id.tv_price);
            holder.seriesIcon= (ImageView) convertView.findViewById(R.id.iv_ser);
            convertView.setTag(holder);
        } else {
            holder = (TopTwoHolder) convertView.getTag();
        }

        MainModel6.ConBean.ProductBean productBean = list.get(position);
        LoadImage(holder.image, productBean.getImg_url());
        // Example: position 10 fails 10 > 10, so the badge drawable is cleared rather than keeping
        // a recycled one.
        if(topsImage.length>position)
        holder.rankIcon.setImageResource(topsImage[position]);
        else
        holder.rankIcon.setImageDrawable(null);
        // Uses the one-argument setText of the price view, unlike the hot grid, which passes a
        // second argument.
        holder.price.setText(productBean.getPrice());

        // Series codes "12", "24" and "6" pick energy icons. Other codes, null included, hide the
        // icon.
        if (productBean.getSeries() != null) {
            // Same code-to-icon mapping as the hot grid. Every branch sets visibility because the
            // view may be recycled.
            holder.seriesIcon.setVisibility(View.VISIBLE);
            if (productBean.getSeries().equals("12")) {
                holder.seriesIcon.setImageResource(R.mipmap.energy_b);
            } else if (productBean.getSeries().equals("24")) {
                holder.seriesIcon.setImageResource(R.mipmap.energy_a);
            } else if (productBean.getSeries().equals("6")) {
                holder.seriesIcon.setImageResource(R.mipmap.energy_c);
            } else {
                holder.seriesIcon.setVisibility(View.GONE);
            }
        } else {
            holder.seriesIcon.setVisibility(View.GONE);
        }

        return convertView;
    }

    private class TopTwoHolder {
        TextViewtPrice price;
        ImageView image;
        ImageView rankIcon;
        ImageView seriesIcon;
    }
}
