/*
 * Binds each special-price hot item to an item_special_area_hot row with a thumbnail and fallback
 * image, a title with an optional shop tag, a discount price and a series icon chosen by the
 * series value. A holder stored as the row's tag keeps the looked-up child views, so only a
 * freshly inflated row runs findViewById. Recycled rows are rebound from the bean at the given
 * position on every call.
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
import com.rennelio.entity.SpecialPriceAreaListEntity;
import com.rennelio.view.base.BaseAdapter;
import com.rennelio.view.custom.ShopTagTextView;

import java.util.List;

/**
 * 特价区热门适配器
 */
public class SpecialAreaHotAdapter extends BaseAdapter {
    private Context context;
    private List<SpecialPriceAreaListEntity.ResultBean.TjListBean> items;
    private boolean special;

    /**
     * special is unboxed into a primitive boolean, so a null Boolean argument throws
     * NullPointerException.
     */
    public SpecialAreaHotAdapter(Context context, List<SpecialPriceAreaListEntity.ResultBean.TjListBean> items, Boolean special) {
        super(context, items);
        this.special = special;
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SpecialAreaHotViewHolder holder = null;
        if (convertView == null) {
            holder = new SpecialAreaHotViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_special_area_hot, null);
            holder.image = (ImageView) convertView.findViewById(R.id.image);
            holder.price = (TextView) convertView.findViewById(R.id.tv_price);
            holder.specialType = (TextView) convertView.findViewById(R.id.tv_special);
            holder.hotIcon = (ImageView) convertView.findViewById(R.id.iv_hot);
            holder.title = (ShopTagTextView) convertView.findViewById(R.id.tv_title);
            holder.seriesIcon = (ImageView) convertView.findViewById(R.id.iv_series);
            holder.root = (RelativeLayout) convertView.findViewById(R.id.view_root);

            convertView.setTag(holder);
        } else {
            holder = (SpecialAreaHotViewHolder) convertView.getTag();
        }

        SpecialPriceAreaListEntity.ResultBean.TjListBean bean = items.get(position);
        LoadImage(holder.image, bean.getThumb_url(), R.mipmap.home_background);
        holder.title.setText(bean.getTitle());
        // This uses the same mapping as MainHotAdapter3: "1" to "4" each pick one ShopTagTextView
        // constant, stored as the title's tag. A null icon_type skips the mapping entirely.
        if (bean.getIcon_type() != null) {
            if (bean.getIcon_type().equals("1")) {
                holder.title.setTag(ShopTagTextView.SHOPTAG_ZY);
            } else if (bean.getIcon_type().equals("2")) {
                holder.title.setTag(ShopTagTextView.SHOPTAG_JD);
            } else if (bean.getIcon_type().equals("3")) {
                holder.title.setTag(ShopTagTextView.SHOPTAG_YX);
            } else if (bean.getIcon_type().equals("4")) {
                holder.title.setTag(ShopTagTextView.SHOPTAG_SN);
            }
        }
        // The price goes into a plain TextView, so the discount string is set as it comes, with no
        // second argument as in the TextViewtPrice adapters.
        holder.price.setText(bean.getDiscount_price());
        // A null series, or a value other than 12, 24 or 6, hides the icon.
        if (bean.getSeries() != null) {
            // Visibility is reset first because the row may be recycled from an item whose icon
            // was hidden. For example, series "24" shows energy_a, while "3" ends with the icon
            // GONE.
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
        } else {
            holder.seriesIcon.setVisibility(View.GONE);
        }
        return convertView;
    }

    private class SpecialAreaHotViewHolder{
        ShopTagTextView title;//名称
        TextView specialType;//特价类型
        TextView price;//商品价格
        TextView spareText;
        ImageView seriesIcon;//系列小图标
        ImageView image;//大图
        ImageView hotIcon;//暂无用
        RelativeLayout root;
    }
}
