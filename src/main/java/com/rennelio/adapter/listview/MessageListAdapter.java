/*
 * Lists messages with their name, creation time and a status label. The label is hidden when the
 * status is "1" and shown for any other value. A tagged holder caches the three text views, and
 * each bind writes all of them, including the label's visibility.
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

public class MessageListAdapter extends BaseAdapter {
    private Context context;
    private List<MessageEntity.ResultBean> list;

    public MessageListAdapter(Context context, List<MessageEntity.ResultBean> list) {
        super(context, list);
        this.context =context;
        this.list = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MessageListHolder holder;
        if(convertView==null){
            holder = new MessageListHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_my_message,null);
            holder.message= (TextView) convertView.findViewById(R.id.tv_msg);
            holder.time= (TextView) convertView.findViewById(R.id.tv_time);
            holder.status=(TextView) convertView.findViewById(R.id.tv_status);
            convertView.setTag(holder);
        }else{
            holder = (MessageListHolder) convertView.getTag();
        }

        MessageEntity.ResultBean resultBean = list.get(position);
        // Logs the name and creation time through the base adapter's Log helper on every bind,
        // tagged "TAG".
        Log("TAG",  "title:" + resultBean.getName() + ",msg:" + resultBean.getCreate_date_time() + "\n");
        holder.message.setText(resultBean.getName());
        holder.time.setText(resultBean.getCreate_date_time());
        // The status must be non-null here, since equals is called on it. Both branches set
        // visibility because a recycled row may carry the previous message's state.
        if(resultBean.getStatus().equals("1")){
            holder.status.setVisibility(View.GONE);
        }else{
            holder.status.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    private class MessageListHolder{
        TextView message;
        TextView time;
        TextView status;
    }
}
