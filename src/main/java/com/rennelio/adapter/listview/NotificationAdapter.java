/*
 * Renders notification messages as rows with a push time, a title taken from the banner name, and
 * the message content. When no recycled row is given, getView inflates item_notification_message
 * and stores its views in the row tag. It then fills them from the message at that position,
 * hiding the time line for messages whose push time is empty.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.NotificationMessageEntity;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

public class NotificationAdapter extends BaseAdapter {

    private Context context;
    private List<NotificationMessageEntity.ResultBean> items;

    public NotificationAdapter(Context context, List<NotificationMessageEntity.ResultBean> items) {
        super(context, items);
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NotificationHolder holder;
        if (convertView == null){
            holder = new NotificationHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_notification_message, null);
            holder.time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.description = (TextView) convertView.findViewById(R.id.tv_description);
            convertView.setTag(holder);
        } else{
            holder = (NotificationHolder) convertView.getTag();
        }

        NotificationMessageEntity.ResultBean bean = items.get(position);
        // Only an exact empty string hides the time. Calling equals on the "" literal keeps a null
        // time from throwing and sends it down the visible branch. Visibility is set in both
        // branches, so a recycled row that was hidden for one message shows its time again for the
        // next.
        if ("".equals(bean.getPush_time())){
            holder.time.setVisibility(View.GONE);
        } else{
            holder.time.setVisibility(View.VISIBLE);
            holder.time.setText(bean.getPush_time());
        }
        holder.title.setText(bean.getBanner_name());
        holder.description.setText(bean.getContent());

        return convertView;
    }

    private class  NotificationHolder{
        TextView time;
        TextView title;
        TextView description;
    }
}
