/*
 * Shows unmanned-shelf purchase history as a mix of two row kinds. Entries flagged isTop become
 * header rows with a shelf code and a time; the rest become product rows with image, title, price,
 * quantity, shelf code and series icon. getView inflates a fresh view on every call and never
 * reads convertView, so a row of one layout is never bound as the other. A new holder is built
 * each time and is not stored in a tag.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.ShopUnmannedHistoryEntity;
import com.rennelio.view.base.BaseAdapter;
import com.rennelio.view.custom.TextViewtPrice;

import java.util.List;

/**
 * 描述:     无人货柜历史记录的adapter
 */
public class UnmannedHistoryAdapter extends BaseAdapter
{
    private Context                                 context;
    private List<ShopUnmannedHistoryEntity.ResultBean> histories;


    private class UnmannedViewHolder
    {
        TextView       title;
        TextView       num;
        TextView       code;
        TextView       time;
        ImageView      image, series;
        TextViewtPrice price;
    }


    public UnmannedHistoryAdapter(Context context, List<ShopUnmannedHistoryEntity.ResultBean> histories)
    {
        super(context, histories);
        this.context = context;
        this.histories = histories;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // The bean is read before anything else because its isTop flag decides which layout to
        // inflate.
        ShopUnmannedHistoryEntity.ResultBean bean = histories.get(position);
        UnmannedViewHolder holder = new UnmannedViewHolder();
        if (bean.isTop())
        {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_unmanned_history2, null);
            holder.time = (TextView) convertView.findViewById(R.id.time);
            holder.code = (TextView) convertView.findViewById(R.id.code);
            // The shelf code is shown with the "货架号:" prefix; a bar code of 1001 gives "货架号:1001".
            holder.code.setText("货架号:" + bean.getBar_code());
            holder.time.setText(bean.getCreate_date_time());

        }
        else
        {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_unmanned_history1, null);


            holder.image = (ImageView) convertView.findViewById(R.id.image);
            holder.series = (ImageView) convertView.findViewById(R.id.series);
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.num = (TextView) convertView.findViewById(R.id.num);
            holder.price = (TextViewtPrice) convertView.findViewById(R.id.price);
            holder.code = (TextView) convertView.findViewById(R.id.code);

            // home_background is passed to the inherited LoadImage along with the thumbnail URL.
            LoadImage(holder.image, bean.getThumb_url(), R.mipmap.home_background);
            holder.title.setText(bean.getTitle());
            holder.price.setText(bean.getDiscount_price(), 14);
            // The quantity is prefixed with "x", so an sj_store of 3 shows "x3".
            holder.num.setText("x" + bean.getSj_store());
            holder.code.setText("货架号:" + bean.getBar_code());
            // "6", "12" and "24" map to energy_c, energy_b and energy_a, and any other value hides
            // the icon. With a null series the icon keeps the visibility defined in the freshly
            // inflated layout.
            if (bean.getSeries() != null)
            {
                holder.series.setVisibility(View.VISIBLE);
                if (bean.getSeries().equals("6"))
                {
                    holder.series.setImageResource(R.mipmap.energy_c);
                }
                else if (bean.getSeries().equals("12"))
                {
                    holder.series.setImageResource(R.mipmap.energy_b);
                }
                else if (bean.getSeries().equals("24"))
                {
                    holder.series.setImageResource(R.mipmap.energy_a);
                }
                else
                {
                    holder.series.setVisibility(View.GONE);
                }
            }
        }

        return convertView;
    }
}
