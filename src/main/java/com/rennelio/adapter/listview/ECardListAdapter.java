/*
 * Binds a list of E-card entries to rows that show each card's number and available money, with
 * two tappable areas per row. getView inflates a row once and caches its sub-views in an
 * ECardViewHolder stored as the view's tag. On every bind it rewrites the texts and both click
 * listeners from the card at that position. The top-up area opens ECardTopUpActivity with the card
 * number, id and a fixed type of "3". The password area opens UpdatePwdECardActivity with only the
 * card number.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.ECardListEntity;
import com.rennelio.view.activity.ECardTopUpActivity;
import com.rennelio.view.activity.UpdatePwdECardActivity;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

public class ECardListAdapter extends BaseAdapter {

    private Context context;
    /**
     * getView indexes this list directly by position, so a position outside its range throws
     * IndexOutOfBoundsException.
     */
    private List<ECardListEntity.ResultBean> cards;

    public ECardListAdapter(Context context, List<ECardListEntity.ResultBean> cards) {
        super(context, cards);
        this.context = context;
        this.cards = cards;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ECardViewHolder mViewHolder = null;
        // A null convertView means no row is being recycled, so the layout is inflated and its
        // views are looked up once. A recycled row reuses the holder from its tag instead of
        // repeating findViewById.
        if (convertView == null) {
            mViewHolder = new ECardViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_ecardlist_item, null);
            mViewHolder.numberView = (TextView) convertView.findViewById(R.id.tv_num);
            mViewHolder.moneyView = (TextView) convertView.findViewById(R.id.tv_money);
            mViewHolder.topUpLayout = (LinearLayout) convertView.findViewById(R.id.ly_congz);//充值
            mViewHolder.updatePwdLayout = (LinearLayout) convertView.findViewById(R.id.ly_updatepwd);//修改密码
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ECardViewHolder) convertView.getTag();
        }
        // The card is final so the anonymous listeners below can capture it. Each listener
        // therefore launches with the card bound in this call, not the one the recycled row showed
        // before.
        final ECardListEntity.ResultBean card = cards.get(position);
        mViewHolder.numberView.setText(card.getCard_number());
        mViewHolder.moneyView.setText(card.getMoney());
        mViewHolder.topUpLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ECardTopUpActivity.class);
                intent.putExtra("card_num", card.getCard_number());
                intent.putExtra("card_id", card.getId());
                intent.putExtra("type", "3");
                context.startActivity(intent);
            }
        });
        // The listener is replaced on every bind rather than set once at inflation, because a
        // listener set once would keep the first card it captured.
        mViewHolder.updatePwdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, UpdatePwdECardActivity.class);///修改密码
                intent.putExtra("card_num", card.getCard_number());
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    private class ECardViewHolder {
        TextView numberView;//E卡卡号
        TextView moneyView;//E卡可用金额
        LinearLayout topUpLayout;//充值
        LinearLayout updatePwdLayout;//修改密码
    }
}
