/*
 * Shows one row per record, with a title built from the card number, plus the creation time and
 * the amount. Rows are recycled through an EnergyViewHolder kept in the view's tag.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.EnergyEntity;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

public class EnergyAdapter extends BaseAdapter {

    private Context context;
    private List<EnergyEntity.ResultBean> beans;

    public EnergyAdapter(Context context, List<EnergyEntity.ResultBean> beans) {
        super(context, beans);
        this.context = context;
        this.beans = beans;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EnergyViewHolder mViewHolder = null;
        if (convertView == null) {
            mViewHolder = new EnergyViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_energy, null);
            mViewHolder.titleView = (TextView) convertView.findViewById(R.id.title);
            mViewHolder.timeView = (TextView) convertView.findViewById(R.id.time);
            mViewHolder.priceView = (TextView) convertView.findViewById(R.id.price);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (EnergyViewHolder) convertView.getTag();
        }
        EnergyEntity.ResultBean bean = beans.get(position);
        // The card number is wrapped in parentheses after the fixed label, so card "A123" becomes
        // the label followed by "(A123)". A null number appears as the text "null" through string
        // concatenation.
        mViewHolder.titleView.setText("赠送能量(" + bean.getCard_number() + ")");
        mViewHolder.timeView.setText(bean.getCreate_date_time());
        // The amount is shown as the raw string, with no sign or formatting.
        mViewHolder.priceView.setText(bean.getMoney());
        return convertView;
    }

    private class EnergyViewHolder {
        TextView titleView;
        TextView timeView;
        TextView priceView;
    }
}
