/*
 * Fills each notification row of a list with the push time, banner name and content of the
 * matching ResultBean from the list given to the constructor. It reuses recycled row views through
 * a holder stored as the view's tag.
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

public class NotificationMessageAdapter extends BaseAdapter {
    private List<NotificationMessageEntity.ResultBean> messages;
    private Context mContext;

    public NotificationMessageAdapter(Context context, List<NotificationMessageEntity.ResultBean> list) {
        super(context, list);
        this.mContext = context;
        this.messages = list;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        NotificationMessageViewHolder viewHolder;
        // A new row is inflated and its three TextViews are looked up once; the holder saved in
        // the tag lets recycled rows skip the findViewById calls.
        if (convertView == null) {
            viewHolder = new NotificationMessageViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_notification_message, null);
            viewHolder.timeText = (TextView) convertView.findViewById(R.id.tv_time);
            viewHolder.titleText = (TextView) convertView.findViewById(R.id.tv_title);
            viewHolder.descriptionText = (TextView) convertView.findViewById(R.id.tv_description);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (NotificationMessageViewHolder) convertView.getTag();
        }
        NotificationMessageEntity.ResultBean bean = this.messages.get(i);
        // Only an exact empty string hides the time, while a null time takes the else branch.
        // VISIBLE is set again there because a recycled row may still be GONE from an earlier
        // item.
        if ("".equals(bean.getPush_time())) {
            viewHolder.timeText.setVisibility(View.GONE);
        } else {
            viewHolder.timeText.setVisibility(View.VISIBLE);
            viewHolder.timeText.setText(bean.getPush_time());
        }
        viewHolder.titleText.setText(bean.getBanner_name());
        viewHolder.descriptionText.setText(bean.getContent());
        return convertView;
    }

    private class NotificationMessageViewHolder {
        TextView timeText, titleText, descriptionText;
    }
}
