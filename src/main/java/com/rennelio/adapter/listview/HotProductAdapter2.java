/*
 * Renders product cards with an image, a title with an optional shop tag, a discount price and an
 * optional series icon. Each card is sized to a square of half the screen width minus 2dp. A tap
 * on the card logs an analytics event and opens CommodityDetailsActivity with the product id. All
 * binding runs inside one try block whose catch does nothing, so an exception stops binding for
 * that card partway and the view is returned as it stands.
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
import com.rennelio.entity.AllLockEntity;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.view.activity.CommodityDetailsActivity;
import com.rennelio.view.base.BaseAdapter;
import com.rennelio.view.custom.ShopTagTextView;
import com.rennelio.view.custom.TextViewtPrice;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class HotProductAdapter2 extends BaseAdapter {
    private Context context;
    private List<AllLockEntity.ResultBean> items;

    public HotProductAdapter2(Context context, List<AllLockEntity.ResultBean> items) {
        super(context, items);
        this.context = context;
        this.items = items;
    }

    //点击整项跳转商品详情，点击事件绑定在RelativeLayout上
    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder2 holder;
        if (view == null) {
            holder = new ViewHolder2();
            view = LayoutInflater.from(context).inflate(R.layout.item_main_hot, null);
            holder.imageView = (ImageView) view.findViewById(R.id.image);
            holder.titleView = (ShopTagTextView) view.findViewById(R.id.title);
            holder.priceView = (TextViewtPrice) view.findViewById(R.id.price);
            holder.seriesIcon = (ImageView) view.findViewById(R.id.iv);
            holder.layout = (RelativeLayout) view.findViewById(R.id.rel);
            view.setTag(holder);
        } else {
            holder = (ViewHolder2) view.getTag();
        }
        try {
            // 1 自营 2 京东 3 优选 4 SN
            final AllLockEntity.ResultBean item = items.get(i);
            // The image is requested at 100dp by 100dp, converted to pixels by DisplayUtils.dp2px.
            LoadImage(holder.imageView, item.getThumb_url(), DisplayUtils.dp2px(100.0F), DisplayUtils.dp2px(100.0F));
            holder.titleView.setText(item.getTitle());
            // Only "1" to "4" draw a tag ahead of the title. The text set just above carries none,
            // so null or other values leave the title without a tag.
            if (item.getIcon_type() != null) {//根据后台返回状态，画出店铺标签
                if (item.getIcon_type().equals("1")) {
                    holder.titleView.setTag(ShopTagTextView.SHOPTAG_ZY);
                } else if (item.getIcon_type().equals("2")) {
                    holder.titleView.setTag(ShopTagTextView.SHOPTAG_JD);
                } else if (item.getIcon_type().equals("3")) {
                    holder.titleView.setTag(ShopTagTextView.SHOPTAG_YX);
                } else if (item.getIcon_type().equals("4")) {
                    holder.titleView.setTag(ShopTagTextView.SHOPTAG_SN);
                }

            }



            // The cast requires the card's parent to be a LinearLayout. Any other parent type
            // throws ClassCastException, which the catch swallows, leaving the card unsized and
            // without listener, price or series icon.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)holder.layout.getLayoutParams();
            // Width and height get the same value, so the card is square. For example, on a
            // 1080px-wide screen where dp2px(2.0F) returns 6, both become 540 - 6 = 534px.
            layoutParams.width = DisplayUtils.getScreenWidth()/2-DisplayUtils.dp2px(2.0F);
            layoutParams.height = DisplayUtils.getScreenWidth()/2-DisplayUtils.dp2px(2.0F);
            holder.layout.setLayoutParams(layoutParams);

            // The listener captures this row's item and is replaced on every bind, so a tap always
            // opens the product currently shown.
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The product title is sent as the event's label.
                    MobclickAgent.onEvent(context, "ProductList_EveryoneLook", item.getTitle());
                    StartActivity(CommodityDetailsActivity.class, "id", item.getProduct_id());
                }
            });
            //设置折扣价格
            holder.priceView.setText(item.getDiscount_price(), 16);


            // Only "12", "24" and "6" show the icon and pick an image.
            // Any other value hides the icon.
            if (item.getSeries() != null) {
                // Made visible first and hidden again in the fallback branch, so a recycled card
                // never keeps a stale icon visibility.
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
        } catch (Exception e) {
        }
        return view;
    }

    private class ViewHolder2 {
        ImageView imageView;
        ShopTagTextView titleView;
        TextViewtPrice priceView;
        ImageView seriesIcon;
        ImageView extraIcon;
        RelativeLayout layout;
    }

}
