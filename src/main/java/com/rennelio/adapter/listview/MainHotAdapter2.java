/*
 * Lays out hot products as square tiles half the screen wide, each with picture, title tagged by
 * shop type, price and series badge. getView reuses rows through a ViewHolder2 in the tag and
 * binds the entry at that position from items. The tile's size and badge are set again on each
 * bind, so a recycled row matches its new product.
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
import com.rennelio.entity.MainHotListEntity;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.view.base.BaseAdapter;
import com.rennelio.view.custom.ShopTagTextView;
import com.rennelio.view.custom.TextViewtPrice;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MainHotAdapter2 extends BaseAdapter {
    private boolean enabled;
    private Context context;
    private List<MainHotListEntity.ResultBean> items;

    /**
     * enabled must not be null, since it is unboxed into a primitive boolean field.
     */
    public MainHotAdapter2(Context context, List<MainHotListEntity.ResultBean> items, Boolean enabled) {
        super(context, items);
        this.enabled = enabled;
        this.context = context;
        this.items = items;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder2 holder;

        if (convertView == null) {
            holder = new ViewHolder2();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_main_hot, null);
            holder.pictureView = (ImageView) convertView.findViewById(R.id.image);
            holder.titleView = (ShopTagTextView) convertView.findViewById(R.id.title);
            holder.priceView = (TextViewtPrice) convertView.findViewById(R.id.price);
            holder.seriesView = (ImageView) convertView.findViewById(R.id.iv);
            holder.container = (RelativeLayout) convertView.findViewById(R.id.rel);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder2) convertView.getTag();
        }
        final MainHotListEntity.ResultBean bean = items.get(position);
        LoadImage(holder.pictureView, bean.getThumb_url(), R.mipmap.home_background);
        // Picasso decodes the thumbnail at 100 x 100 dp converted to pixels, showing
        // home_background until the image arrives.
        Picasso.with(context)
                .load(bean.getThumb_url())
                .placeholder(R.mipmap.home_background)
                .resize(DisplayUtils.dp2px(100.0F), DisplayUtils.dp2px(100.0F))
                .into(holder.pictureView);
        holder.titleView.setText(bean.getTitle());
        // icon_type "1" to "4" each select one ShopTagTextView constant, set as the title view's
        // tag. Any other value, null included, leaves whatever tag the view already had.
        if (bean.getIcon_type() != null) {
            if (bean.getIcon_type().equals("1")) {
                holder.titleView.setTag(ShopTagTextView.SHOPTAG_ZY);
            } else if (bean.getIcon_type().equals("2")) {
                holder.titleView.setTag(ShopTagTextView.SHOPTAG_JD);
            } else if (bean.getIcon_type().equals("3")) {
                holder.titleView.setTag(ShopTagTextView.SHOPTAG_YX);
            } else if (bean.getIcon_type().equals("4")) {
                holder.titleView.setTag(ShopTagTextView.SHOPTAG_SN);
            }
        }
        holder.priceView.setText(bean.getDiscount_price(), 16);
        // The cast requires the container's parent in item_main_hot to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.container.getLayoutParams();
        // Width and height use the same value, so the tile stays square. For example, a 1080 px
        // screen with dp2px(2.0F) = 6 gives 540 - 6 = 534 px on each side.
        layoutParams.width = DisplayUtils.getScreenWidth() / 2 - DisplayUtils.dp2px(2.0F);
        layoutParams.height = DisplayUtils.getScreenWidth() / 2 - DisplayUtils.dp2px(2.0F);
        holder.container.setLayoutParams(layoutParams);

        if (bean.getSeries() != null) {
            // Reset to VISIBLE before choosing, because a reused row may carry a badge hidden for
            // an earlier product.
            holder.seriesView.setVisibility(View.VISIBLE);
            if (bean.getSeries().equals("12")) holder.seriesView.setImageResource(R.mipmap.energy_b);
            else if (bean.getSeries().equals("24"))
                holder.seriesView.setImageResource(R.mipmap.energy_a);
            else if (bean.getSeries().equals("6")) holder.seriesView.setImageResource(R.mipmap.energy_c);
            else holder.seriesView.setVisibility(View.GONE);
        } else {
            holder.seriesView.setVisibility(View.GONE);
        }

        return convertView;
    }


    /**
     * Child views of one row, looked up once at inflation and read back from the tag on reuse.
     */
    private class ViewHolder2 {
        RelativeLayout container;
        ShopTagTextView titleView;
        ImageView seriesView;
        ImageView badgeView;
        ImageView pictureView;
        TextViewtPrice priceView;
    }
}
