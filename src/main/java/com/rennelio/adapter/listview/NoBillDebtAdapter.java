/*
 * Binds unbilled installment debts to rows of the item_debt layout, which the billed list also
 * uses. getView inflates a row only when no recycled view is given and keeps a holder of four text
 * views in the view's tag. Each call copies merchant name, time, amount and a
 * remaining-installments label from items at the position.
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
 * 资金管理 -- 用呗，未出账单列表
 */
public class NoBillDebtAdapter extends BaseAdapter {

    private Context context;
    /**
     * This is the same list passed to the superclass; getView reads it by position.
     */
    private List<YongBeiNoBillEntity.ResultBean.ListBean> items;

    public NoBillDebtAdapter(Context context, List<YongBeiNoBillEntity.ResultBean.ListBean> items) {
        super(context, items);
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NoBillDebtViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_debt, null);
            holder = new NoBillDebtViewHolder();
            holder.companyText = convertView.findViewById(R.id.tv_company);
            holder.timeText = convertView.findViewById(R.id.tv_time);
            holder.moneyText = convertView.findViewById(R.id.tv_money);
            holder.termStateText = convertView.findViewById(R.id.tv_term_state);
            convertView.setTag(holder);
        } else {
            holder = (NoBillDebtViewHolder) convertView.getTag();
        }

        YongBeiNoBillEntity.ResultBean.ListBean model = items.get(position);
        holder.companyText.setText(model.getBusiness_name());
        holder.timeText.setText(model.getCurren_time());
        holder.moneyText.setText(String.valueOf(model.getMoney()));
        // current_no fills the remaining count and sum_no fills the total. 4 and 12 give
        // "剩余4期(共12期)".
        holder.termStateText.setText(String.format(Locale.CHINA, "剩余%s期(共%s期)", model.getCurrent_no(), model.getSum_no()));
        return convertView;
    }

    /**
     * As a non-static inner class, each holder keeps a reference to its adapter.
     */
    class NoBillDebtViewHolder {
        TextView companyText;
        TextView timeText;
        TextView moneyText;
        TextView termStateText;
    }

}
