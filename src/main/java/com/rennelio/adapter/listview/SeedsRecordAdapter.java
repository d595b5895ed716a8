/*
 * Lists seed records, one row per record with its kind, creation time and amount; the kind label
 * is chosen from the seed id. Rows reuse a holder kept in the view's tag.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.ZhuanYuEJiLuEntity;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

public class SeedsRecordAdapter extends BaseAdapter {
    private List<ZhuanYuEJiLuEntity.ResultBean> records;
    private Context mContext;

    public SeedsRecordAdapter(Context mContext, List<ZhuanYuEJiLuEntity.ResultBean> list) {
        super(mContext, list);
        this.mContext = mContext;
        records = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SeedsRecordViewHolder holder;
        if (null == convertView) {
            holder = new SeedsRecordViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_myseeds, null);
            holder.kind = (TextView) convertView.findViewById(R.id.tv_seedskind);
            holder.time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.money = (TextView) convertView.findViewById(R.id.tv_money);
            convertView.setTag(holder);
        } else {
            holder = (SeedsRecordViewHolder) convertView.getTag();
        }
        ZhuanYuEJiLuEntity.ResultBean record = records.get(position);
        // Seed id "6" is labelled "鼓励金" (incentive bonus); every other id shows "推广积分" (promotion
        // points).
        if (record.getSeed_id().equals("6")) {
            holder.kind.setText("鼓励金");
        } else {
            holder.kind.setText("推广积分");
        }
        holder.time.setText(record.getCreate_date_time());
        // The count is shown with a leading minus sign; for example, a seed count of "30" is
        // displayed as "-30".
        holder.money.setText("-" + record.getSeed_count());
        return convertView;
    }

    private class SeedsRecordViewHolder {
        TextView kind;
        TextView time;
        TextView money;
    }
}
