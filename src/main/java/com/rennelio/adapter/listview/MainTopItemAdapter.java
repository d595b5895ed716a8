/*
 * Binds ranked products to tiles showing an image, a rank badge chosen by position from rankIcons,
 * the price and a series badge. Rows are reused through a ViewHolder2 tag. Both badges are
 * therefore set or cleared on every bind, so nothing carries over from a previous product.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.rennelio.R;
import com.rennelio.entity.modelEntity.MainModel6;
import com.rennelio.view.base.BaseAdapter;
import com.rennelio.view.custom.TextViewtPrice;

import java.util.List;

public class MainTopItemAdapter extends BaseAdapter {
    private Context context;
    private List<MainModel6.ConBean.ProductBean> products;

    public MainTopItemAdapter(Context context, List<MainModel6.ConBean.ProductBean> products) {
        super(context, products);
        this.context = context;
        this.products = products;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder2 holder;

        if (convertView == null) {
            holder = new ViewHolder2();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_main_top_two, null);
            holder.imageView = (ImageView) convertView.findViewById(R.id.iv);
            holder.rankView = (ImageView) convertView.findViewById(R.id.iv_top);
            holder.priceView = (TextViewtPrice) convertView.findViewById(R.id.tv_price);
            holder.seriesView = (ImageView) convertView.findViewById(R.id.iv_ser);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder2) convertView.getTag();
        }
        // Position is both the list index and the rank index: position 0 gets top_1.
        MainModel6.ConBean.ProductBean bean = products.get(position);
        LoadImage(holder.imageView, bean.getImg_url());
        // Positions 10 and above show no rank image.
        if (rankIcons.length > position) holder.rankView.setImageResource(rankIcons[position]);
        else holder.rankView.setImageDrawable(null);
        holder.priceView.setText(bean.getPrice());
        if (bean.getSeries() != null) {
            // Made visible before choosing, because a recycled tile may have had its badge hidden
            // earlier.
            holder.seriesView.setVisibility(View.VISIBLE);
            if (bean.getSeries().equals("12")) holder.seriesView.setImageResource(R.mipmap.energy_b);
            else if (bean.getSeries().equals("24"))
                holder.seriesView.setImageResource(R.mipmap.energy_a);
            else if (bean.getSeries().equals("6")) holder.seriesView.setImageResource(R.mipmap.energy_c);
            else holder.seriesView.setVisibility(View.GONE);
        } else {
            holder.seriesView.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Child views found once per inflated tile and read back from the tag when the tile is reused.
     */
    private class ViewHolder2 {
        ImageView imageView;
        ImageView rankView;
        TextViewtPrice priceView;
        ImageView seriesView;

    }

    /**
     * Rank images in order, where index i holds the image for rank i + 1. The array's length
     * decides how many positions get a rank image.
     */
    private int[] rankIcons = {
            R.mipmap.top_1, R.mipmap.top_2,
            R.mipmap.top_3, R.mipmap.top_4,
            R.mipmap.top_5, R.mipmap.top_6,
            R.mipmap.top_7, R.mipmap.top_8,
            R.mipmap.top_9, R.mipmap.top_10
    };
}
