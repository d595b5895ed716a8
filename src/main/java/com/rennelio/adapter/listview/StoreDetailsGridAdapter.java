/*
 * Shows the same store product beans as grid cells built from the hot item layout, with thumbnail,
 * title, discount price and a badge chosen by series. Cells are reused through a holder stored as
 * the view tag, as in the list adapter. Each getView call also sizes the cell's container to a
 * square of half the screen width less 2dp, then picks the badge image from the bean's series
 * code.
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

public class StoreDetailsGridAdapter extends BaseAdapter {
    private Context context;
    private List<StoreDetailsEntity.ResultBean.ProductBean> list;

    public StoreDetailsGridAdapter(Context context, List<StoreDetailsEntity.ResultBean.ProductBean> list) {
        super(context, list);
        this.context = context;
        this.list = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StoreDetailsGridViewHolder holder;
        if (convertView == null) {
            holder = new StoreDetailsGridViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_main_hot, null);
            holder.image = (ImageView) convertView.findViewById(R.id.image);
            holder.energyIcon = (ImageView) convertView.findViewById(R.id.iv);
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.price = (TextViewtPrice) convertView.findViewById(R.id.price);
            holder.container = (RelativeLayout) convertView.findViewById(R.id.rel);
            convertView.setTag(holder);
        } else {
            holder = (StoreDetailsGridViewHolder) convertView.getTag();
        }
        StoreDetailsEntity.ResultBean.ProductBean bean = list.get(position);
        LoadImage(holder.image, bean.getThumb_url());
        holder.title.setText(bean.getTitle());
        holder.price.setText(bean.getDiscount_price(), 16);
        // The cast needs the container's parent in the item layout to be a LinearLayout, or it
        // throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.container.getLayoutParams();
        // Integer division halves the width. If getScreenWidth returns 1080 and dp2px(2.0F)
        // returns 6, each side is 1080 / 2 - 6 = 534 px, and an odd width of 1081 also halves to
        // 540.
        layoutParams.width = (DisplayUtils.getScreenWidth()) / 2 - DisplayUtils.dp2px(2.0F);
        layoutParams.height = (DisplayUtils.getScreenWidth()) / 2 - DisplayUtils.dp2px(2.0F);

        // Setting the changed params back on the view makes the new size take effect.
        holder.container.setLayoutParams(layoutParams);
        //不同系列条目的额外标签
        holder.energyIcon.setVisibility(View.VISIBLE);
        // The badge is made visible first because a reused cell may still be hidden from an
        // earlier item. Series "12", "24" and "6" give energy_b, energy_a and energy_c, and any
        // other value hides the badge.
        if (bean.getSeries().equals("12")) {
            holder.energyIcon.setImageResource(R.mipmap.energy_b);
        }else if (bean.getSeries().equals("24")) {
            holder.energyIcon.setImageResource(R.mipmap.energy_a);
        }else if (bean.getSeries().equals("6")) {
            holder.energyIcon.setImageResource(R.mipmap.energy_c);
        }else {
            holder.energyIcon.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Holds the cell's child views so a reused cell skips findViewById.
     */
    private class StoreDetailsGridViewHolder {
        ImageView image;
        ImageView energyIcon;
        ImageView extraIcon;
        TextView title;
        TextViewtPrice price;
        RelativeLayout container;
    }
}
