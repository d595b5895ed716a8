/*
 * Binds each hot-list entry to a square grid cell. Each cell shows a thumbnail with a placeholder
 * resource, the title, the discounted price and an optional series icon. Inflated child views are
 * cached in a holder stored as the view's tag, so a recycled cell skips the findViewById lookups.
 * Each bind also resizes the cell container to half the screen width and resets every view the
 * previous entry may have set.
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
import com.rennelio.entity.MainHotListEntity;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.view.base.BaseAdapter;
import com.rennelio.view.custom.TextViewtPrice;

import java.util.List;

public class MainHotGridAdapter  extends BaseAdapter {
    private Context context;
    private List<MainHotListEntity.ResultBean> list;
    private boolean isAnima;

    public MainHotGridAdapter(Context context, List<MainHotListEntity.ResultBean> list, Boolean isAnima) {
        super(context, list);
        this.isAnima = isAnima;
        this.context = context;
        this.list = list;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        HotGridHolder holder;
        // A null convertView means the list has no view to recycle, so the layout is inflated and
        // its child lookups are cached; otherwise the holder set here earlier is read back from
        // the tag.
        if (convertView == null) {
            holder = new HotGridHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_main_hot, null);
            holder.image = (ImageView) convertView.findViewById(R.id.image);
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.price = (TextViewtPrice) convertView.findViewById(R.id.price);
            holder.seriesIcon = (ImageView) convertView.findViewById(R.id.iv);
            holder.container= (RelativeLayout) convertView.findViewById(R.id.rel);
            convertView.setTag(holder);
        } else {
            holder = (HotGridHolder) convertView.getTag();
        }

        MainHotListEntity.ResultBean resultBean = list.get(position);

        // The extra resource argument goes to the base adapter's LoadImage overload alongside the
        // thumbnail URL.
        LoadImage(holder.image, resultBean.getThumb_url(),R.mipmap.home_background);

        holder.title.setText(resultBean.getTitle());

        holder.price.setText(resultBean.getDiscount_price(), 16);

        // square cell: half the screen width minus a small gap
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.container.getLayoutParams();
        // The cast requires the container's parent to be a LinearLayout. Example: a 1080 px screen
        // at density 3 gives 540 - 6 = 534 px for both sides.
        layoutParams.width = (DisplayUtils.getScreenWidth() / 2) - DisplayUtils.dp2px(2.0F);
        layoutParams.height = (DisplayUtils.getScreenWidth() / 2) - DisplayUtils.dp2px(2.0F);
        // Writing the fields alone does not trigger a relayout; setting the params back makes the
        // view take the new size.
        holder.container.setLayoutParams(layoutParams);

        // Series codes "12", "24" and "6" each select an energy icon. Any other code, null
        // included, hides the icon.
        if (resultBean.getSeries() != null) {
            // Every branch sets visibility, because a recycled cell may still show the previous
            // entry's icon or state.
            holder.seriesIcon.setVisibility(View.VISIBLE);
            if (resultBean.getSeries().equals("12")) {
                holder.seriesIcon.setImageResource(R.mipmap.energy_b);
            } else if (resultBean.getSeries().equals("24")) {
                holder.seriesIcon.setImageResource(R.mipmap.energy_a);
            } else if (resultBean.getSeries().equals("6")) {
                holder.seriesIcon.setImageResource(R.mipmap.energy_c);
            } else {
                holder.seriesIcon.setVisibility(View.GONE);
            }
        } else {
            holder.seriesIcon.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Holds the looked-up child views of one inflated cell, reused for every entry later bound to
     * that cell.
     */
    private class HotGridHolder {
        TextView title;
        TextViewtPrice price;
        ImageView seriesIcon;
        ImageView image;
        ImageView extraImage;
        RelativeLayout container;
    }
}
