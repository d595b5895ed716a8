/*
 * Fills a two-column grid of hot goods using item_main_hot cells, each showing an image, a tagged
 * title, a discounted price, a series badge and a marker for goods whose sku is in skuList.
 * getView reuses cells through a MainHotHolder kept in the view tag. It binds the ListBean at the
 * position and resizes the image container to a square of half the screen width. All binding is
 * wrapped in a try block.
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
import com.rennelio.entity.ComSearchEntity;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.view.base.BaseAdapter;
import com.rennelio.view.custom.ShopTagTextView;
import com.rennelio.view.custom.TextViewtPrice;

import java.util.List;

public class MainHotAdapter extends BaseAdapter {
    private Context context;
    private List<ComSearchEntity.ResultBean.ListBean> goods;
    /**
     * SKUs whose goods get the iv_wh marker. It is kept by reference from the constructor, and
     * contains() is called on it for every bind.
     */
    private List<String> skuList;

    public MainHotAdapter(Context context, List<ComSearchEntity.ResultBean.ListBean> goods, List<String> skuList) {
        super(context, goods);
        this.context = context;
        this.goods = goods;
        this.skuList = skuList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MainHotHolder holder;
        if (convertView == null) {
            holder = new MainHotHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_main_hot, null);
            holder.imageView = (ImageView) convertView.findViewById(R.id.image);
            holder.titleView = (ShopTagTextView) convertView.findViewById(R.id.title);
            holder.priceView = (TextViewtPrice) convertView.findViewById(R.id.price);
            holder.seriesView = (ImageView) convertView.findViewById(R.id.iv);
            holder.badgeView = (ImageView) convertView.findViewById(R.id.iv_wh);
            holder.containerView = (RelativeLayout) convertView.findViewById(R.id.rel);
            convertView.setTag(holder);
        } else {
            holder = (MainHotHolder) convertView.getTag();
        }
        // Any exception thrown during binding is caught and ignored. The cell is then returned
        // with whatever was set before the failure, and the views after that point keep their
        // previous values.
        try {

            //加载图片
            ComSearchEntity.ResultBean.ListBean item = goods.get(position);
            LoadImage(holder.imageView, item.getThumb_url(), R.mipmap.home_background);

            holder.titleView.setText(item.getTitle());
            // icon_type values "1" to "4" map to the four ShopTagTextView constants. Null or other
            // values leave the title's current tag untouched.
            if (item.getIcon_type() != null) {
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
            // Uses the two-argument setText of TextViewtPrice with 16 as the second value.
            holder.priceView.setText(item.getDiscount_price(), 16);
            //设置图片宽高
            LinearLayout.LayoutParams ps = (LinearLayout.LayoutParams) holder.containerView.getLayoutParams();
            ps.width = DisplayUtils.getScreenWidth() / 2 - DisplayUtils.dp2px(2.0F);
            ps.height = DisplayUtils.getScreenWidth() / 2 - DisplayUtils.dp2px(2.0F);
            holder.containerView.setLayoutParams(ps);
            //sku在列表中时显示标记
            if (skuList.contains(item.getSku())) {
                holder.badgeView.setVisibility(View.VISIBLE);
            } else {
                holder.badgeView.setVisibility(View.GONE);
            }
            // Uses the same series-to-image mapping as elsewhere. Other values, null included, hide
            // the badge.
            if (item.getSeries() != null) {
                holder.seriesView.setVisibility(View.VISIBLE);
                if (item.getSeries().equals("12")) {
                    holder.seriesView.setImageResource(R.mipmap.energy_b);
                } else if (item.getSeries().equals("24")) {
                    holder.seriesView.setImageResource(R.mipmap.energy_a);
                } else if (item.getSeries().equals("6")) {
                    holder.seriesView.setImageResource(R.mipmap.energy_c);
                } else {
                    holder.seriesView.setVisibility(View.GONE);
                }
            } else {
                holder.seriesView.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
        return convertView;
    }

    private class MainHotHolder {
        private ImageView imageView;
        private ShopTagTextView titleView;
        private TextViewtPrice priceView;
        private ImageView seriesView;
        private ImageView badgeView;
        private ImageView coverView;
        private RelativeLayout containerView;
    }
}
