/*
 * Binds message-centre entries to rows with an icon, title, content text and a count badge.
 * getView reuses the ViewHolder2 stored in a recycled row's tag or inflates a new row. It then
 * rewrites the texts, decides the badge from the entry's count string and hands the icon address
 * to BaseAdapter's LoadImage.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.MessageCenterEntity;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

public class MessageCenterAdapter extends BaseAdapter {
    private Context context;// 运行上下文
    private List<MessageCenterEntity.ResultBean> items;// 信息集合

    // 构造器
    public MessageCenterAdapter(Context context, List<MessageCenterEntity.ResultBean> items) {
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
                    R.layout.item_message_center, null);
            holder.ivImage = (ImageView)convertView
                    .findViewById(R.id.iv);
            holder.tvTitle = (TextView)convertView
                    .findViewById(R.id.tv_title);
            holder.tvMsg= (TextView)convertView
                    .findViewById(R.id.tv_msg);
            holder.tvMsgCount= (TextView)convertView
                    .findViewById(R.id.tv_msg_count);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder2) convertView.getTag();
        }
        final MessageCenterEntity.ResultBean bean = items.get(position);
        holder.tvTitle.setText(bean.getTitle());
        holder.tvMsg.setText(bean.getContent());
        // Only the exact string "0" hides the badge, using INVISIBLE so its space is kept and rows
        // stay aligned. Any other value, null included, shows it with that text; both branches set
        // visibility because recycled rows keep the old state.
        if("0".equals(bean.getNum())){
            holder.tvMsgCount.setVisibility(View.INVISIBLE);
        }else {
            holder.tvMsgCount.setVisibility(View.VISIBLE);
            holder.tvMsgCount.setText(bean.getNum());
        }

        // Done on each bind so a recycled row is pointed at the icon of its new entry.
        LoadImage(holder.ivImage,bean.getImg());
        return convertView;
    }

    class ViewHolder2 {
        private ImageView ivImage;
        private TextView tvTitle;
        private TextView tvMsg;
        private TextView tvMsgCount;
    }
}
