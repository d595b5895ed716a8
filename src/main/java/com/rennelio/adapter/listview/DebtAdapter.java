/*
 * Fills item_debt rows with billing list entries and reuses inflated rows through a holder kept in
 * the view's tag. Each row shows the business name, the current time field, the money as text and
 * a term line built from the current and total installment numbers.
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
 * 用呗账单的账单适配器
 */
public class DebtAdapter extends BaseAdapter {
    private Context mContext;
    private List<YongBeiBillingEntity.ResultBean.ListBean> list;

    public DebtAdapter(Context context, List<YongBeiBillingEntity.ResultBean.ListBean> list) {
        super(context, list);
        this.mContext = context;
        this.list = list;
    }

    /**
     * Holds the four text views of one item_debt row, so a recycled row can be rebound without
     * looking them up again.
     */
    class DebtViewHolder {
        TextView companyText;
        TextView timeText;
        TextView moneyText;
        TextView termStateText;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DebtViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_debt, null);
            holder = new DebtViewHolder();
            holder.companyText = (TextView) convertView.findViewById(R.id.tv_company);
            holder.timeText = (TextView) convertView.findViewById(R.id.tv_time);
            holder.moneyText = (TextView) convertView.findViewById(R.id.tv_money);
            holder.termStateText = (TextView) convertView.findViewById(R.id.tv_term_state);
            convertView.setTag(holder);
        } else {
            holder = (DebtViewHolder) convertView.getTag();
        }
        YongBeiBillingEntity.ResultBean.ListBean listBean = list.get(position);
        holder.companyText.setText(listBean.getBusiness_name());
        holder.timeText.setText(listBean.getCurren_time());
        // String.valueOf passes a CharSequence, so setText never reads a numeric money value as a
        // resource id.
        holder.moneyText.setText(String.valueOf(listBean.getMoney()));
        // Builds the current-of-total term line: current_no 3 and sum_no 12 give 第3期(共12期).
        // Because %s takes any type, the getters' return types do not matter here.
        holder.termStateText.setText(String.format(Locale.CHINA, "第%s期(共%s期)", listBean.getCurrent_no(), listBean.getSum_no()));

        return convertView;
    }
}
