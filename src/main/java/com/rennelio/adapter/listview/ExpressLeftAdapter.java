/*
 * Builds a column of numbered labels without any data list: the count given to the constructor
 * sets how many rows exist, and each row reads "物流" followed by its number from ChineseNumberUtil.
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

/**
 * 物流(订单详情)adapter
 */
public class ExpressLeftAdapter extends BaseAdapter {

    private Context context;

    private int num;

    /**
     * No list is passed to the base class; getCount supplies the row count straight from num.
     */
    public ExpressLeftAdapter(Context context, int num) {
        this.context = context;
        this.num = num;
    }

    @Override
    public int getCount() {
        return num;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ExpressLeftViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ExpressLeftViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_express_left, null);
            viewHolder.titleText = (TextView) convertView.findViewById(R.id.tv_title);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ExpressLeftViewHolder) convertView.getTag();
        }
        // Labels start at 1, so position 0 passes 1 to ChineseNumberUtil.toChineseNumber.
        viewHolder.titleText.setText("物流"+ ChineseNumberUtil.toChineseNumber(position+1));
        return convertView;
    }

    private class ExpressLeftViewHolder {

        TextView titleText;

    }

}
