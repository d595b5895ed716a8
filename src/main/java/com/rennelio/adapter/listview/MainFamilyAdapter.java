/*
 * Binds each product of a block to a tile with thumbnail, discounted price and series badge; it is
 * the inner adapter of the banner block's horizontal list. Rows are reused through a ViewHolder2
 * in the tag, so each bind must set every view that varies between products. That is why the badge
 * visibility is set on every branch.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.rennelio.R;
import com.rennelio.entity.modelEntity.MainModel10;
import com.rennelio.view.base.BaseAdapter;
import com.rennelio.view.custom.TextViewtPrice;

import java.util.List;

public class MainFamilyAdapter extends BaseAdapter {
    private Context context;
    /**
     * Indexed by position in getView; the base adapter is given the same list.
     */
    private List<MainModel10.ConBean.ListBean> products;

    public MainFamilyAdapter(Context context, List<MainModel10.ConBean.ListBean> products) {
        super(context, products);
        this.context = context;
        this.products = products;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder2 holder;

        if (convertView == null) {
            holder = new ViewHolder2();
            // The layout is inflated with no parent; the holder lookups below run once per new
            // row, not on reuse.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_main_family_two, null);
            holder.imageView = (ImageView) convertView.findViewById(R.id.iv);
            holder.topImageView = (ImageView) convertView.findViewById(R.id.iv_top);
            holder.priceView = (TextViewtPrice) convertView.findViewById(R.id.tv_price);
            holder.seriesImageView = (ImageView) convertView.findViewById(R.id.iv_ser);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder2) convertView.getTag();
        }

        MainModel10.ConBean.ListBean bean = products.get(position);
        LoadImage(holder.imageView, bean.getThumb_url());
        holder.priceView.setText(bean.getDiscount_price());
        // "12", "24" and "6" map to energy_b, energy_a and energy_c. Any other value, null
        // included, hides the badge.
        if (bean.getSeries() != null) {
            // Visibility is reset to VISIBLE first because a recycled row may have had its badge
            // hidden by an earlier product.
            holder.seriesImageView.setVisibility(View.VISIBLE);
            if (bean.getSeries().equals("12")) holder.seriesImageView.setImageResource(R.mipmap.energy_b);
            else if (bean.getSeries().equals("24"))
                holder.seriesImageView.setImageResource(R.mipmap.energy_a);
            else if (bean.getSeries().equals("6")) holder.seriesImageView.setImageResource(R.mipmap.energy_c);
            else holder.seriesImageView.setVisibility(View.GONE);
        } else {
            holder.seriesImageView.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Caches the child views of one inflated row so that reuse skips findViewById.
     */
    private class ViewHolder2 {
        ImageView imageView;
        ImageView topImageView;
        ImageView seriesImageView;
        TextViewtPrice priceView;
    }
}
