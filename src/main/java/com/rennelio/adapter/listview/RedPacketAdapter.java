/*
 * Lists the user's red-packet messages as item_my_red_packet rows, each holding a time, the name
 * as the title and a content line.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.RedPacketEntity;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

public class RedPacketAdapter extends BaseAdapter {

    private List<RedPacketEntity.ResultBean> items;
    private Context adapterContext;


    public RedPacketAdapter(Context content, List<RedPacketEntity.ResultBean> items) {
        super(content, items);
        this.adapterContext = content;
        this.items = items;
    }

    /**
     * Only a new row inflates the layout and looks up the three text views. The holder is kept as
     * the tag and read back when a convertView is recycled.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder2 viewHolder = null;

        if (convertView == null) {
            viewHolder = new ViewHolder2();
            convertView = LayoutInflater.from(adapterContext).inflate(R.layout.item_my_red_packet, null);
            viewHolder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
            viewHolder.descriptionView = (TextView) convertView.findViewById(R.id.tv_description);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder2) convertView.getTag();
        }
        RedPacketEntity.ResultBean item = items.get(position);

        viewHolder.timeView.setText(item.getTime());//时间
        viewHolder.titleView.setText(item.getName());//标题
        // All three views are rewritten on each call, so a reused row shows only the current
        // item's time, name and content.
        viewHolder.descriptionView.setText(item.getContent());
        return convertView;
    }


    /**
     * Caches the three text views of one row.
     */
    private class ViewHolder2 {

        TextView timeView;
        TextView titleView;
        TextView descriptionView;

    }


}
