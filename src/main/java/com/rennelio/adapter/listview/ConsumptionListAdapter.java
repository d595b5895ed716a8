/*
 * Binds consumption records to list rows and reuses each inflated row through a holder stored as
 * the view's tag. getView inflates item_consumption only when no recycled view is passed. It then
 * fills the time, name and amount from the record at that position, picks an icon from the series
 * value and sets a payment label from the pay type. The record list is kept in a field and is also
 * handed to BaseAdapter.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.ConsumptionEntity;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

public class ConsumptionListAdapter extends BaseAdapter {
    private Context context;
    private List<ConsumptionEntity.ResultBean> list;
    public ConsumptionListAdapter(Context context, List<ConsumptionEntity.ResultBean> list) {
        super(context, list);
        this.context = context;
        this.list = list;
    }

    /**
     * Caches the child views of one row so recycled rows skip findViewById. One instance is
     * created per inflated row and attached with setTag.
     */
    private class ConsumptionViewHolder {
        TextView timeText;
        TextView nameText;
        TextView priceText;
        TextView typeText;
        ImageView iconView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ConsumptionViewHolder holder;
        if (convertView == null) {
            holder = new ConsumptionViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_consumption, null);
            holder.timeText = (TextView) convertView.findViewById(R.id.time);
            holder.nameText = (TextView) convertView.findViewById(R.id.name);
            holder.priceText = (TextView) convertView.findViewById(R.id.price);
            holder.typeText = (TextView) convertView.findViewById(R.id.type);
            holder.iconView = (ImageView) convertView.findViewById(R.id.iv);
            convertView.setTag(holder);
        } else {
            // A recycled row already carries the holder that was set as its tag when it was first
            // inflated.
            holder = (ConsumptionViewHolder) convertView.getTag();
        }
        ConsumptionEntity.ResultBean resultBean = list.get(position);
        holder.timeText.setText(resultBean.getCreate_date_time());
        holder.nameText.setText(resultBean.getOther_name());
        holder.priceText.setText(resultBean.getMoney());
        //是否是能量卡和能量卡包
        holder.iconView.setVisibility(View.VISIBLE);
        // Only series "6", "12" and "24" get an icon, mapped to energy_c, energy_b and energy_a;
        // any other value hides the icon.
        if (resultBean.getSeries().equals("6")) {
            holder.iconView.setImageResource(R.mipmap.energy_c);
        } else if (resultBean.getSeries().equals("12")) {
            holder.iconView.setImageResource(R.mipmap.energy_b);
        } else if (resultBean.getSeries().equals("24")) {
            holder.iconView.setImageResource(R.mipmap.energy_a);
        } else {
            holder.iconView.setVisibility(View.GONE);
        }

        //支付类型(1支付宝 2微信 3余额 4e卡 5礼金卡 6用呗)
        if (resultBean.getPay_type().equals("1")) {
            holder.typeText.setText("支付宝支付");
        } else if (resultBean.getPay_type().equals("2")) {
            holder.typeText.setText("微信支付");
        } else if (resultBean.getPay_type().equals("3")) {
            holder.typeText.setText("余额支付");
        } else if (resultBean.getPay_type().equals("4")) {
            // Shows at most the last four characters of the card id. For "6222001234" the start
            // index is 10 - 4 = 6, which gives "1234". For "12", Math.max clamps the index to 0
            // and the whole id is shown.
            holder.typeText.setText("E卡(尾号" + resultBean.getCard_id().substring(Math.max(0, resultBean.getCard_id().length() - 4)) + ")支付");
        } else if (resultBean.getPay_type().equals("5")) {
            holder.typeText.setText("礼金卡支付");
        } else if (resultBean.getPay_type().equals("6")) {
            holder.typeText.setText("用呗支付");
        } else if (resultBean.getPay_type().equals("7")) {
            holder.typeText.setText("鼓励金支付");
        }
        return convertView;
    }
}
