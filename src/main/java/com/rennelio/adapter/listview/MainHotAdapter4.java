/*
 * Binds product cards for a two-column grid: image, title with a source tag, discounted price and
 * an optional series badge. Each card's container is resized to a square derived from the screen
 * width. Views are reused through a holder stored in the row's tag.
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
import com.rennelio.entity.YXThreeKindListEntity;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.view.base.BaseAdapter;
import com.rennelio.view.custom.ShopTagTextView;
import com.rennelio.view.custom.TextViewtPrice;

import java.util.List;

public class MainHotAdapter4 extends BaseAdapter {
    private Context mContext;
    private List<YXThreeKindListEntity.ResultBean.ListBean> list;

    public MainHotAdapter4(Context context, List<YXThreeKindListEntity.ResultBean.ListBean> items) {
        super(context, items);
        mContext = context;
        list = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MainHotViewHolder holder;
        if (null == convertView) {
            holder = new MainHotViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_main_hot, null);
            holder.image = (ImageView) convertView.findViewById(R.id.image);
            holder.tag = (ShopTagTextView) convertView.findViewById(R.id.title);
            holder.price = (TextViewtPrice) convertView.findViewById(R.id.price);
            holder.seriesIcon = (ImageView) convertView.findViewById(R.id.iv);
            holder.container = (RelativeLayout) convertView.findViewById(R.id.rel);
            convertView.setTag(holder);
        } else {
            holder = (MainHotViewHolder) convertView.getTag();
        }
        YXThreeKindListEntity.ResultBean.ListBean item = list.get(position);
        LoadImage(holder.image, item.getThumb_url(), R.mipmap.home_background);
        holder.tag.setText(item.getTitle());
        // icon_type "1" to "4" each pick one of four ShopTagTextView tags; a null or any other
        // value leaves whatever tag the view already had.
        if (null != item.getIcon_type()) {
            if (item.getIcon_type().equals("1")) {
                holder.tag.setTag(ShopTagTextView.SHOPTAG_ZY);
            } else if (item.getIcon_type().equals("2")) {
                holder.tag.setTag(ShopTagTextView.SHOPTAG_JD);
            } else if (item.getIcon_type().equals("3")) {
                holder.tag.setTag(ShopTagTextView.SHOPTAG_YX);
            } else if (item.getIcon_type().equals("4")) {
                holder.tag.setTag(ShopTagTextView.SHOPTAG_SN);
            }
        }
        holder.price.setText(item.getDiscount_price(), 16);
        // 宽高均设为屏幕宽度的一半减去 2dp
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) holder.container.getLayoutParams();
        // Example: on a 1080 px wide screen where 2 dp is 6 px, both sides become 540 - 6 = 534
        // px. The cast requires the container's parent to be a LinearLayout.
        linearParams.width = DisplayUtils.getScreenWidth() / 2 - DisplayUtils.dp2px(2.0F);
        linearParams.height = DisplayUtils.getScreenWidth() / 2 - DisplayUtils.dp2px(2.0F);
        holder.container.setLayoutParams(linearParams);
        // Series "12" shows energy_b, "24" shows energy_a and "6" shows energy_c; any other
        // non-null value hides the badge, and a null series leaves its visibility as it was.
        if (null != item.getSeries()) {
            holder.seriesIcon.setVisibility(View.VISIBLE);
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
        return convertView;
    }

    private class MainHotViewHolder {
        ImageView image, extraImage;
        ShopTagTextView tag;
        TextViewtPrice price;
        ImageView seriesIcon;
        RelativeLayout container;
    }

}
