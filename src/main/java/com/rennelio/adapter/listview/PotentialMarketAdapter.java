/*
 * Supplies list rows for PennyMyEntity results, using the item_potential_market layout.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.PennyMyEntity;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

public class PotentialMarketAdapter extends BaseAdapter {
    List<PennyMyEntity.ResultBean> items;
    private Context adapterContext;


    public PotentialMarketAdapter(Context content, List<PennyMyEntity.ResultBean> items) {
        super(content, items);
        this.items = items;
        adapterContext = content;
    }

    /**
     * Inflates with the context field inherited from BaseAdapter. The user name, tip and image
     * views are looked up once for each new row and kept as its tag, and a recycled convertView
     * reuses that holder.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder2 viewHolder = null;

        if (convertView == null) {

            viewHolder = new ViewHolder2();

            convertView = LayoutInflater.from(context).inflate(R.layout.item_potential_market, null);
            viewHolder.userNameView = (TextView)convertView.findViewById(R.id.tv_user_name);
            viewHolder.tipView = (TextView)convertView.findViewById(R.id.tv_tip);
            viewHolder.imageView = (ImageView)convertView.findViewById(R.id.iv_image);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder2)convertView.getTag();
        }

        return convertView;
    }

    /**
     * Caches the three child views so that repeated binds avoid findViewById.
     */
    private class ViewHolder2{
        TextView userNameView;
        TextView tipView;
        ImageView imageView;
    }
}
