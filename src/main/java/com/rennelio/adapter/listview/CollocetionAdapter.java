/*
 * Binds the user's collection entries to list rows, one entry per row. getView reuses a recycled
 * row when one is passed in, otherwise inflates a new one and caches its child views in a
 * ViewHolder kept in the row's tag. It then fills the image, title, price and series icon from the
 * entry at the requested position.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.ColloectionEntity;
import com.rennelio.view.base.BaseAdapter;
import com.rennelio.view.custom.TextViewtPrice;

import java.util.List;

/**
 * 收藏
 */
public class CollocetionAdapter extends BaseAdapter {
    private Context context;
    private List<ColloectionEntity.ResultBean> list;

    public CollocetionAdapter(Context context, List<ColloectionEntity.ResultBean> list) {
        super(context, list);
        this.context = context;
        // Rows are read from this reference by position, so positions passed to getView must stay
        // within its size.
        this.list = list;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if (view == null) {
            viewHolder = new ViewHolder();
            // With a null parent the layout_* attributes on the item layout's root are not
            // resolved against any parent, so the row's size comes from the list.
            view = LayoutInflater.from(context).inflate(R.layout.item_collection, null);
            viewHolder.image = (ImageView) view.findViewById(R.id.image);
            viewHolder.seriesIcon = (ImageView) view.findViewById(R.id.iv_ser);
            viewHolder.titleText = (TextView) view.findViewById(R.id.title);
            viewHolder.priceText = (TextViewtPrice) view.findViewById(R.id.price);
            // The tag carries the holder to later calls, so a recycled row here must have been
            // inflated by this adapter or the cast on the else branch fails.
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        ColloectionEntity.ResultBean entity = list.get(position);
        LoadImage(viewHolder.image, entity.getThumb_url(), R.mipmap.home_background);
        viewHolder.titleText.setText(entity.getTitle());
        viewHolder.priceText.setText(entity.getDiscount_price(), 14);

        // The series picks an icon by exact string match: "6" is energy_c, "12" is energy_b and
        // "24" is energy_a. Any other value, null included, hides the icon.
        if (entity.getSeries() != null) {
            // Each branch sets visibility explicitly because recycled rows keep the previous
            // entry's state; without the GONE branches a reused row would show a stale icon.
            viewHolder.seriesIcon.setVisibility(View.VISIBLE);
            if (entity.getSeries().equals("6")) {
                viewHolder.seriesIcon.setImageResource(R.mipmap.energy_c);
            } else if (entity.getSeries().equals("12")) {
                viewHolder.seriesIcon.setImageResource(R.mipmap.energy_b);
            } else if (entity.getSeries().equals("24")) {
                viewHolder.seriesIcon.setImageResource(R.mipmap.energy_a);
            } else {
                viewHolder.seriesIcon.setVisibility(View.GONE);
            }
        } else {
            viewHolder.seriesIcon.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * Holds the four child views found once per inflated row, so rebinding a recycled row does no
     * findViewById lookups.
     */
    private class ViewHolder {
        ImageView image;
        ImageView seriesIcon;
        TextViewtPrice priceText;
        TextView titleText;
    }
}
