/*
 * RecyclerView form of the hot-product grid, with a footer row handled by the base class. The base
 * calls getViewHolder to wrap each inflated layout in a ProductViewHolder. onBindViewHolder fills
 * item rows only, sizes each card as a square from the screen width, and opens
 * CommodityDetailsActivity with the item id on tap.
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

public class ProductRecyclerAdapter extends BaseRecyclerViewAdapter {
    private List<YXThreeKindListEntity.ResultBean.ListBean> items;

    /**
     * The raw List is kept both by the base class and in items; its elements must be
     * YXThreeKindListEntity.ResultBean.ListBean, or the typed reads in onBindViewHolder throw
     * ClassCastException.
     */
    public ProductRecyclerAdapter(Context context, List items, RecyclerView recyclerView,@LayoutRes int layoutResId) {
        super(context,items,recyclerView,layoutResId);
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Footer positions are skipped, so items.get(position) is reached only for item positions.
        if (!isFooterView(position)) {
            ProductViewHolder viewHolder = (ProductViewHolder) holder;
            YXThreeKindListEntity.ResultBean.ListBean item = items.get(position);
            LoadImage(viewHolder.image, item.getThumb_url());
            viewHolder.title.setText(item.getTitle());
            viewHolder.price.setText(item.getDiscount_price(), 16);

            // 宽高均设为屏幕宽度的一半减去 2dp
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) viewHolder.container.getLayoutParams();
            // Same square sizing as the list-view grid: for example, a 720 px screen with 2 dp
            // equal to 4 px gives 360 - 4 = 356 px on each side.
            linearParams.width = DisplayUtils.getScreenWidth() / 2 - DisplayUtils.dp2px(2.0F);
            linearParams.height = DisplayUtils.getScreenWidth() / 2 - DisplayUtils.dp2px(2.0F);
            viewHolder.container.setLayoutParams(linearParams);

            // Series "12", "24" and "6" pick the energy_b, energy_a and energy_c badges; another
            // non-null value hides the badge, and null leaves it unchanged.
            if (null != item.getSeries()) {
                viewHolder.seriesIcon.setVisibility(View.VISIBLE);
                if (item.getSeries().equals("12")) {
                    viewHolder.seriesIcon.setImageResource(R.mipmap.energy_b);
                } else if (item.getSeries().equals("24")) {
                    viewHolder.seriesIcon.setImageResource(R.mipmap.energy_a);
                } else if (item.getSeries().equals("6")) {
                    viewHolder.seriesIcon.setImageResource(R.mipmap.energy_c);
                } else {
                    viewHolder.seriesIcon.setVisibility(View.GONE);
                }
            }

            viewHolder.innerContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The id is read from items when the tap happens, at the position captured
                    // when the row was bound.
                    StartActivity(CommodityDetailsActivity.class, "id", items.get(position).getId());
                }
            });
        }
    }

    /**
     * Looks up the card's child views once, at creation. container is the RelativeLayout that gets
     * the square size; innerContainer receives the click.
     */
    private class ProductViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        TextViewtPrice price;
        ImageView seriesIcon;
        RelativeLayout container;
        LinearLayout innerContainer;

        public ProductViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.image);
            title = (TextView) view.findViewById(R.id.title);
            price = (TextViewtPrice) view.findViewById(R.id.price);
            seriesIcon = (ImageView) view.findViewById(R.id.iv);
            container = (RelativeLayout) view.findViewById(R.id.rel);
            innerContainer = (LinearLayout) view.findViewById(R.id.container);
        }
    }
}
