/*
 * Binds billed installment debts to rows of the item_debt layout. getView inflates a row only when
 * the list passes no recycled view. It stores a holder of the four text views in the view's tag,
 * and on later calls reads that holder back instead of searching the view tree again. Each call
 * then copies the merchant name, time, amount and an installment label from items at the given
 * position.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.YongBeiBillingEntity;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;
import java.util.Locale;

/**
 * 资金管理 -- 用呗 -- 已出账单列表
 */
public class BillingDebtAdapter extends BaseAdapter {

    private Context context;
    /**
     * This is the same list handed to the superclass. getView indexes it directly, so position
     * must be below its size.
     */
    private List<YongBeiBillingEntity.ResultBean.ListBean> items;

    public BillingDebtAdapter(Context context, List<YongBeiBillingEntity.ResultBean.ListBean> items) {
        super(context, items);
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BillingDebtViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_debt, null);
            holder = new BillingDebtViewHolder();
            holder.companyText = convertView.findViewById(R.id.tv_company);
            holder.timeText = convertView.findViewById(R.id.tv_time);
            holder.moneyText = convertView.findViewById(R.id.tv_money);
            holder.termStateText = convertView.findViewById(R.id.tv_term_state);
            convertView.setTag(holder);
        } else {
            holder = (BillingDebtViewHolder) convertView.getTag();
        }

        YongBeiBillingEntity.ResultBean.ListBean model = items.get(position);
        holder.companyText.setText(model.getBusiness_name());
        holder.timeText.setText(model.getCurren_time());
        holder.moneyText.setText(String.valueOf(model.getMoney()));
        // Both numbers are inserted through %s, so any type prints. current_no 3 and sum_no 12
        // give "第3期(共12期)".
        holder.termStateText.setText(String.format(Locale.CHINA, "第%s期(共%s期)", model.getCurrent_no(), model.getSum_no()));
        return convertView;
    }

    class BillingDebtViewHolder {
        TextView companyText;
        TextView timeText;
        TextView moneyText;
        TextView termStateText;
    }

}
