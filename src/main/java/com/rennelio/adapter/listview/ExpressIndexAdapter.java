/*
 * Shows a fixed number of rows, set at construction, each labelled "物流" followed by the Chinese
 * numeral of its 1-based position. Rows do not depend on any data list. Their views are reused
 * through a holder kept in the tag.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.tool.ChineseNumberUtil;
import com.rennelio.view.base.BaseAdapter;

public class ExpressIndexAdapter extends BaseAdapter{
    private int count;
    private Context context;
    public ExpressIndexAdapter(Context context,int count) {
        this.context=context;
        this.count=count;
    }

    @Override
    public int getCount() {
        // The row count is the constructor argument alone. With zero the list shows no rows.
        return count;
    }

    private class ExpressIndexViewHolder{
        TextView titleView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ExpressIndexViewHolder viewHolder=null;
        if(convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.item_express_left,null);
            viewHolder=new ExpressIndexViewHolder();
            viewHolder.titleView=(TextView)convertView.findViewById(R.id.tv_title);
            convertView.setTag(viewHolder);
        }else{
            viewHolder=(ExpressIndexViewHolder)convertView.getTag();
        }

        // Position is shifted by one, so row 0 gets toChineseNumber(1) and position 2 gets
        // toChineseNumber(3).
        viewHolder.titleView.setText("物流"+ChineseNumberUtil.toChineseNumber(position+1));
        return convertView;
    }
}
