/*
 * Fills a list with product tiles, one row per ThreeKindsEntity.ResultBean, each built from
 * item_main_hot. getView reuses a recycled row through the ViewHolder stored in its tag. It then
 * binds the image, title, price and series icon, sizes the tile to a square of half the screen
 * width, and attaches a click handler. The types string given at construction decides which
 * analytics event a click records before the item's id goes to the details screen.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.ThreeKindsEntity;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.view.activity.CommodityDetailsActivity;
import com.rennelio.view.base.BaseAdapter;
import com.rennelio.view.custom.TextViewtPrice;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class ThreeKindsAdapter extends BaseAdapter {
    private Context context;
    private List<ThreeKindsEntity.ResultBean> list;
    /**
     * Compared with "1", "2" and "4" on every click, so it must not be null; any other value
     * records no event.
     */
    private String types;

    public ThreeKindsAdapter(Context context, List<ThreeKindsEntity.ResultBean> list, String types) {
        super(context, list);
        this.context = context;
        this.list = list;
        this.types = types;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A null convertView means there is no row to recycle. A new row is inflated and its child
        // views are cached in a ViewHolder set as the tag, so later calls skip findViewById.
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
        final ThreeKindsEntity.ResultBean bean = list.get(position);
        LoadImage(holder.image, bean.getThumb_url());
        holder.title.setText(bean.getTitle());
        holder.price.setText(bean.getDiscount_price(), 16);
        // The cast only holds while rel's parent in item_main_hot is a LinearLayout. Width and
        // height get the same value, which makes a square: on a 1080 px wide screen where
        // dp2px(2.0F) gives 6, each side is 540 - 6 = 534 px.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.itemLayout.getLayoutParams();
        layoutParams.width = DisplayUtils.getScreenWidth() / 2 - DisplayUtils.dp2px(2.0F);
        layoutParams.height = DisplayUtils.getScreenWidth() / 2 - DisplayUtils.dp2px(2.0F);
        holder.itemLayout.setLayoutParams(layoutParams);
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Types "1" and "2" log the thumbnail URL as the event label, "4" logs the title,
                // and any other type logs nothing; every click still goes on to the details
                // screen.
                if (types.equals("1")) { //day day
                    MobclickAgent.onEvent(context, "DaydayDiscount", bean.getThumb_url());
                } else if (types.equals("2")) {//hot
                    MobclickAgent.onEvent(context, "HotRecommend", bean.getThumb_url());
                }
                if (types.equals("4")) {//fx
                    MobclickAgent.onEvent(context, "2_fxhw_productList",bean.getTitle());
                }
                // Passes CommodityDetailsActivity and the bound item's id, under the key "id", to
                // the base adapter's StartActivity.
                StartActivity(CommodityDetailsActivity.class, "id", bean.getId());
            }
        });
        // "12" maps to energy_b, "24" to energy_a and "6" to energy_c; any other value, null or
        // empty included, hides the icon.
        if (!TextUtils.isEmpty(bean.getSeries())) {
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

    private class ViewHolder {
        ImageView image;
        ImageView extraImage;
        TextView title;
        TextViewtPrice price;
        ImageView seriesIcon;
        RelativeLayout itemLayout;
    }
}
