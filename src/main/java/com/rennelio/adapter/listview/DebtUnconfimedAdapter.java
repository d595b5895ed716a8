/*
 * Binds unconfirmed orders to item_debt rows and reuses each row's views through a holder stored
 * as its tag. Unlike the other debt adapters, it puts an order status label in the term field,
 * shows the creation time in the time field and uses the pay field as the amount.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.YongBeiNoBillEntity;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

/**
 * 用呗确认账单 未确认账单列表适配器
 */
public class DebtUnconfimedAdapter extends BaseAdapter {
    private Context mContext;
    private List<YongBeiNoBillEntity.ResultBean.OrderListBean> list;

    public DebtUnconfimedAdapter(Context context, List<YongBeiNoBillEntity.ResultBean.OrderListBean> list) {
        super(context, list);
        this.list = list;
        this.mContext = context;
    }

    /**
     * Caches the row's text views; the term view here holds a status label rather than installment
     * counts.
     */
    class DebtUnconfirmedViewHolder {
        TextView companyText;
        TextView timeText;
        TextView moneyText;
        TextView termStateText;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DebtUnconfirmedViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_debt, null);
            holder = new DebtUnconfirmedViewHolder();
            holder.companyText = (TextView) convertView.findViewById(R.id.tv_company);
            holder.timeText = (TextView) convertView.findViewById(R.id.tv_time);
            holder.moneyText = (TextView) convertView.findViewById(R.id.tv_money);
            holder.termStateText = (TextView) convertView.findViewById(R.id.tv_term_state);
            convertView.setTag(holder);
        } else {
            holder = (DebtUnconfirmedViewHolder) convertView.getTag();
        }
        YongBeiNoBillEntity.ResultBean.OrderListBean listBean = list.get(position);
        holder.companyText.setText(listBean.getBusiness_name());
        // Status "2" shows 待发货 and "3" shows 待收货. Putting the literal first means a null status
        // leaves the label blank instead of throwing.
        if ("2".equals(listBean.getStatus())) {
            holder.termStateText.setText("待发货");
        } else if ("3".equals(listBean.getStatus())) {
            holder.termStateText.setText("待收货");
        } else {
            // Clearing the label for any other status keeps a recycled row from showing the
            // previous order's status.
            holder.termStateText.setText("");
        }
        holder.timeText.setText(listBean.getCreate_date_time());
        // The amount comes from the order's pay field, not a money field as in the other debt
        // adapters.
        holder.moneyText.setText(listBean.getPay());

        return convertView;
    }
}
