/*
 * Lists NewRedBoxEntity red packets in the item_redboxused layout, showing amount, category,
 * threshold and validity. Entries whose status is 2 also show an extra image.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.NewRedBoxEntity;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

public class UsedRedBoxAdapter extends BaseAdapter {

    private List<NewRedBoxEntity.ResultBean> items;
    private Context adapterContext;


    public UsedRedBoxAdapter(Context content, List<NewRedBoxEntity.ResultBean> items) {
        super(content, items);
        this.adapterContext = content;
        this.items = items;
    }


    /**
     * Holder lookups happen only for a new row; a recycled convertView supplies its holder through
     * the tag.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder2 viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder2();
            convertView = LayoutInflater.from(adapterContext).inflate(R.layout.item_redboxused, null);
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
            viewHolder.moneyView = (TextView) convertView.findViewById(R.id.tv_money);
            viewHolder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
            viewHolder.typeView = (TextView) convertView.findViewById(R.id.tv_type);
            viewHolder.usedImageView = (ImageView) convertView.findViewById(R.id.img_used);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder2) convertView.getTag();
        }

        NewRedBoxEntity.ResultBean item = items.get(position);
     //    此处 status 为 "2" 代表的是已使用
        if(item.getStatus().equals("2")){
            viewHolder.usedImageView.setVisibility(View.VISIBLE);
        }else{
            viewHolder.usedImageView.setVisibility(View.GONE);
        }


        viewHolder.moneyView.setText(item.getMoney());
        // Concatenation shows a null category name or title as the text null; for example, a null
        // category with title T gives null(T).
        viewHolder.typeView.setText(item.getCategory_name() + "(" + item.getTitle() + ")");
        // The threshold and dates use fixed wording: condition 50 gives 满50元可用, and start S with
        // end E gives 有效期：S-E.
        viewHolder.titleView.setText("满" + item.getCondition() + "元可用");
        viewHolder.timeView.setText("有效期：" + item.getStart_time() + "-" + item.getUse_time());


        return convertView;
    }

    private class ViewHolder2 {
        TextView titleView;
        TextView moneyView;
        TextView timeView;
        TextView typeView;
        ImageView usedImageView;

    }
}
