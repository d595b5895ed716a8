/*
 * Binds product entries into rows that show a thumbnail, title, discounted price and series icon.
 * getView inflates a new item_main_one row on every call and fills the text views from the entry.
 * It loads the thumbnail through the base class's LoadImage and picks the icon from the entry's
 * series string.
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

/**
 * 发现—每日必抢
 */
public class FindMRBQAdapter extends BaseAdapter {

    private Context context;
    private List<FindGoodEntity.ResultBean.ShopBean> list;

    public FindMRBQAdapter(Context context, List<FindGoodEntity.ResultBean.ShopBean> list) {
        super(context, list);
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows instead of throwing.
        return list == null ? 0 : list.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MRBQHolder holder = new MRBQHolder();
        // convertView is ignored and a new row is inflated each time, so no view state from an
        // earlier position carries over.
        convertView = LayoutInflater.from(context).inflate(R.layout.item_main_one, null);
        holder.image = (ImageView) convertView.findViewById(R.id.iv);
        holder.seriesIcon = (ImageView) convertView.findViewById(R.id.iv_ser);
        holder.title = (TextView) convertView.findViewById(R.id.tv_title);
        holder.priceView = (TextViewtPrice) convertView.findViewById(R.id.tv_price);
        convertView.setTag(holder);

        FindGoodEntity.ResultBean.ShopBean ShopBean = list.get(position);

        holder.title.setText(ShopBean.getTitle());
        holder.priceView.setText(ShopBean.getDiscount_price());
        LoadImage(holder.image, ShopBean.getThumb_url());

        // Series "12", "24" and "6" each select their own energy icon. Any other non-null value
        // hides the icon, and a null series leaves whatever icon the layout defines.
        if (ShopBean.getSeries() != null) {
            if (ShopBean.getSeries().equals("12")) {
                holder.seriesIcon.setImageResource(R.mipmap.energy_b);
            } else if (ShopBean.getSeries().equals("24")) {
                holder.seriesIcon.setImageResource(R.mipmap.energy_a);
            } else if (ShopBean.getSeries().equals("6")) {
                holder.seriesIcon.setImageResource(R.mipmap.energy_c);
            } else {
                holder.seriesIcon.setVisibility(View.GONE);
            }
        }

        return convertView;
    }

    private class MRBQHolder {
        ImageView image, seriesIcon;
        TextView title, subtitle;
        TextViewtPrice priceView;
    }
}
