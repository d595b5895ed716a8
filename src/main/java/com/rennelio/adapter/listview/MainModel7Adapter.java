/*
 * Shows a block's products followed by one trailing "more" cell. getCount reports one more than
 * the list size, and getView picks the layout from the position. The index equal to the list size,
 * or any position when the list is null, gets item_main_one_more. Every other position gets a
 * product cell with image, price and series badge.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.rennelio.R;
import com.rennelio.entity.modelEntity.MainModel7;
import com.rennelio.view.base.BaseAdapter;
import com.rennelio.view.custom.TextViewtPrice;

import java.util.List;

public class MainModel7Adapter extends BaseAdapter {
    private Context context;
    private List<MainModel7.ConBean.TwoBean> items;

    public MainModel7Adapter(Context context, List<MainModel7.ConBean.TwoBean> items) {
        super(context, items);
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list still yields one cell, the "more" entry. For example, 3 products give a
        // count of 4: positions 0 to 2 are products and position 3 is "more".
        if (items == null) return 1;
        return items.size() + 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;

        // Two different layouts share one list, so convertView is not used; a new view is inflated
        // on every call, and a row of one kind is never rebound as the other.
        if (items == null || position == items.size()) {
            ViewHolder2 holder = new ViewHolder2();
            view = LayoutInflater.from(context).inflate(R.layout.item_main_one_more, null);
            holder.moreView = (ImageView) view.findViewById(R.id.tv_more);
            view.setTag(holder);
        } else {
            ViewHolder2 holder = new ViewHolder2();
            view = LayoutInflater.from(context).inflate(R.layout.item_main_model7, null);
            holder.imageView = (ImageView) view.findViewById(R.id.iv_7);
            holder.priceView = (TextViewtPrice) view.findViewById(R.id.tv_7);
            holder.seriesView = (ImageView) view.findViewById(R.id.iv_ser);
            view.setTag(holder);
            final MainModel7.ConBean.TwoBean bean = items.get(position);
            holder.priceView.setText(bean.getPrice());
            LoadImage(holder.imageView, bean.getImg_url());
            // Only "12", "24" and "6" pick a badge image, and other non-null values hide it. A
            // null series leaves the badge as the freshly inflated layout defines it.
            if (bean.getSeries() != null) {
                if (bean.getSeries().equals("12")) holder.seriesView.setImageResource(R.mipmap.energy_b);
                else if (bean.getSeries().equals("24"))
                    holder.seriesView.setImageResource(R.mipmap.energy_a);
                else if (bean.getSeries().equals("6")) holder.seriesView.setImageResource(R.mipmap.energy_c);
                else holder.seriesView.setVisibility(View.GONE);
            }
        }
        return view;
    }

    private class ViewHolder2 {
        ImageView imageView;
        ImageView moreView;
        TextViewtPrice priceView;
        ImageView seriesView;

    }
}
