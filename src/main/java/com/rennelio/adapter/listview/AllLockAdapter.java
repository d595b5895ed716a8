/*
 * Fills each cell of a list or grid with one AllLockEntity.ResultBean, inflating item_main_hot
 * only for new views and caching its child views in a holder kept as the view's tag. Each bind
 * loads the thumbnail with a fallback image, sets the title and discounted price, sizes the cell
 * as a square from the screen width, and picks a series icon. A click logs an analytics event and
 * opens CommodityDetailsActivity with the product id.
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
import com.rennelio.entity.AllLockEntity;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.view.activity.CommodityDetailsActivity;
import com.rennelio.view.base.BaseAdapter;
import com.rennelio.view.custom.TextViewtPrice;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class AllLockAdapter extends BaseAdapter {
    private Context context;
    private List<AllLockEntity.ResultBean> list;

    public AllLockAdapter(Context mContext, List<AllLockEntity.ResultBean> mList) {
        super(mContext, mList);
        context = mContext;
        list = mList;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        AllLockViewHolder holder;
        if (view == null) {
            holder = new AllLockViewHolder();
            // Inflation happens only when no view is offered for reuse; later calls get the same
            // child views back through getTag and skip findViewById.
            view = LayoutInflater.from(context).inflate(R.layout.item_main_hot, null);
            holder.image = (ImageView) view.findViewById(R.id.image);
            holder.title = (TextView) view.findViewById(R.id.title);
            holder.price = (TextViewtPrice) view.findViewById(R.id.price);
            holder.seriesIcon = (ImageView) view.findViewById(R.id.iv);
            holder.itemLayout = (RelativeLayout) view.findViewById(R.id.rel);

            view.setTag(holder);
        } else {
            holder = (AllLockViewHolder) view.getTag();
        }
        try {
            // Final because the click listener below captures it, so a click uses the item from
            // the latest bind of this view.
            final AllLockEntity.ResultBean item = list.get(i);

            //加载图片
            if (!LoadImage(holder.image, item.getThumb_url())) {
                holder.image.setImageResource(R.mipmap.home_background);
            }

            holder.title.setText(item.getTitle());

            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) holder.itemLayout.getLayoutParams();
            // 宽高均为半个屏幕宽度减去2dp
            lp.width = DisplayUtils.getScreenWidth() / 2 - DisplayUtils.dp2px(2.0f);
            lp.height = DisplayUtils.getScreenWidth() / 2 - DisplayUtils.dp2px(2.0f);
            holder.itemLayout.setLayoutParams(lp);
            // A new listener is set on every bind, so a recycled cell never opens the product of
            // the row it showed before.
            holder.itemLayout.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            MobclickAgent.onEvent(context, "ProductList_EveryoneLook", item.getTitle());
                            StartActivity(CommodityDetailsActivity.class, "id", item.getProduct_id());
                        }
                    });
            holder.price.setText(item.getDiscount_price(), 16);
            // The series values "12", "24" and "6" choose the icon. Any other value hides it.
            if (item.getSeries() != null) {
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
            } else {
                holder.seriesIcon.setVisibility(View.GONE);
            }
        } catch (Exception ex) {

        }
        return view;
    }

    private class AllLockViewHolder {
        ImageView image;
        ImageView extraImage;
        ImageView seriesIcon;
        TextView title;
        TextViewtPrice price;

        RelativeLayout itemLayout;
    }

}
