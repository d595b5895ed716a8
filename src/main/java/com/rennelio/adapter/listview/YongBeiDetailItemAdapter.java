/*
 * Shows each ListBean of a detail result as a row with its title and money. A recycled row keeps
 * its two TextViews in a view holder stored as its tag, so inflation and view lookups happen only
 * for a fresh row. Reused rows just get new text.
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

public class YongBeiDetailItemAdapter extends BaseAdapter {
    private List<YongBeiDetailEntity.ResultBean.ListBean> list;
    private Context mContext;

    public YongBeiDetailItemAdapter(Context context, List<YongBeiDetailEntity.ResultBean.ListBean> list) {
        super(context, list);
        this.list = list;
        mContext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        YongBeiDetailViewHolder holder = null;
        if (convertView == null) {
            holder = new YongBeiDetailViewHolder();
            // Inflated with a null parent, so the root layout parameters from the XML are not tied
            // to the list's container.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_item_yongbei, null);
            holder.nameView = convertView.findViewById(R.id.tv_name);
            holder.moneyView = convertView.findViewById(R.id.tv_money);
            convertView.setTag(holder);
        } else {
            holder = (YongBeiDetailViewHolder) convertView.getTag();
        }
        // Reads the list reference given to the constructor, so position must lie within its
        // current size or get throws.
        YongBeiDetailEntity.ResultBean.ListBean bean = list.get(position);
        holder.moneyView.setText(bean.getMoney());
        holder.nameView.setText(bean.getTitle());
        return convertView;
    }

    class YongBeiDetailViewHolder {
        TextView nameView;
        TextView moneyView;
    }
}
