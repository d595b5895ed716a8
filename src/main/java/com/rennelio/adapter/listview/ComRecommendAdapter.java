/*
 * Binds recommended goods from ComRecomEntity results into item_com_recommend rows, each with a
 * thumbnail, a title and a discount price.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.ComRecomEntity;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

public class ComRecommendAdapter extends BaseAdapter {

    private Context adapterContext;
    private List<ComRecomEntity.ResultBean> items;
    private boolean flag;


    /**
     * flag arrives as a Boolean and is unboxed into the primitive field, so passing null throws
     * NullPointerException.
     */
    public ComRecommendAdapter(Context content, List<ComRecomEntity.ResultBean> items, Boolean flag) {
        super(content, items);
        this.flag = flag;
        this.adapterContext = content;
        this.items = items;

    }


    /**
     * The image, title, price and container views are looked up only for a new row and cached in
     * its tag. Every call then rebinds the image, title and price from the item at position, so a
     * recycled row keeps no stale content.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder2 viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder2();
            convertView = LayoutInflater.from(this.adapterContext).inflate(R.layout.item_com_recommend, null);
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.image);
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.title);
            viewHolder.priceView = (TextView) convertView.findViewById(R.id.price);
            viewHolder.layout = (RelativeLayout) convertView.findViewById(R.id.rel);


            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder2) convertView.getTag();
        }

        final ComRecomEntity.ResultBean item = items.get(position);

        // The thumbnail URL is passed to LoadImage from BaseAdapter together with
        // R.mipmap.home_background.
        LoadImage(viewHolder.imageView, item.getThumb_url(),R.mipmap.home_background);
        viewHolder.titleView.setText(item.getTitle());
        viewHolder.priceView.setText( item.getDiscount_price());


        return convertView;


    }

    private class ViewHolder2 {

        TextView titleView;
        TextView priceView;
        ImageView leftImageView;
        ImageView imageView;
        ImageView rightImageView;
        RelativeLayout layout;

    }

}
