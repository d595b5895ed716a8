/*
 * Shows a list of store product beans as list rows built from the commodity item layout, with
 * thumbnail, title and discount price. The constructor gives the context and list to the base
 * adapter and also keeps them here. getView reads the item at the requested position from that
 * same list, so the list's order decides which product each row shows.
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

public class StoreDeatilsListAdapter extends BaseAdapter {

    private Context context;
    private List<StoreDetailsEntity.ResultBean.ProductBean> list;

    public StoreDeatilsListAdapter(Context context, List<StoreDetailsEntity.ResultBean.ProductBean> list) {
        super(context, list);
        this.context = context;
        this.list = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StoreDetailsListViewHolder holder;
        // A new row looks up its child views once and stores them in a holder tag, and a reused
        // row gets them back from that tag, so views are not looked up again on scroll.
        if (convertView == null) {
            holder = new StoreDetailsListViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_commodity, null);
            holder.image = (ImageView) convertView.findViewById(R.id.image);
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.price = (TextView) convertView.findViewById(R.id.price);
            holder.addIcon = (ImageView) convertView.findViewById(R.id.add);
            convertView.setTag(holder);
        } else {
            holder = (StoreDetailsListViewHolder) convertView.getTag();
        }
        // The position must be within the list's bounds, or list.get throws.
        StoreDetailsEntity.ResultBean.ProductBean bean = list.get(position);
        LoadImage(holder.image, bean.getThumb_url());
        holder.title.setText(bean.getTitle());
        holder.price.setText(bean.getDiscount_price());
        return convertView;
    }
    private class StoreDetailsListViewHolder {
        ImageView image;
        ImageView addIcon;
        TextView title;
        TextView price;
    }
}
