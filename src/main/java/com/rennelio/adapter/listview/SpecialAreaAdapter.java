/*
 * Shows special-price products as list cells, each with an image, a title and the same fixed buy
 * label. Cell views are reused through a holder kept in the view's tag. The button background
 * alternates between two images by position, and it is set on every bind so that a reused cell
 * takes the background that belongs to its new position.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.SpecialPriceAreaListEntity;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

public class SpecialAreaAdapter extends BaseAdapter {

    private Context context;
    private List<SpecialPriceAreaListEntity.ResultBean.TjListBean> items;

    public SpecialAreaAdapter(Context context, List<SpecialPriceAreaListEntity.ResultBean.TjListBean> items) {
        super(context, items);
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SpecialAreaViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new SpecialAreaViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_special_area_horizon, null);
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.image);
            viewHolder.buyButton = (TextView) convertView.findViewById(R.id.btn_buy);
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.title);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (SpecialAreaViewHolder) convertView.getTag();
        }
        SpecialPriceAreaListEntity.ResultBean.TjListBean result = items.get(position);
        // The image URL is handed to the inherited LoadImage together with the cell's image view.
        LoadImage(viewHolder.imageView, result.getThumb_url());
        viewHolder.titleView.setText(result.getTitle());
        viewHolder.buyButton.setText("尖货速抢");
        // Even positions 0, 2 and 4 use price_button_a, and odd positions use price_button_b, so
        // neighbouring cells differ.
        if (position % 2 == 0) {
            viewHolder.buyButton.setBackgroundResource(R.mipmap.price_button_a);
        } else {
            viewHolder.buyButton.setBackgroundResource(R.mipmap.price_button_b);
        }
        return convertView;
    }

    private class SpecialAreaViewHolder {
        TextView titleView;
        TextView buyButton;
        ImageView imageView;
    }
}
