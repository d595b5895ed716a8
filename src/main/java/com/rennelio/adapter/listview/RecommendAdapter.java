/*
 * Binds editor-recommended goods to rows showing image, title, discounted price and a series
 * badge. Each call inflates a fresh item_main_one row, so every row starts from the layout's
 * defaults before the entry's values are applied. A null list yields zero rows.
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

/**
 * 类 名 称：RecommendAdapter
 * 类 描 述：生活好物--编辑推荐适配器
 */

public class RecommendAdapter extends BaseAdapter {
    private Context context;
    private List<LifeGoodEntity.ResultBean.RecommendBean> recommends;

    /**
     * 构造函数
     *
     * @param context
     * @param recommends 商品列表
     */
    public RecommendAdapter(Context context, List<LifeGoodEntity.ResultBean.RecommendBean> recommends) {
        super(context, recommends);
        this.context = context;
        this.recommends = recommends;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows rather than throwing.
        return recommends == null ? 0 : recommends.size();
    }

    @Override
    public View getView(int position, View convertVie, ViewGroup parent) {
        // convertVie is replaced on every call, so nothing from a previous entry can linger in the
        // row.
        RecommendViewHolder holder = new RecommendViewHolder();
        convertVie = LayoutInflater.from(context).inflate(R.layout.item_main_one, null);
        holder.imageView = (ImageView) convertVie.findViewById(R.id.iv);
        holder.titleView = (TextView) convertVie.findViewById(R.id.tv_title);
        holder.seriesIcon = (ImageView) convertVie.findViewById(R.id.iv_ser);
        holder.priceView = (TextViewtPrice) convertVie.findViewById(R.id.tv_price);
        convertVie.setTag(holder);

        LifeGoodEntity.ResultBean.RecommendBean item = recommends.get(position);
        holder.titleView.setText(item.getTitle());
        holder.priceView.setText(item.getDiscount_price());

        //加载图标
        LoadImage(holder.imageView, item.getThumb_url());

        //系列标记
        if (item.getSeries() != null) {
            // Series "12", "24" and "6" pick the badges energy_b, energy_a and energy_c. Another
            // non-null value hides the badge, and null leaves it as the layout inflated it.
            if (item.getSeries().equals("12")) {
                holder.seriesIcon.setImageResource(R.mipmap.energy_b);
            } else if (item.getSeries().equals("24")) {
                holder.seriesIcon.setImageResource(R.mipmap.energy_a);
            } else if (item.getSeries().equals("6")) {
                holder.seriesIcon.setImageResource(R.mipmap.energy_c);
            } else {
                holder.seriesIcon.setVisibility(View.GONE);
            }
        }

        return convertVie;
    }

    /**
     * Created on each call and stored as the row's tag, the same holder pattern the other adapters
     * use.
     */
    private class RecommendViewHolder {
        ImageView imageView;
        TextView titleView;
        TextView subtitleView;
        ImageView seriesIcon;
        TextViewtPrice priceView;
    }
}
