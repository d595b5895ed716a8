/*
 * Binds each store product in the list to a reused item_commodity row showing its thumbnail, title
 * and discount price. getView inflates a row only when the list supplies no recycled view. It
 * keeps the looked-up child views in a holder stored as the row's tag, then fills them from the
 * product at the given position.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.StoreDetailsEntity;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

/**
 * 店铺商品适配器
 */

public class CommodityAdapter2 extends BaseAdapter {
    private Context context;
    private List<StoreDetailsEntity.ResultBean.ProductBean> items;//对象集合

    /**
     * The same list object goes to the base adapter and to this field, so any change made to it is
     * seen by both.
     */
    public CommodityAdapter2(Context context, List<StoreDetailsEntity.ResultBean.ProductBean> items) {
        super(context, items);
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommodityViewHolder holder = null;
        if (convertView == null) {
            holder = new CommodityViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_commodity, null);
            holder.image = (ImageView) convertView.findViewById(R.id.image);
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.price = (TextView) convertView.findViewById(R.id.price);
            holder.addIcon = (ImageView) convertView.findViewById(R.id.add);
            convertView.setTag(holder);
        } else {
            holder = (CommodityViewHolder) convertView.getTag();
        }

        // position must lie within the list's bounds. The bean's fields are written into the
        // holder's views on every call, because a recycled row still shows whatever product it
        // held before.
        StoreDetailsEntity.ResultBean.ProductBean bean = items.get(position);
        LoadImage(holder.image, bean.getThumb_url());
        holder.title.setText(bean.getTitle());
        holder.price.setText(bean.getDiscount_price());

        return convertView;
    }

    private class CommodityViewHolder{
        TextView title;
        TextView price;
        ImageView image;
        ImageView addIcon;
    }
}
