/*
 * Binds each bill entry's title and amount into a row with two texts; BillYearAdapter creates one
 * of these for each year group's nested list.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.YongBeiDetailEntity;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

public class BillItemAdapter extends BaseAdapter {
    private List<YongBeiDetailEntity.ResultBean.ListBean> items;
    private Context mContext;


    public BillItemAdapter(Context context, List<YongBeiDetailEntity.ResultBean.ListBean> items) {
        super(context, items);
        this.items = items;
        mContext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BillItemViewHolder holder;
        // Views are inflated and looked up only for a new row; a recycled convertView supplies its
        // holder through its tag.
        if (null == convertView) {
            holder = new BillItemViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_item_yongbei, null);
            holder.name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.money = (TextView) convertView.findViewById(R.id.tv_money);
            convertView.setTag(holder);
        } else {
            holder = (BillItemViewHolder) convertView.getTag();
        }
        YongBeiDetailEntity.ResultBean.ListBean item = items.get(position);
        // Money and title are shown exactly as the entity returns them, with no formatting.
        holder.money.setText(item.getMoney());
        holder.name.setText(item.getTitle());
        return convertView;
    }

    class BillItemViewHolder {
        TextView name;
        TextView money;
    }
}
