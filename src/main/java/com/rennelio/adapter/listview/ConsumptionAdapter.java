/*
 * Binds consumption records to item_consumption rows. Time, counterpart name and amount are shown
 * as sent. The series code is mapped to an energy icon, the glj label appears when that amount is
 * above zero, and the pay_type code becomes a payment method label. Rows are recycled through a
 * holder kept in the view's tag, so both branches of each visibility check set a value.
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

/**
 * 资金管理 -- 消费
 */

public class ConsumptionAdapter extends BaseAdapter {

    private Context context;
    private List<ConsumptionEntity.ResultBean> items;

    public ConsumptionAdapter(Context context, List<ConsumptionEntity.ResultBean> items) {
        super(context, items);
        this.context = context;
        this.items = items;
    }

    /**
     * Holds the six child views of one row. extraLabel is the R.id.glj view, toggled by the glj
     * amount.
     */
    private class ConsumptionViewHolder {
        TextView timeText;
        TextView nameText;
        TextView priceText;
        ImageView energyIcon;
        TextView extraLabel;
        TextView typeText;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ConsumptionViewHolder holder = null;
        if (convertView == null) {
            holder = new ConsumptionViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_consumption, null);
            holder.timeText = (TextView) convertView.findViewById(R.id.time);
            holder.nameText = (TextView) convertView.findViewById(R.id.name);
            holder.priceText = (TextView) convertView.findViewById(R.id.price);
            holder.typeText = (TextView) convertView.findViewById(R.id.type);
            holder.energyIcon = (ImageView) convertView.findViewById(R.id.iv);
            holder.extraLabel = (TextView) convertView.findViewById(R.id.glj);
            convertView.setTag(holder);
        } else {
            holder = (ConsumptionViewHolder) convertView.getTag();
        }


        ConsumptionEntity.ResultBean model = items.get(position);
        holder.timeText.setText(model.getCreate_date_time());
        holder.nameText.setText(model.getOther_name());
        holder.priceText.setText(model.getMoney());

        // 6: C动力 12:B动力 24:A动力
        holder.energyIcon.setVisibility(View.VISIBLE);
        if (model.getSeries().equals("6")) {
            holder.energyIcon.setImageResource(R.mipmap.energy_c);
        } else if (model.getSeries().equals("12")) {
            holder.energyIcon.setImageResource(R.mipmap.energy_b);
        } else if (model.getSeries().equals("24")) {
            holder.energyIcon.setImageResource(R.mipmap.energy_a);
        } else {
            holder.energyIcon.setVisibility(View.GONE);
        }
        // 管理金大于0时显示标签
        if (Float.parseFloat(model.getGlj_money()) > 0) {
            holder.extraLabel.setVisibility(View.VISIBLE);
        } else {
            holder.extraLabel.setVisibility(View.GONE);
        }
        // 1=支付宝支付,2=微信支付,3=余额支付4=E卡支付,5=礼金卡支付,6=用呗,7=鼓励金支付 8=京东支付
        if (model.getPay_type().equals("1")) {
            holder.typeText.setText("支付宝支付");
        } else if (model.getPay_type().equals("2")) {
            holder.typeText.setText("微信支付");
        } else if (model.getPay_type().equals("3")) {
            holder.typeText.setText("余额支付");
        } else if (model.getPay_type().equals("4")) {
            // The card suffix is substring(length-4, length): the last four characters.
            // "1234567890" gives "7890". card_id needs at least four characters, or
            // substring throws.
            holder.typeText.setText("E卡(尾号"+model.getCard_id().substring(model.getCard_id().length()-4,model.getCard_id().length())+")支付");
        } else if (model.getPay_type().equals("5")) {
            holder.typeText.setText("礼金卡支付");
        }else if (model.getPay_type().equals("6")) {
            holder.typeText.setText("用呗支付");
        }else if (model.getPay_type().equals("7")) {
            holder.typeText.setText("鼓励金支付");
        }else if (model.getPay_type().equals("8")) {
            holder.typeText.setText("京东支付");
        }
        return convertView;
    }
}
