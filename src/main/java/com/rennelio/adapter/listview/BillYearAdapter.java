/*
 * Shows bill entries grouped by year. Each row prints the group's time text and fills its nested
 * NoScrollListView with a new BillItemAdapter over that group's entries. Tapping an entry opens a
 * detail screen chosen by the entry's status.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.YongBeiDetailEntity;
import com.rennelio.view.activity.ByStages.DetailYongBeiDealSuccessActivity;
import com.rennelio.view.activity.ByStages.DetailYongBeiRepaySuccessOrOverdateActivity;
import com.rennelio.view.base.BaseAdapter;
import com.rennelio.view.custom.NoScrollListView;

import java.util.List;

public class BillYearAdapter extends BaseAdapter {
    private List<YongBeiDetailEntity.ResultBean> years;
    private Context mContext;

    public BillYearAdapter(Context context, List<YongBeiDetailEntity.ResultBean> items) {
        super(context, items);
        years = items;
        mContext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BillYearViewHolder holder;
        if (null == convertView) {
            holder = new BillYearViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_bill_year, null);
            holder.year = (TextView) convertView.findViewById(R.id.tv_year);
            holder.listView = (NoScrollListView) convertView.findViewById(R.id.listView);
            convertView.setTag(holder);
        } else {
            holder = (BillYearViewHolder) convertView.getTag();
        }
        final YongBeiDetailEntity.ResultBean item = years.get(position);
        holder.year.setText(item.getTime());
        // A fresh inner adapter is built on every bind, so a recycled row always shows the entries
        // of the group now at this position.
        BillItemAdapter adapter = new BillItemAdapter(mContext, item.getList());
        holder.listView.setAdapter(adapter);
        holder.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Here position indexes the group's inner list, not the year list. The two checks
                // exclude each other, so exactly one screen opens. Status "5" opens the
                // deal-success detail keyed by bill_info_id. Any other status, null included,
                // opens the repay-or-overdue detail keyed by id. The "5".equals form does not
                // throw on a null status.
                YongBeiDetailEntity.ResultBean.ListBean listBean = item.getList().get(position);
                if (!"5".equals(listBean.getStatus())) {
                    StartActivity(DetailYongBeiRepaySuccessOrOverdateActivity.class, "id", listBean.getId());
                }
                if ("5".equals(listBean.getStatus())) {
                    StartActivity(DetailYongBeiDealSuccessActivity.class, "bill_info_id", listBean.getBill_info_id());
                }
            }
        });
        return convertView;
    }

    class BillYearViewHolder {
        TextView year;
        NoScrollListView listView;
    }

}
