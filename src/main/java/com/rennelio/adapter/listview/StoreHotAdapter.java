/*
 * Binds each store product to an item_main_hot cell, the same layout MainHotAdapter3 uses, showing
 * a thumbnail, title, discount price, a square container and a series icon. getView inflates and
 * looks up child views only when no recycled row is given, and keeps them in a holder set as the
 * row's tag. It then rebinds every field from the product at the given position.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.StoreDetailsEntity;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.view.base.BaseAdapter;
import com.rennelio.view.custom.TextViewtPrice;

import java.util.List;

/**
 * 店铺热门商品适配
 */

public class StoreHotAdapter extends BaseAdapter {
    private Context context;
    private List<StoreDetailsEntity.ResultBean.ProductBean> items;

    public StoreHotAdapter(Context context, List<StoreDetailsEntity.ResultBean.ProductBean> items) {
        super(context, items);
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StoreHotViewHolder holder = null;
        if (convertView == null) {
            holder = new StoreHotViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_main_hot, null);
            holder.image = (ImageView) convertView.findViewById(R.id.image);
            holder.seriesIcon = (ImageView) convertView.findViewById(R.id.iv);
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.price = (TextViewtPrice) convertView.findViewById(R.id.price);
            holder.container = (RelativeLayout) convertView.findViewById(R.id.rel);
            convertView.setTag(holder);
        } else {
            holder = (StoreHotViewHolder) convertView.getTag();
        }

        // position must lie inside the list, which is the same object handed to the base adapter.
        StoreDetailsEntity.ResultBean.ProductBean bean = items.get(position);
        LoadImage(holder.image, bean.getThumb_url());
        holder.title.setText(bean.getTitle());
        holder.price.setText(bean.getDiscount_price(), 16);

        // The cast holds only while the container's parent in item_main_hot is a LinearLayout.
        // Width and height are recomputed from the screen width on each bind: for example, 1080 /
        // 2 - 6 = 534 when dp2px(2.0F) returns 6.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) holder.container.getLayoutParams(); //取控件当前的布局参数
        // 宽高设为半屏宽减去 2dp
        linearParams.width = (DisplayUtils.getScreenWidth() / 2) - DisplayUtils.dp2px(2.0F);
        linearParams.height = (DisplayUtils.getScreenWidth() / 2) - DisplayUtils.dp2px(2.0F);
        holder.container.setLayoutParams(linearParams); //使设置好的布局参数生效

        // Every product reaching this adapter must carry a non-null series, since getSeries() is
        // called with no null check and a null throws NullPointerException. The icon is made
        // visible first so that a recycled row hidden for an earlier item shows it again.
        holder.seriesIcon.setVisibility(View.VISIBLE);
        if (bean.getSeries().equals("12")) {
            holder.seriesIcon.setImageResource(R.mipmap.energy_b);
        } else if (bean.getSeries().equals("24")) {
            holder.seriesIcon.setImageResource(R.mipmap.energy_a);
        } else if (bean.getSeries().equals("6")) {
            holder.seriesIcon.setImageResource(R.mipmap.energy_c);
        } else {
            holder.seriesIcon.setVisibility(View.GONE);
        }

        return convertView;
    }

    private class StoreHotViewHolder{
        TextView title;
        TextViewtPrice price;
        ImageView image;
        ImageView spareIcon;
        ImageView seriesIcon;
        RelativeLayout container;
    }

}
