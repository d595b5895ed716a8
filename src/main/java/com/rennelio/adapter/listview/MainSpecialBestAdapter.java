/*
 * Binds featured product tiles with an image, a discounted price and a series badge, reusing rows
 * through a holder in the tag. Unlike the hot-product grid, these tiles are not resized and the
 * price is set without a size argument.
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

public class MainSpecialBestAdapter extends BaseAdapter {
    private Context mContext;
    private List<YXMainSpecialBestEntity.InfoBean.ListBean> list;

    public MainSpecialBestAdapter(Context context, List<YXMainSpecialBestEntity.InfoBean.ListBean> items) {
        super(context, items);
        mContext = context;
        list = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SpecialBestViewHolder holder;
        if (null == convertView) {
            holder = new SpecialBestViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_main_model7, null);
            holder.image = (ImageView) convertView.findViewById(R.id.iv_7);
            holder.price = (TextViewtPrice) convertView.findViewById(R.id.tv_7);
            holder.seriesIcon = (ImageView) convertView.findViewById(R.id.iv_ser);
            convertView.setTag(holder);
        } else {
            holder = (SpecialBestViewHolder) convertView.getTag();
        }
        YXMainSpecialBestEntity.InfoBean.ListBean item = list.get(position);
        // Uses the two-argument LoadImage form, so no placeholder resource is passed for this
        // image.
        LoadImage(holder.image, item.getThumb_url());
        holder.price.setText(item.getDiscount_price());

        // Series "12" maps to energy_b, "24" to energy_a and "6" to energy_c; another non-null
        // value hides the badge, while null leaves it as it was.
        if (null != item.getSeries()) {
            holder.seriesIcon.setVisibility(View.VISIBLE);
            if (item.getSeries().equals("12")) {
                holder.seriesIcon.setImageResource(R.mipmap.energy_b);
            } else if (item.getSeries().equals("24")) {
                holder.seriesIcon.setImageResource(R.mipmap.energy_a);
            } else if (item.getSeries().equals("6")) {
                holder.seriesIcon.setImageResource(R.mipmap.energy_c);
            } else {
                holder.seriesIcon.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    private class SpecialBestViewHolder {
        ImageView image;
        TextViewtPrice price;
        ImageView seriesIcon;
    }

}
