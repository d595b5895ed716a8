/*
 * Binds YXThreeKindListEntity list items into item_main_hot tiles for a ListView: a thumbnail
 * loaded with R.mipmap.home_background passed as an extra resource, a title, a price set with size
 * 16, and a series icon. getView recycles rows through a ViewHolder stored as the view tag and
 * sizes each tile to a square of half the screen width less 2 dp. No click handler is attached
 * here.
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
import com.rennelio.entity.YXThreeKindListEntity;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.view.base.BaseAdapter;
import com.rennelio.view.custom.TextViewtPrice;

import java.util.List;

public class YXMainThreeProductAdapter extends BaseAdapter {
    private Context context;
    private List<YXThreeKindListEntity.ResultBean.ListBean> list;

    public YXMainThreeProductAdapter(Context context, List<YXThreeKindListEntity.ResultBean.ListBean> list) {
        super(context, list);
        this.context = context;
        this.list = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // On a fresh inflate the child views are looked up once and cached in the tag; recycled
        // rows reuse them.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_main_hot, null);
            holder.image = (ImageView) convertView.findViewById(R.id.image);
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.price = (TextViewtPrice) convertView.findViewById(R.id.price);
            holder.seriesIcon = (ImageView) convertView.findViewById(R.id.iv);
            holder.itemLayout = (RelativeLayout) convertView.findViewById(R.id.rel);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final YXThreeKindListEntity.ResultBean.ListBean bean = list.get(position);
        LoadImage(holder.image, bean.getThumb_url(), R.mipmap.home_background);
        holder.title.setText(bean.getTitle());
        holder.price.setText(bean.getDiscount_price(), 16);
        // The cast assumes rel sits directly in a LinearLayout in item_main_hot. Both sides get
        // one value: a 720 px wide screen where dp2px(2.0F) gives 4 yields 360 - 4 = 356 px.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.itemLayout.getLayoutParams();
        layoutParams.width = DisplayUtils.getScreenWidth() / 2 - DisplayUtils.dp2px(2.0F);
        layoutParams.height = DisplayUtils.getScreenWidth() / 2 - DisplayUtils.dp2px(2.0F);
        holder.itemLayout.setLayoutParams(layoutParams);

        // Starting from GONE means a recycled row never keeps the last item's icon. A null series
        // stays hidden. "12", "24" and "6" show energy_b, energy_a and energy_c, and any other
        // string, empty included, is hidden again.
        holder.seriesIcon.setVisibility(View.GONE);
        if (bean.getSeries() != null) {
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
        }


        return convertView;
    }

    private class ViewHolder {
        ImageView image;
        ImageView extraImage;
        TextView title;
        TextViewtPrice price;
        ImageView seriesIcon;
        RelativeLayout itemLayout;
    }
}
