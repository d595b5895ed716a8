/*
 * Renders the same NewUser1Entity.ResultBean rows as NewUser1Adapter, but with the item_new_user2
 * layout: title, discount price and thumbnail. getView inflates the layout and caches the three
 * views in the row tag only when no recycled row is given, and otherwise reads them back. Title
 * and price are copied from the bean unchanged, and the thumbnail URL goes to the superclass's
 * LoadImage.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.NewUser1Entity;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

public class NewUser2Adapter extends BaseAdapter {

    private Context context;
    private List<NewUser1Entity.ResultBean> items;

    public NewUser2Adapter(Context context, List<NewUser1Entity.ResultBean> items) {
        super(context, items);
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NewUser2Holder holder;
        if (null == convertView) {
            holder = new NewUser2Holder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_new_user2, null);
            holder.title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.price = (TextView) convertView.findViewById(R.id.tv_price);
            holder.image = (ImageView) convertView.findViewById(R.id.iv);
            convertView.setTag(holder);
        } else {
            holder = (NewUser2Holder) convertView.getTag();
        }
        NewUser1Entity.ResultBean bean = items.get(position);
        holder.title.setText(bean.getTitle());
        holder.price.setText(bean.getDiscount_price());
        // LoadImage runs on every bind, including binds of reused rows, with this row's URL.
        this.LoadImage(holder.image, bean.getThumb_url());
        return convertView;
    }

    private class NewUser2Holder {
        TextView title;
        TextView price;
        ImageView image;
    }
}
