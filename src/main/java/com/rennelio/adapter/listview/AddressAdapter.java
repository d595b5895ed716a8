/*
 * Binds a list of address entries to rows that show only each entry's name. The list is handed to
 * BaseAdapter and also kept here so getView can read the entry at a position. Each row view
 * carries a ViewHolder2 in its tag, so a recycled view skips inflation and the findViewById
 * lookup.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.AddressEntity;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

public class AddressAdapter extends BaseAdapter {
    private Context context;// 运行上下文
    private List<AddressEntity.ListBean> items;// 信息集合

    // 构造器
    public AddressAdapter(Context context, List<AddressEntity.ListBean> items) {
        super(context, items);
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder2 holder ;
        // A null convertView means the list has no row to reuse, so one is inflated and its holder
        // stored. Otherwise the stored holder is taken back and only the text changes.
        if (convertView == null) {
            holder = new ViewHolder2();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_address, null);
            holder.tvName = (TextView)convertView
                    .findViewById(R.id.tv);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder2) convertView.getTag();
        }

        final AddressEntity.ListBean bean = items.get(position);
        holder.tvName.setText(bean.getName());
        return convertView;
    }

    private class ViewHolder2 {
        private TextView tvName;

    }
}
