/*
 * Renders saved items in item_collection rows with an image, a tagged title, a discounted price
 * and a series badge. For a new row, getView inflates the layout and caches a CollectionHolder. On
 * every call it binds the ColloectionEntity.ResultBean at that position: the title view gets both
 * its text and a shop-tag constant, and the series string picks one of three badge images or hides
 * the badge.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.rennelio.R;
import com.rennelio.entity.ColloectionEntity;
import com.rennelio.view.base.BaseAdapter;
import com.rennelio.view.custom.ShopTagTextView;
import com.rennelio.view.custom.TextViewtPrice;

import java.util.List;

public class CollectionAdapter extends BaseAdapter {
    private Context context;
    /**
     * Kept by reference from the constructor and indexed directly by position, so it must have an
     * entry for every row the list asks for.
     */
    private List<ColloectionEntity.ResultBean> collections;

    public CollectionAdapter(Context context, List<ColloectionEntity.ResultBean> collections) {
        super(context, collections);
        this.context = context;
        this.collections = collections;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CollectionHolder holder;
        if (convertView == null) {
            holder = new CollectionHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_collection, null);
            holder.imageView = (ImageView) convertView.findViewById(R.id.image);
            holder.seriesView = (ImageView) convertView.findViewById(R.id.iv_ser);
            holder.titleView = (ShopTagTextView) convertView.findViewById(R.id.title);
            holder.priceView = (TextViewtPrice) convertView.findViewById(R.id.price);
            convertView.setTag(holder);
        } else {
            holder = (CollectionHolder) convertView.getTag();
        }
        ColloectionEntity.ResultBean collection = collections.get(position);
        // Loads the thumbnail through the BaseAdapter helper, passing home_background as the extra
        // drawable argument.
        LoadImage(holder.imageView, collection.getThumb_url(), R.mipmap.home_background);
        holder.titleView.setText(collection.getTitle());
        // icon_type values "1" to "4" each set one ShopTagTextView constant as the title's tag.
        // For null or any other value no tag is set, and the view keeps whatever tag it already
        // had.
        if (collection.getIcon_type() != null) {
            if (collection.getIcon_type().equals("1")) {
                holder.titleView.setTag(ShopTagTextView.SHOPTAG_ZY);
            } else if (collection.getIcon_type().equals("2")) {
                holder.titleView.setTag(ShopTagTextView.SHOPTAG_JD);
            } else if (collection.getIcon_type().equals("3")) {
                holder.titleView.setTag(ShopTagTextView.SHOPTAG_YX);
            } else if (collection.getIcon_type().equals("4")) {
                holder.titleView.setTag(ShopTagTextView.SHOPTAG_SN);
            }
        }
        // Uses the two-argument setText of TextViewtPrice with 14 as the second value.
        holder.priceView.setText(collection.getDiscount_price(), 14);
        // "6", "12" and "24" pick energy_c, energy_b and energy_a. Any other value, null included,
        // hides the badge.
        if (collection.getSeries() != null) {
            holder.seriesView.setVisibility(View.VISIBLE);
            if (collection.getSeries().equals("6")) {
                holder.seriesView.setImageResource(R.mipmap.energy_c);
            } else if (collection.getSeries().equals("12")) {
                holder.seriesView.setImageResource(R.mipmap.energy_b);
            } else if (collection.getSeries().equals("24")) {
                holder.seriesView.setImageResource(R.mipmap.energy_a);
            } else {
                holder.seriesView.setVisibility(View.GONE);
            }
        } else {
            holder.seriesView.setVisibility(View.GONE);
        }
        return convertView;
    }

    private class CollectionHolder {
        private ShopTagTextView titleView;
        private ImageView imageView;
        private ImageView seriesView;
        private TextViewtPrice priceView;
    }
}
