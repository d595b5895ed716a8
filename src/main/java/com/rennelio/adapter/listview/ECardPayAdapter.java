/*
 * Lists E-cards for a payment and marks each card whose balance is below the amount due. The
 * amount due is passed once to the constructor as a decimal string. getView compares it with each
 * card's money string using BigDecimal. Rows reuse their views through a holder kept in the tag.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.ECardListEntity;
import com.rennelio.view.base.BaseAdapter;

import java.math.BigDecimal;
import java.util.List;

public class ECardPayAdapter extends BaseAdapter {
    private Context context;
    private List<ECardListEntity.ResultBean> list;
    /**
     * Amount to be paid, as a decimal string. It is parsed again for every row, so it must be a
     * valid number or getView throws NumberFormatException.
     */
    private String MONEY;
    public ECardPayAdapter(Context context, List<ECardListEntity.ResultBean> list, String MONEY) {
        super(context, list);
        this.context = context;
        this.list = list;
        this.MONEY=MONEY;
    }

    private class ECardPayViewHolder {
        TextView numberText;
        TextView moneyText;
        LinearLayout insufficientLayout;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ECardPayViewHolder holder;
        if (convertView == null) {
            holder = new ECardPayViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_ecardpaylist, null);
            holder.numberText = (TextView) convertView.findViewById(R.id.tv_num);
            holder.moneyText = (TextView) convertView.findViewById(R.id.tv_money);
            holder.insufficientLayout = (LinearLayout) convertView.findViewById(R.id.rl_yinc);
            convertView.setTag(holder);
        } else {
            holder = (ECardPayViewHolder) convertView.getTag();
        }
        ECardListEntity.ResultBean resultBean = list.get(position);
        holder.moneyText.setText(resultBean.getMoney());
        holder.numberText.setText(resultBean.getCard_number());
        //余额不足
        BigDecimal zhifu1 = new BigDecimal(MONEY);
        BigDecimal ecarde = new BigDecimal(resultBean.getMoney());
        // compareTo returns -1 only for a strictly smaller balance. A balance of 49.99 against 50
        // shows the insufficient layout, and a balance of 50 hides it. The else branch resets
        // recycled rows.
        if (ecarde.compareTo(zhifu1) == -1) {
            holder.insufficientLayout.setVisibility(View.VISIBLE);
        }else {
            holder.insufficientLayout.setVisibility(View.GONE);
        }
        return convertView;
    }
}
