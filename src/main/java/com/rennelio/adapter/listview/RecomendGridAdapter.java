/*
 * Shows recommended items in a grid, with an image, title and discounted price per cell. Each cell
 * is inflated once and rebound through a cached holder. Images go through the inherited LoadImage,
 * which is also given R.mipmap.home_background.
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

public class RecomendGridAdapter extends BaseAdapter {

    private Context context;
    private List<ComRecomEntity.ResultBean> list;
    private boolean isAnima=false;


    /**
     * The flag is a boxed Boolean unboxed into a primitive field, so passing null throws
     * NullPointerException here.
     */
    public RecomendGridAdapter(Context context, List<ComRecomEntity.ResultBean> list,Boolean isAnimation) {
        super(context,list);
        this.isAnima=isAnimation;
        this.context = context;
        this.list = list;

    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The holder caches the cell's views in the tag so recycled cells skip the findViewById
        // calls.
        RecomendGridViewHolder mHolder = null;
        if (convertView == null) {
            mHolder = new RecomendGridViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_com_recommend, null);
            mHolder.imageView = (ImageView) convertView.findViewById(R.id.image);
            mHolder.titleText = (TextView) convertView.findViewById(R.id.title);
            mHolder.priceText = (TextView) convertView.findViewById(R.id.price);
            mHolder.relLayout= (RelativeLayout) convertView.findViewById(R.id.rel);
            convertView.setTag(mHolder);
        } else {
            mHolder = (RecomendGridViewHolder) convertView.getTag();
        }
        ComRecomEntity.ResultBean bean = list.get(position);
        // A recycled cell gets its image, title and price replaced on every bind, so no value from
        // its previous item stays.
        LoadImage(mHolder.imageView, bean.getThumb_url(), R.mipmap.home_background);
        mHolder.titleText.setText(bean.getTitle());
        mHolder.priceText.setText(bean.getDiscount_price());
        return convertView;

    }

    /**
     * Only the first three fields and relLayout are assigned in getView.
     */
    private class RecomendGridViewHolder {
        ImageView imageView;
        TextView titleText;
        TextView priceText;
        ImageView badgeIcon;
        ImageView overlayIcon;
        RelativeLayout relLayout;
    }




}
