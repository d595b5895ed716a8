/*
 * Lists E-cards with each card's number and balance, and shows a hint row when the balance is
 * below a threshold given at construction. getView recycles rows through an ECardPayViewHolder
 * kept in the view's tag. It compares the two values as BigDecimal, so both the threshold and
 * every card's money must be numeric strings.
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

public class ECardPayListAdapter extends BaseAdapter {

    private Context context;
    private List<ECardListEntity.ResultBean> cards;
    /**
     * The threshold is kept as a string and parsed again on every getView call. A null or
     * non-numeric value makes the BigDecimal constructor throw.
     */
    private String threshold;

    public ECardPayListAdapter(Context context, List<ECardListEntity.ResultBean> cards, String threshold) {
        super(context, cards);
        this.context = context;
        this.cards = cards;
        this.threshold = threshold;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ECardPayViewHolder mViewHolder = null;
        if (convertView == null) {
            mViewHolder = new ECardPayViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_ecardpaylist, null);
            mViewHolder.numberView = (TextView) convertView.findViewById(R.id.tv_num);
            mViewHolder.moneyView = (TextView) convertView.findViewById(R.id.tv_money);
            mViewHolder.hintLayout = (LinearLayout) convertView.findViewById(R.id.rl_yinc);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ECardPayViewHolder) convertView.getTag();
        }
        ECardListEntity.ResultBean bean = cards.get(position);
        mViewHolder.moneyView.setText(bean.getMoney());
        mViewHolder.numberView.setText(bean.getCard_number());
        BigDecimal threshold1 = new BigDecimal(threshold);
        // The money string is parsed the same way as the threshold, so a card with a blank or
        // non-numeric balance throws here when its row is bound.
        BigDecimal money = new BigDecimal(bean.getMoney());
        // 卡内金额低于阈值时显示提示
        if (money.compareTo(threshold1) == -1) {
            // Only a strict -1 from compareTo reaches this branch. Because compareTo ignores
            // scale, "10.00" against a threshold of "10" gives 0 and hides the hint, while "9.99"
            // gives -1 and shows it.
            mViewHolder.hintLayout.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.hintLayout.setVisibility(View.GONE);
        }
        return convertView;
    }

    private class ECardPayViewHolder {
        TextView numberView;
        TextView moneyView;
        LinearLayout hintLayout;
    }
}
