/*
 * Binds power-optimization products to item_dora_optimization_normal rows. Each bind resizes the
 * thumbnail to a square of half the screen width less a margin. It loads the thumbnail through the
 * inherited LoadImage with R.mipmap.home_background as the third argument, sets the title and a
 * price through TextViewtPrice, and picks the energy icon from the series code. Rows are recycled
 * through a holder kept in the view's tag.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.DoraOptimizationDetailNormalEntity;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.view.base.BaseAdapter;
import com.rennelio.view.custom.TextViewtPrice;

import java.util.List;

/**
 * 动力优化列表
 */
public class DoraOptimizationAdapter extends BaseAdapter {

    private Context context;
    private List<DoraOptimizationDetailNormalEntity.ResultBean> items;

    public DoraOptimizationAdapter(Context context, List<DoraOptimizationDetailNormalEntity.ResultBean> items, Boolean compact) {
        super(context, items);
        this.context = context;
        this.items = items;
    }

    /**
     * Holds the four views getView writes. priceText is a TextViewtPrice, so the price view in the
     * layout must be that type for the cast to succeed.
     */
    private class DoraOptimizationViewHolder {
        ImageView thumbImage;
        TextView titleText;
        TextViewtPrice priceText;
        ImageView iconImage;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DoraOptimizationViewHolder holder = null;
        if (convertView == null) {
            holder = new DoraOptimizationViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_dora_optimization_normal, null);
            holder.thumbImage = (ImageView) convertView.findViewById(R.id.image);
            holder.titleText = (TextView) convertView.findViewById(R.id.title);
            holder.priceText = (TextViewtPrice) convertView.findViewById(R.id.price);
            holder.iconImage = (ImageView) convertView.findViewById(R.id.iv);
            convertView.setTag(holder);
        } else {
            holder = (DoraOptimizationViewHolder) convertView.getTag();
        }
        DoraOptimizationDetailNormalEntity.ResultBean model = items.get(position);
        // The cast needs the thumbnail's parent to be a LinearLayout; any other parent type throws
        // ClassCastException.
        LinearLayout.LayoutParams linearLayout = (LinearLayout.LayoutParams) holder.thumbImage.getLayoutParams();
        // Width and height share one formula. With a 1080-pixel screen and dp2px(25.0F) returning
        // 75, (1080 - 75) / 2 is 502 after integer division, giving a 502 by 502 square.
        linearLayout.width = (DisplayUtils.getScreenWidth()- DisplayUtils.dp2px(25.0F))/2;
        linearLayout.height = (DisplayUtils.getScreenWidth()- DisplayUtils.dp2px(25.0F))/2;
        holder.thumbImage.setLayoutParams(linearLayout);
        LoadImage(holder.thumbImage, model.getThumb_url(), R.mipmap.home_background);
        holder.titleText.setText(model.getTitle());
        holder.priceText.setText(model.getDiscount_price(), 16);
        // A null series hides the icon. A non-null
        // series other than 6, 12 or 24 hides it.
        if (model.getSeries() != null) {
            // The icon is shown first so that a row hidden earlier reappears. The checks below
            // then hide it again for unmatched codes.
            holder.iconImage.setVisibility(View.VISIBLE);
            if (model.getSeries().equals("12")) {
                holder.iconImage.setImageResource(R.mipmap.energy_b);
            } else if (model.getSeries().equals("24")) {
                holder.iconImage.setImageResource(R.mipmap.energy_a);
            } else if (model.getSeries().equals("6")) {
                holder.iconImage.setImageResource(R.mipmap.energy_c);
            } else {
                holder.iconImage.setVisibility(View.GONE);
            }
        } else {
            holder.iconImage.setVisibility(View.GONE);
        }
        return convertView;
    }
}
