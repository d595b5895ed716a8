/*
 * Shows records as rows of title, time and amount, recycling row views through an
 * EcardAndYueViewHolder kept in each view's tag. The time and amount are copied as given, while
 * the title is picked from the record's type code.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.EcardAndYueEntity;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

public class EcardAndYueAdapter extends BaseAdapter {

    private Context context;
    private List<EcardAndYueEntity.ResultBean> beans;

    public EcardAndYueAdapter(Context context, List<EcardAndYueEntity.ResultBean> beans) {
        super(context, beans);
        this.context = context;
        this.beans = beans;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EcardAndYueViewHolder mViewHolder = null;
        if (convertView == null) {
            mViewHolder = new EcardAndYueViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_ecardandyue, null);
            mViewHolder.titleView = (TextView) convertView.findViewById(R.id.title);
            mViewHolder.timeView = (TextView) convertView.findViewById(R.id.time);
            mViewHolder.moneyView = (TextView) convertView.findViewById(R.id.money);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (EcardAndYueViewHolder) convertView.getTag();
        }
        EcardAndYueEntity.ResultBean bean = beans.get(position);
        mViewHolder.timeView.setText(bean.getCreate_date_time());
        // The money is shown as the raw string with no sign added, unlike the detail list. The
        // type code is then compared with String.equals, so a null code throws
        // NullPointerException.
        mViewHolder.moneyView.setText(bean.getMoney());
        //4 消费  6 退款  10 鼓励金兑换
        if (bean.getC_type().equals("4")) {
            mViewHolder.titleView.setText("消费");
        } else if (bean.getC_type().equals("6")) {
            mViewHolder.titleView.setText("退款");
        } else if (bean.getC_type().equals("10")) {
            // A code other than 4, 6 or 10 matches none of these branches and sets no title.
            mViewHolder.titleView.setText("鼓励金兑换");
        }
        return convertView;
    }

    private class EcardAndYueViewHolder {
        TextView titleView;
        TextView timeView;
        TextView moneyView;
    }
}
