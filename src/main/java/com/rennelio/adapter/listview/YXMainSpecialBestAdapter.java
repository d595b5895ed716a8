/*
 * Binds YXMainSpecialBestEntity list items into rows inflated from item_main_model7, each showing
 * a thumbnail, a discount price and a series icon. getView reuses recycled rows through a
 * ViewHolder kept as the view tag, and no click handling is attached to the items here.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.rennelio.R;
import com.rennelio.entity.YXMainSpecialBestEntity;
import com.rennelio.view.base.BaseAdapter;
import com.rennelio.view.custom.TextViewtPrice;

import java.util.List;

public class YXMainSpecialBestAdapter extends BaseAdapter {
    private Context context;
    private List<YXMainSpecialBestEntity.InfoBean.ListBean> list;

    public YXMainSpecialBestAdapter(Context context, List<YXMainSpecialBestEntity.InfoBean.ListBean> list) {
        super(context, list);
        this.context = context;
        this.list = list;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // Only a fresh inflate looks up the three child views; recycled rows read them back from
        // the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_main_model7, null);
            holder.image = (ImageView) convertView.findViewById(R.id.iv_7);
            holder.price = (TextViewtPrice) convertView.findViewById(R.id.tv_7);
            holder.seriesIcon = (ImageView) convertView.findViewById(R.id.iv_ser);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        YXMainSpecialBestEntity.InfoBean.ListBean bean = list.get(position);

        LoadImage(holder.image, bean.getThumb_url());
        // Unlike the other product tiles, the price goes through the one-argument setText, with no
        // size value passed.
        holder.price.setText(bean.getDiscount_price());

        // A null, empty or unknown series hides the icon. "12", "24" and "6" map
        // to energy_b, energy_a and energy_c.
        holder.seriesIcon.setVisibility(View.GONE);
        // The GONE reset just above stops a recycled row from keeping the previous item's icon
        // when this block is skipped.
        if (bean.getSeries()!=null) {
            holder.seriesIcon.setVisibility(View.VISIBLE);
            if (bean.getSeries().equals("12")) {
                holder.seriesIcon.setImageResource(R.mipmap.energy_b);
            } else if (bean.getSeries().equals("24")) {
                holder.seriesIcon.setImageResource(R.mipmap.energy_a);
            } else if (bean.getSeries().equals("6")) {
                holder.seriesIcon.setImageResource(R.mipmap.energy_c);
            }else   holder.seriesIcon.setVisibility(View.GONE);
        }

        return convertView;
    }

    private class ViewHolder {
        ImageView image;
        TextViewtPrice price;
        ImageView seriesIcon;
    }
}
