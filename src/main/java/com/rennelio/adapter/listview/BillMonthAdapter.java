/*
 * Lists monthly bill entries, each showing a month number, the amount with a currency suffix and a
 * status label. getView derives the month from the entry's time string and picks the label text
 * and color from the status code. The state view's original colors are captured once when a row is
 * inflated. This lets them be restored when a recycled row moves from the red overdue status back
 * to status 1 or 2.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.YongBeiAllBillEntity;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

public class BillMonthAdapter extends BaseAdapter {
    private List<YongBeiAllBillEntity.ResultBean.ListBean> items;
    private Context context;

    public BillMonthAdapter(Context context,List<YongBeiAllBillEntity.ResultBean.ListBean> items) {
        super(context,items);
        this.items = items;
        this.context = context;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup parent) {
        ViewHolder2 holder;
        if (convertView == null) {
            holder = new ViewHolder2();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_bill_month, null);
            holder.monthView = (TextView) convertView.findViewById(R.id.tv_month);
            holder.moneyView = (TextView) convertView.findViewById(R.id.tv_money);
            holder.stateView = (TextView) convertView.findViewById(R.id.tv_state);
            // Captured before any color change, so this holds the layout's own color list, which
            // later binds reuse from the holder.
            holder.stateColors = holder.stateView.getTextColors();
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder2) convertView.getTag();
        }

        YongBeiAllBillEntity.ResultBean.ListBean bean = items.get(i);
        // Takes the second dash-separated part as the month: a time of "X-05" gives strs[1] "05",
        // parsed to 5 and shown as "5月账单". A time without a dash throws
        // ArrayIndexOutOfBoundsException, and a non-numeric part throws NumberFormatException.
        String[] strs = bean.getTime().split("-");
        int month = Integer.valueOf(strs[1]);
        holder.monthView.setText(month+"月账单");
        holder.moneyView.setText(bean.getMoney()+"元");
        // The codes are compared as "1".equals(...), so a null status matches none of the three
        // checks without throwing.
        if ("1".equals(bean.getStatus())){
            holder.stateView.setTextColor(holder.stateColors);
            holder.stateView.setText("待还款");
        }
        if ("2".equals(bean.getStatus())){
            holder.stateView.setTextColor(holder.stateColors);
            holder.stateView.setText("已还款");
        }
        // "3" sets the red color. Rows with "1" or "2" use the layout's original state color.
        if ("3".equals(bean.getStatus())){
            holder.stateView.setTextColor(ContextCompat.getColor(context, R.color.app_color_red));
            holder.stateView.setText("已逾期");
        }

        return convertView;
    }


    class ViewHolder2 {
        TextView monthView, moneyView, stateView;
        /**
         * Color list read from the inflated layout and used to undo the red applied for status 3.
         */
        ColorStateList stateColors;
    }
}
