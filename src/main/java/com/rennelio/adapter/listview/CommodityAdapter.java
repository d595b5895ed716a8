/*
 * Binds hot-list products to item_commodity rows. getView inflates a row only when no recycled
 * view is given and keeps the row's holder in the view's tag. On each call it loads the thumbnail
 * through the inherited LoadImage and sets the title and discount price from items at the
 * position.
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
 * 商品展示
 */
public class CommodityAdapter extends BaseAdapter {

    private Context context;
    private List<MainHotListEntity.ResultBean> items;
    private boolean compact;

    /**
     * compact arrives as a Boolean and is unboxed into the primitive field.
     */
    public CommodityAdapter(Context context, List<MainHotListEntity.ResultBean> items,Boolean compact) {
        super(context, items);
        this.compact = compact;
        this.context = context;
        this.items = items;
    }

    /**
     * Holds the row's child views so recycled rows skip findViewById. getView writes the
     * thumbnail, the title and the price.
     */
    private class CommodityViewHolder {
        ImageView thumbImage;
        TextView titleText;
        TextView priceText;
        ImageView addImage;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommodityViewHolder holder = null;
        if (convertView == null) {
            holder = new CommodityViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_commodity, null);
            holder.thumbImage = (ImageView) convertView.findViewById(R.id.image);
            holder.titleText = (TextView) convertView.findViewById(R.id.title);
            holder.priceText = (TextView) convertView.findViewById(R.id.price);
            holder.addImage = (ImageView) convertView.findViewById(R.id.add);
            convertView.setTag(holder);
        } else {
            holder = (CommodityViewHolder) convertView.getTag();
        }
        MainHotListEntity.ResultBean model = items.get(position);
        LoadImage(holder.thumbImage,model.getThumb_url());
        holder.titleText.setText(model.getTitle());
        holder.priceText.setText(model.getDiscount_price());
        return convertView;
    }
}
