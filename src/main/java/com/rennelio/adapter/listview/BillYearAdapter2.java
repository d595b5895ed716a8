/*
 * Lists bill years, each with its own nested list of monthly bills rendered by BillMonthAdapter.
 * Every getView call builds a fresh month adapter from the year's list. It also sets a click
 * listener that opens DetailBillMonthActivity with the clicked month's time and status in a
 * Bundle.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.YongBeiAllBillEntity;
import com.rennelio.view.activity.ByStages.DetailBillMonthActivity;
import com.rennelio.view.base.BaseAdapter;
import com.rennelio.view.custom.NoScrollListView;

import java.util.List;

public class BillYearAdapter2 extends BaseAdapter {
    private List<YongBeiAllBillEntity.ResultBean> years;
    private Context context;

    public BillYearAdapter2(Context context,List<YongBeiAllBillEntity.ResultBean> years) {
        super(context,years);
        this.years = years;
        this.context = context;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup parent) {
        ViewHolder2 holder;
        if (convertView == null) {
            holder = new ViewHolder2();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_bill_year, null);
            holder.yearView = (TextView) convertView.findViewById(R.id.tv_year);
            holder.listView = (NoScrollListView) convertView.findViewById(R.id.listView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder2) convertView.getTag();
        }

        // Declared final so the click listener below can capture the year shown in this row. A
        // recycled row gets a new listener bound to its new year.
        final YongBeiAllBillEntity.ResultBean year = years.get(i);
        holder.yearView.setText(year.getTime());
        // A new adapter is created on every bind rather than kept in the holder, so the nested
        // list always shows this year's months.
        BillMonthAdapter monthAdapter = new BillMonthAdapter(context,year.getList());
        holder.listView.setAdapter(monthAdapter);
        holder.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The i here is the clicked position in the nested list and shadows the outer row
                // index. It indexes the same list the month adapter was built from, so positions
                // line up.
                YongBeiAllBillEntity.ResultBean.ListBean listBean = year.getList().get(i);
                Bundle bundle = new Bundle();
                bundle.putString("time",listBean.getTime());
                bundle.putString("status",listBean.getStatus());//1待还款,2已还款,3已逾期
                StartActivity(DetailBillMonthActivity.class,bundle);
            }
        });
        return convertView;
    }

    class ViewHolder2 {
        TextView yearView;
        NoScrollListView listView;
    }
}
