/*
 * Fills each special-price list item into an item_main_hot cell with a thumbnail and fallback
 * image, a title with a shop tag, a discount price, a square container and an optional series
 * icon. getView inflates and looks up child views only for a new row, keeping them in a holder set
 * as the row's tag. It then rebinds every field from the bean at the given position. The
 * container's size is recomputed from the screen width on each call.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.rennelio.R;
import com.rennelio.entity.SpecialPriceAreaListEntity;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.view.base.BaseAdapter;
import com.rennelio.view.custom.ShopTagTextView;
import com.rennelio.view.custom.TextViewtPrice;

import java.util.List;

/**
 * 类描述: 特价区商品适配器
 */
public class MainHotAdapter3 extends BaseAdapter {
    private Context context;
    private List<SpecialPriceAreaListEntity.ResultBean.ListBean> items;
    private boolean special;

    /**
     * special must not be null, since it is unboxed into the primitive field and a null Boolean
     * throws NullPointerException here.
     */
    public MainHotAdapter3(Context context, List<SpecialPriceAreaListEntity.ResultBean.ListBean> items, Boolean special) {
        super(context, items);
        this.special = special;
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MainHotViewHolder holder = null;
        if (convertView == null) {
            holder = new MainHotViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_main_hot, null);
            holder.image = (ImageView) convertView.findViewById(R.id.image);
            holder.title = (ShopTagTextView) convertView.findViewById(R.id.title);
            holder.price = (TextViewtPrice) convertView.findViewById(R.id.price);
            holder.seriesIcon = (ImageView) convertView.findViewById(R.id.iv);
            holder.container = (RelativeLayout) convertView.findViewById(R.id.rel);
            convertView.setTag(holder);
        } else {
            holder = (MainHotViewHolder) convertView.getTag();
        }

        SpecialPriceAreaListEntity.ResultBean.ListBean bean = items.get(position);
        LoadImage(holder.image, bean.getThumb_url(), R.mipmap.home_background);
        holder.title.setText(bean.getTitle());
        // Each icon_type from "1" to "4" picks one ShopTagTextView constant, which is kept on the
        // title view as its tag. A null or any other value leaves the title's tag as it is. equals
        // is used, so the match depends on string content and not identity.
        if (bean.getIcon_type()!=null){
            if(bean.getIcon_type().equals("1")){
                holder.title.setTag(ShopTagTextView.SHOPTAG_ZY);
            }else if(bean.getIcon_type().equals("2")){
                holder.title.setTag(ShopTagTextView.SHOPTAG_JD);
            }else if(bean.getIcon_type().equals("3")){
                holder.title.setTag(ShopTagTextView.SHOPTAG_YX);
            }else if(bean.getIcon_type().equals("4")){
                holder.title.setTag(ShopTagTextView.SHOPTAG_SN);
            }
        }
        holder.price.setText(bean.getDiscount_price(), 16);

        // The cast needs the container's parent in item_main_hot to be a LinearLayout; any other
        // parent type makes it throw ClassCastException.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) holder.container.getLayoutParams(); //取控件当前的布局参数
        // 宽高设为半屏宽减去 2dp
        linearParams.width = (DisplayUtils.getScreenWidth() / 2) - DisplayUtils.dp2px(2.0F);
        // If getScreenWidth() returns 1080 and dp2px(2.0F) returns 6, width and height are both
        // 1080 / 2 - 6 = 534. Integer division drops the odd pixel, so a width of 1081 gives the
        // same 534.
        linearParams.height = (DisplayUtils.getScreenWidth() / 2) - DisplayUtils.dp2px(2.0F);
        holder.container.setLayoutParams(linearParams); //使设置好的布局参数生效

        // A null series, or a value other than 12, 24 or 6, hides the icon.
        if (bean.getSeries()!= null) {
            // The icon is made visible before the series is checked, because a recycled row may
            // have hidden it for an earlier item.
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

    private class MainHotViewHolder {
        ShopTagTextView title;
        TextViewtPrice price;
        ImageView seriesIcon;
        ImageView image;
        ImageView spareIcon;
        RelativeLayout container;
    }
}
