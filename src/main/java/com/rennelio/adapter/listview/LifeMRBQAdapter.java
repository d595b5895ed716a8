/*
 * Renders each recommended product with its thumbnail, title, discounted price and a series badge,
 * all taken from the entity at that position.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.LifeGoodEntity;
import com.rennelio.view.base.BaseAdapter;
import com.rennelio.view.custom.TextViewtPrice;

import java.util.List;

public class LifeMRBQAdapter extends BaseAdapter {
    private List<LifeGoodEntity.ResultBean.RecommendBean> list;
    private Context context;
    public LifeMRBQAdapter(Context context, List<LifeGoodEntity.ResultBean.RecommendBean>list) {
        super(context, list);
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // Reports zero rows when the list is null.
        return list == null ? 0 : list.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup container) {
        // convertView is ignored and a new row is inflated each time, so a badge hidden for one
        // item never carries over to another.
        ViewHolder holder = new ViewHolder();
        convertView = LayoutInflater.from(context).inflate(R.layout.item_main_one,null);
        holder.image = (ImageView) convertView.findViewById(R.id.iv);
        holder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
        holder.seriesIcon = (ImageView) convertView.findViewById(R.id.iv_ser);
        holder.priceView = (TextViewtPrice)convertView.findViewById(R.id.tv_price);
        convertView.setTag(holder);

        LifeGoodEntity.ResultBean.RecommendBean entity = list.get(position);
        holder.titleView.setText(entity.getTitle());
        holder.priceView.setText(entity.getDiscount_price());
        LoadImage(holder.image, entity.getThumb_url());
        // Series "12", "24" and "6" each pick their own badge image. Any other non-null value
        // hides the badge, and a null series leaves the badge as item_main_one lays it out.
        if(entity.getSeries()!=null) {
            if (entity.getSeries().equals("12")) {
                holder.seriesIcon.setImageResource(R.mipmap.energy_b);
            } else if (entity.getSeries().equals("24")) {
                holder.seriesIcon.setImageResource(R.mipmap.energy_a);
            } else if (entity.getSeries().equals("6")) {
                holder.seriesIcon.setImageResource(R.mipmap.energy_c);
            } else {
                holder.seriesIcon.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    private class ViewHolder {
        ImageView image,seriesIcon;
        TextView titleView,subtitleView;
        TextViewtPrice priceView;
    }
}
