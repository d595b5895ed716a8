/*
 * Binds personal messages to rows with the message name, its creation time and a status marker.
 * Each bind logs the name and time through BaseAdapter's Log. It then fills the ViewHolder2 views,
 * taken from the recycled row's tag or from a fresh inflation.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.MessageEntity;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

public class MyMessageAdapter extends BaseAdapter {
    private Context context;// 运行上下文
    private List<MessageEntity.ResultBean> items;// 信息集合

    // 构造器
    public MyMessageAdapter(Context context, List<MessageEntity.ResultBean> items) {
        super(context, items);
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder2 holder ;
        if (convertView == null) {
            holder = new ViewHolder2();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_my_message, null);
            holder.tvMsg = (TextView)convertView
                    .findViewById(R.id.tv_msg);
            holder.tvTime = (TextView)convertView
                    .findViewById(R.id.tv_time);
            holder.tvStatus = (TextView)convertView
                    .findViewById(R.id.tv_status);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder2) convertView.getTag();
        }
        final MessageEntity.ResultBean bean = items.get(position);
        // Runs on every bind, so scrolling writes one log line for each row shown.
        Log("TAG","title:"+bean.getName()+",msg:"+bean.getCreate_date_time()+"\n");
        holder.tvMsg.setText(bean.getName());
        holder.tvTime.setText(bean.getCreate_date_time());

        // A status of "1" hides the marker with GONE, removing its space; any other value shows
        // it. Both branches are needed because a recycled row may carry the other state. getStatus
        // must not return null here, since equals is called on its result.
        if(bean.getStatus().equals("1")){
            holder.tvStatus.setVisibility(View.GONE);
        }else {
            holder.tvStatus.setVisibility(View.VISIBLE);
        }


        return convertView;
    }

    private class ViewHolder2 {
        private TextView tvMsg;
        private TextView tvTime;
        private TextView tvStatus;
    }
}
