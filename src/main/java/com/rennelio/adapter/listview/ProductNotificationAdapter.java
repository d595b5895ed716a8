/*
 * Shows product notifications as item_product_notification rows: an optional time, a headline, a
 * description and a product image loaded through LoadImage from BaseAdapter.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.ProductNotificationEntity;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

public class ProductNotificationAdapter extends BaseAdapter {
    private List<ProductNotificationEntity.ResultBean> items;
    private Context adapterContext;


    public ProductNotificationAdapter(Context content, List<ProductNotificationEntity.ResultBean> items) {
        super(content, items);
        this.items = items;
        adapterContext = content;
    }

    /**
     * Each call rebinds every field of the new or reused row from the item at position, so no
     * value from an earlier item remains.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder2 viewHolder = null;

        if (convertView == null) {

            viewHolder = new ViewHolder2();

            convertView = LayoutInflater.from(adapterContext).inflate(R.layout.item_product_notification, null);
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.iv_product);
            viewHolder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
            viewHolder.descriptionView = (TextView) convertView.findViewById(R.id.tv_description);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder2) convertView.getTag();
        }

        ProductNotificationEntity.ResultBean item = items.get(position);

        // Only an exactly empty time hides the view; a null time fails this equals test and leaves
        // the view visible. Both branches set visibility, because a recycled row may have been
        // hidden for another item.
        if ("".equals(item.getTime())) {
            viewHolder.timeView.setVisibility(View.GONE);
        } else {
            viewHolder.timeView.setVisibility(View.VISIBLE);
            viewHolder.timeView.setText(item.getTime());
        }

        // The headline comes from getFbt, and the description line comes from getTitle.
        viewHolder.titleView.setText(item.getFbt());
        viewHolder.descriptionView.setText(item.getTitle());
        LoadImage(viewHolder.imageView, item.getThumb_url());
        return convertView;
    }

    private class ViewHolder2 {
        TextView timeView;
        TextView titleView;
        TextView descriptionView;
        ImageView imageView;
    }
}
