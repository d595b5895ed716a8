/*
 * Shows bill records grouped by time, one row per YongBeiDetailEntity.ResultBean, each with its
 * time label and a non-scrolling nested list of that group's entries. Each getView builds a fresh
 * YongBeiDetailItemAdapter over the group's list. It also sets a click handler that sends an entry
 * to one of two detail screens according to its status.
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

public class YongBeiDetailAdapter extends BaseAdapter {
    private Context mContext;
    private List<YongBeiDetailEntity.ResultBean> list;

    public YongBeiDetailAdapter(Context mContext, List<YongBeiDetailEntity.ResultBean> list) {
        super(mContext, list);
        this.list = list;
        this.mContext = mContext;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_bill_year, null);
            holder.year = (TextView) view.findViewById(R.id.tv_year);
            holder.listView = (NoScrollListView) view.findViewById(R.id.listView);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        final YongBeiDetailEntity.ResultBean bean = list.get(i);
        holder.year.setText(bean.getTime());
        // A new nested adapter is made on every bind, so a recycled row shows the current group's
        // entries and not those of the previous group.
        YongBeiDetailItemAdapter adapter = new YongBeiDetailItemAdapter(mContext, bean.getList());
        holder.listView.setAdapter(adapter);
        holder.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The index i here is the position inside the nested list and shadows the outer
                // row index, so it picks the entry from this group's list.
                YongBeiDetailEntity.ResultBean.ListBean bean1 = bean.getList().get(i);
                // Status "5" goes to DetailYongBeiDealSuccessActivity with bill_info_id. Any other
                // status, null included because "5".equals accepts null, goes to
                // DetailYongBeiRepaySuccessOrOverdateActivity with id. The two checks exclude each
                // other, so each click calls StartActivity once.
                if (!"5".equals(bean1.getStatus())) {
                    StartActivity(DetailYongBeiRepaySuccessOrOverdateActivity.class, "id", bean1.getId());
                }
                if ("5".equals(bean1.getStatus())) {
                    StartActivity(DetailYongBeiDealSuccessActivity.class, "bill_info_id", bean1.getBill_info_id());
                }
            }
        });
        return view;
    }

    class ViewHolder {
        TextView year;
        NoScrollListView listView;
    }
}
