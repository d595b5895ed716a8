/*
 * Binds hot-list entries to commodity rows, filling each row's image, title and price from the
 * entry at the requested position. getView reuses recycled rows through a ViewHolder stored in the
 * view tag and inflates item_commodity only when no row is passed in.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.MainHotListEntity;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

/**
 * 商品列表
 */

public class CommodityListAdapter extends BaseAdapter {
    private Context context;
    private boolean isAnima;
    private List<MainHotListEntity.ResultBean> list;

    /**
     * The Boolean argument is unboxed into the primitive field, so passing null throws
     * NullPointerException at construction.
     */
    public CommodityListAdapter(Context context, List<MainHotListEntity.ResultBean> list, Boolean isAnima) {
        super(context, list);
        this.isAnima = isAnima;
        this.context = context;
        this.list = list;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_commodity, null);
            viewHolder.image = (ImageView) view.findViewById(R.id.image);
            viewHolder.titleText = (TextView) view.findViewById(R.id.title);
            viewHolder.priceText = (TextView) view.findViewById(R.id.price);
            viewHolder.addIcon = (ImageView) view.findViewById(R.id.add);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        MainHotListEntity.ResultBean entity = list.get(position);
        // This uses the two-argument LoadImage, passing no fallback resource, unlike the other
        // list adapters.
        LoadImage(viewHolder.image, entity.getThumb_url());
        viewHolder.titleText.setText(entity.getTitle());
        viewHolder.priceText.setText(entity.getDiscount_price());
        return view;
    }

    /**
     * Holds the row's child views found at inflation so that recycled rows skip the lookups.
     */
    private class ViewHolder {
        ImageView image;
        TextView titleText, priceText;
        ImageView addIcon;
    }
}
