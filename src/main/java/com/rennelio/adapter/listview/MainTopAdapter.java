/*
 * Renders ranking blocks: a title whose text colour comes from the data, above a horizontal list
 * of the block's products fed by MainTopItemAdapter. Rows are reused through a ViewHolder2 tag.
 * Tapping a product logs an analytics event with its image URL and opens CommodityDetailsActivity
 * with its product_id.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.modelEntity.MainModel6;
import com.rennelio.view.activity.CommodityDetailsActivity;
import com.rennelio.view.base.BaseAdapter;
import com.rennelio.view.custom.HorizontalListView;

import java.util.List;

public class MainTopAdapter extends BaseAdapter {
    private Context context;
    private List<MainModel6.ConBean> items;

    public MainTopAdapter(Context context, List<MainModel6.ConBean> items) {
        super(context, items);
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder2 holder;

        if (convertView == null) {
            holder = new ViewHolder2();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_main_top, null);
            holder.listView = (HorizontalListView) convertView.findViewById(R.id.list_top);
            holder.titleView = (TextView) convertView.findViewById(R.id.title);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder2) convertView.getTag();
        }
        final MainModel6.ConBean bean = items.get(position);
        holder.titleView.setText(bean.getTitle());
        // A missing or malformed font_color makes Color.parseColor throw. The empty catch keeps
        // whatever colour the TextView already had and lets binding go on.
        try {
            holder.titleView.setTextColor(Color.parseColor(bean.getFont_color()));
        }catch (Exception e){
        }
        // A fresh inner adapter is made on each bind, so a reused row always lists this block's
        // products.
        holder.listView.setAdapter(new MainTopItemAdapter(context, bean.getProduct()));
        holder.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position here is the inner list's, so it indexes bean.getProduct() rather than
                // the outer blocks.
                com.umeng.analytics.MobclickAgent.onEvent(context, "2_home_phb", bean.getProduct().get(position).getImg_url());
                StartActivity(CommodityDetailsActivity.class, "id", bean.getProduct().get(position).getProduct_id());
            }
        });

        return convertView;
    }

    private class ViewHolder2 {
        HorizontalListView listView;
        TextView titleView;
    }
}
