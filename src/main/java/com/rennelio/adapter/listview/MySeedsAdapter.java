/*
 * Lists seed records, each row showing a label for the seed kind, the creation time and the seed
 * count. getView reuses the cached row views from the tag when the list offers a recycled row. It
 * then maps the record's seed id to a label through a chain of string comparisons before filling
 * the other two fields.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.MySeedsEntity;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

public class MySeedsAdapter extends BaseAdapter {

    private Context context;
    private List<MySeedsEntity.ListBean> items;

    public MySeedsAdapter(Context context, List<MySeedsEntity.ListBean> items) {
        super(context, items);
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MySeedsHolder holder;
        if (null == convertView) {
            holder = new MySeedsHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_myseeds, null);
            holder.seedKind = (TextView) convertView.findViewById(R.id.tv_seedskind);
            holder.time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.money = (TextView) convertView.findViewById(R.id.tv_money);
            convertView.setTag(holder);
        } else{
            holder = (MySeedsHolder) convertView.getTag();
        }

        MySeedsEntity.ListBean detail = items.get(position);
        // getSeed_id() must be non-null. Several ids share a label: "1", "8", "9" and "12" show
        // the encouragement-fund label, "2" and "13" show the promotion-points label, and "6" and
        // "7" show the transfer-to-balance label. Ids "3", "4" and "5" each have their own label.
        if (detail.getSeed_id().equals("1")) {
            holder.seedKind.setText("鼓励金");
        } else if(detail.getSeed_id().equals("2")) {
            holder.seedKind.setText("推广积分");
        } else if(detail.getSeed_id().equals("3")) {
            holder.seedKind.setText("注册种子");
        } else if(detail.getSeed_id().equals("4")) {
            holder.seedKind.setText("提现");
        } else if(detail.getSeed_id().equals("5")) {
            holder.seedKind.setText("幸运树管理费");
        } else if(detail.getSeed_id().equals("6")) {
            holder.seedKind.setText("转入余额");
        } else if(detail.getSeed_id().equals("7")) {
            holder.seedKind.setText("转入余额");
        } else if(detail.getSeed_id().equals("13")) {
            holder.seedKind.setText("推广积分");
        } else if(detail.getSeed_id().equals("9")) {
            holder.seedKind.setText("鼓励金");
        } else if(detail.getSeed_id().equals("8")) {
            holder.seedKind.setText("鼓励金");
        } else if(detail.getSeed_id().equals("12")) {
            holder.seedKind.setText("鼓励金");
        } else {
            holder.seedKind.setText("");
        }
        holder.time.setText(detail.getCreate_date_time());
        // The count is shown as given, with no sign or unit added.
        holder.money.setText(detail.getSeed_count());
        return convertView;
    }

    private class MySeedsHolder{
        TextView seedKind;
        TextView time;
        TextView money;
    }
}
