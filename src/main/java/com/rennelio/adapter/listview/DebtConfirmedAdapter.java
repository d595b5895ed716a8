/*
 * Binds confirmed installment entries to item_debt rows, the same layout DebtAdapter uses, and
 * caches each row's views in a holder stored as its tag. Rows show the business name, time, money
 * and a term line. The entries come from YongBeiNoBillEntity rather than the billing entity, and
 * the term line is worded as periods remaining instead of the current period.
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
import java.util.Locale;

/**
 * 用呗 确认账单的列表适配器
 */
public class DebtConfirmedAdapter extends BaseAdapter {
    private Context mContext;

    private List<YongBeiNoBillEntity.ResultBean.ListBean> list;

    public DebtConfirmedAdapter(Context context, List<YongBeiNoBillEntity.ResultBean.ListBean> list) {
        super(context, list);
        this.mContext = context;
        this.list = list;
    }

    /**
     * Holds the four text views of one inflated item_debt row and is retrieved from the tag when
     * the row is recycled.
     */
    class DebtConfirmedViewHolder {
        TextView companyText;
        TextView timeText;
        TextView moneyText;
        TextView termStateText;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DebtConfirmedViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_debt, null);
            holder = new DebtConfirmedViewHolder();
            holder.companyText = (TextView) convertView.findViewById(R.id.tv_company);
            holder.timeText = (TextView) convertView.findViewById(R.id.tv_time);
            holder.moneyText = (TextView) convertView.findViewById(R.id.tv_money);
            holder.termStateText = (TextView) convertView.findViewById(R.id.tv_term_state);
            convertView.setTag(holder);
        } else {
            holder = (DebtConfirmedViewHolder) convertView.getTag();
        }
        // The position indexes the list given to the constructor, so the row order follows that
        // list's order.
        YongBeiNoBillEntity.ResultBean.ListBean bean = list.get(position);
        holder.companyText.setText(bean.getBusiness_name());
        holder.timeText.setText(bean.getCurren_time());
        // Converting with String.valueOf keeps setText from reading a numeric value as a resource
        // id.
        holder.moneyText.setText(String.valueOf(bean.getMoney()));
        // current_no is printed after 剩余 (remaining). For current_no 4 and sum_no 12 the row reads
        // 剩余4期(共12期).
        holder.termStateText.setText(String.format(Locale.CHINA, "剩余%s期(共%s期)", bean.getCurrent_no(), bean.getSum_no()));
        return convertView;
    }

}
