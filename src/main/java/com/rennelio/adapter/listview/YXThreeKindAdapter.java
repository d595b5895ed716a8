/*
 * Binds YXThreeKindListEntity list items into RecyclerView tiles built from a layout id the caller
 * supplies, which must hold the image, title, price, iv, rel and container views.
 * BaseRecyclerViewAdapter wraps each view through getViewHolder. onBindViewHolder fills non-footer
 * positions with the item's image, title, price and series icon, makes the tile square, and makes
 * a click hand the item's id to the details screen.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.YXThreeKindListEntity;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.view.activity.CommodityDetailsActivity;
import com.rennelio.view.base.BaseRecyclerViewAdapter;
import com.rennelio.view.custom.TextViewtPrice;

import java.util.List;

public class YXThreeKindAdapter extends BaseRecyclerViewAdapter {
    private List<YXThreeKindListEntity.ResultBean.ListBean> list;

    /**
     * The list is raw-typed but used as ListBean items, so every element must be a
     * YXThreeKindListEntity.ResultBean.ListBean or binding throws ClassCastException.
     */
    public YXThreeKindAdapter(Context context, List list, RecyclerView recyclerView, @LayoutRes int resourceId) {
        super(context, list, recyclerView, resourceId);
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Footer positions are left untouched; only item positions are read from list.
        if (!isFooterView(position)) {
            ViewHolder viewHolder = (ViewHolder) holder;
            YXThreeKindListEntity.ResultBean.ListBean bean = list.get(position);
            LoadImage(viewHolder.image, bean.getThumb_url());
            viewHolder.title.setText(bean.getTitle());
            viewHolder.price.setText(bean.getDiscount_price(), 16);
            // Same square sizing as the ListView tiles: half the screen width minus 2 dp, so a
            // 1440 px screen where dp2px(2.0F) gives 8 yields 712 px sides. The cast needs rel's
            // parent to be a LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.rel.getLayoutParams();
            layoutParams.width = DisplayUtils.getScreenWidth() / 2 - DisplayUtils.dp2px(2.0F);
            layoutParams.height = DisplayUtils.getScreenWidth() / 2 - DisplayUtils.dp2px(2.0F);
            viewHolder.rel.setLayoutParams(layoutParams);

            // Null hides iv and skips this block; empty or unknown values hide iv. "12", "24" and
            // "6" map to energy_b, energy_a and energy_c.
            viewHolder.iv.setVisibility(bean.getSeries() == null ? View.GONE : View.VISIBLE);
            if (bean.getSeries() != null) {
                if (bean.getSeries().equals("12")) {
                    viewHolder.iv.setImageResource(R.mipmap.energy_b);
                } else if (bean.getSeries().equals("24")) {
                    viewHolder.iv.setImageResource(R.mipmap.energy_a);
                } else if (bean.getSeries().equals("6")) {
                    viewHolder.iv.setImageResource(R.mipmap.energy_c);
                } else {
                    viewHolder.iv.setVisibility(View.GONE);
                }
            }

            // The item is read again when the click happens, using the position captured at bind
            // time. Its id is passed under "id" to StartActivity along with
            // CommodityDetailsActivity.
            viewHolder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转详情
                    StartActivity(CommodityDetailsActivity.class, "id", list.get(position).getId());
                }
            });
        }
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        ImageView iv;
        TextView title;
        TextViewtPrice price;
        RelativeLayout rel;
        LinearLayout container;

        public ViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.image);
            title = (TextView) view.findViewById(R.id.title);
            price = (TextViewtPrice) view.findViewById(R.id.price);
            iv = (ImageView) view.findViewById(R.id.iv);
            rel = (RelativeLayout) view.findViewById(R.id.rel);
            container = (LinearLayout) view.findViewById(R.id.container);
        }
    }
}
