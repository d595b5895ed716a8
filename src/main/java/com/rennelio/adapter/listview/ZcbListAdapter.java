/*
 * Shows charging packages as tiles giving the minutes and the price. A tile's colours show whether
 * it is the checked one, and tiles over 999 minutes are greyed. Rows reuse a holder stored in the
 * view's tag.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.ZCBListEntity;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

public class ZcbListAdapter extends BaseAdapter {

    private List<ZCBListEntity.ResultBean> records;
    private Context mContext;

    public ZcbListAdapter(Context mContext, List<ZCBListEntity.ResultBean> list) {
        super(mContext, list);
        this.mContext = mContext;
        records = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ZcbViewHolder holder;
        if (null == convertView) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_zcb, null);
            holder = new ZcbViewHolder();
            holder.time = (TextView) convertView.findViewById(R.id.time);
            holder.price = (TextView) convertView.findViewById(R.id.price);
            holder.container= (LinearLayout) convertView.findViewById(R.id.lin);
            convertView.setTag(holder);
        } else {
            holder = (ZcbViewHolder) convertView.getTag();
        }
        final ZCBListEntity.ResultBean record = records.get(position);

        // check "1" gives white text on btn_radius4_red; any other value gives red text on
        // btn_radius4_trans_red.
        if (record.getCheck().equals("1")) {
            holder.time.setTextColor(ContextCompat.getColor(context, R.color.app_color_white));
            holder.price.setTextColor(ContextCompat.getColor(context, R.color.app_color_white));
            holder.container.setBackgroundResource(R.drawable.btn_radius4_red);
        } else {
            holder.time.setTextColor(ContextCompat.getColor(context, R.color.app_color_red));
            holder.price.setTextColor(ContextCompat.getColor(context, R.color.app_color_red));
            holder.container.setBackgroundResource(R.drawable.btn_radius4_trans_red);
        }
        // Runs after the check styling and overrides it. For example, a time of "1440" gives white
        // text on btn_radius4_gray whether the tile is checked or not, while "60" keeps the
        // check-based style. Integer.parseInt throws NumberFormatException if the time is not a
        // whole number.
        if (Integer.parseInt(record.getTime()) > 999) {
            holder.time.setTextColor(ContextCompat.getColor(context, R.color.app_color_white));
            holder.price.setTextColor(ContextCompat.getColor(context, R.color.app_color_white));
            holder.container.setBackgroundResource(R.drawable.btn_radius4_gray);
        }
        // The price gets the suffix 元 (yuan), and the time reads "充电:<n>分钟", meaning charging for
        // n minutes.
        holder.price.setText(record.getMoney() + "元");
        holder.time.setText("充电:" + record.getTime() + "分钟");
        return convertView;

    }

    class ZcbViewHolder {
        TextView time;
        TextView price;
        LinearLayout container;
    }
}
