/*
 * Lists popular items as cells with image, title and price, followed by one trailing "more" cell.
 * getView compares the position with the list size, taking 0 for a null list, to pick between the
 * two layouts. It inflates a new view on each call instead of reusing convertView, since the two
 * layouts share the list.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.SpecialEntity;
import com.rennelio.view.base.BaseAdapter;
import com.rennelio.view.custom.TextViewtPrice;

import java.util.List;

public class SpecialRenqiAdapter extends BaseAdapter {
    private Context context;
    private List<SpecialEntity.ResultBean.RenqiBean.TwoBean> items;

    public SpecialRenqiAdapter(Context context, List<SpecialEntity.ResultBean.RenqiBean.TwoBean> items) {
        super(context, items);
        this.context = context;
        this.items = items;
    }

    /**
     * One extra row at the end for the "more" entry.
     */
    @Override
    public int getCount() {
        if (items == null) return 1;
        return items.size() + 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        // With 4 items, position 4 is the "more" cell; with a null list, position 0 is.
        if (position == (items == null ? 0 : items.size())) {
            ViewHolder2 holder = new ViewHolder2();
            view = LayoutInflater.from(context).inflate(R.layout.item_main_one_more, null);
            // This holder's fields stay null. The "more" cell shows only the layout's own content.
            view.setTag(holder);

        } else {
            ViewHolder2 holder = new ViewHolder2();
            view = LayoutInflater.from(context).inflate(R.layout.item_main_one, null);
            holder.imageView = (ImageView) view.findViewById(R.id.iv);
            holder.titleView = (TextView) view.findViewById(R.id.tv_title);
            holder.priceView = (TextViewtPrice) view.findViewById(R.id.tv_price);
            view.setTag(holder);

            SpecialEntity.ResultBean.RenqiBean.TwoBean bean = items.get(position);
            holder.titleView.setText(bean.getTitle());
            // The price is prefixed with U+FFE5, the fullwidth yen/yuan sign.
            holder.priceView.setText("\uffe5" + bean.getPrice());
            LoadImage(holder.imageView, bean.getImg_url());
        }
        return view;
    }

    /**
     * Child views of one item cell, looked up once after inflation.
     */
    private class ViewHolder2 {
        ImageView imageView;
        TextView titleView;
        TextViewtPrice priceView;
        TextView extraView;

    }
}
