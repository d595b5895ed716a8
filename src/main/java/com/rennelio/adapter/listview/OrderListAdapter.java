/*
 * Binds orders awaiting shipment or delivery to rows of the item_debt layout. Here the money view
 * carries the pay field and the installment view carries a status label, so the layout is read
 * differently from the debt lists. getView reuses a holder stored in the recycled view's tag and
 * sets every text view on each call.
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

/**
 * 资金管理 -- 用呗，未出账单 -- 待发货.待收货.订单列表
 */
public class OrderListAdapter extends BaseAdapter {

    private Context context;
    private List<YongBeiNoBillEntity.ResultBean.OrderListBean> items;

    public OrderListAdapter(Context context, List<YongBeiNoBillEntity.ResultBean.OrderListBean> items) {
        super(context, items);
        this.items = items;
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderListViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_debt, null);
            holder = new OrderListViewHolder();
            holder.companyText = convertView.findViewById(R.id.tv_company);
            holder.timeText = convertView.findViewById(R.id.tv_time);
            // The layout's tv_money and tv_term_state ids are reused here for the payment and the
            // status, because item_debt fixes the ids.
            holder.payText = convertView.findViewById(R.id.tv_money);
            holder.statusText = convertView.findViewById(R.id.tv_term_state);
            convertView.setTag(holder);
        } else {
            holder = (OrderListViewHolder) convertView.getTag();
        }

        YongBeiNoBillEntity.ResultBean.OrderListBean model = items.get(position);
        holder.companyText.setText(model.getBusiness_name());
        // The time comes from create_date_time, not the curren_time field the debt lists show.
        holder.timeText.setText(model.getCreate_date_time());
        holder.payText.setText(model.getPay());
        // The constant goes first, so a null status does not throw. Only "2" and "3" set text, and
        // any other status leaves the label blank.
        if ("2".equals(model.getStatus())) {
            holder.statusText.setText("待发货");
        } else if ("3".equals(model.getStatus())){
            holder.statusText.setText("待收货");
        } else {
            holder.statusText.setText("");
        }
        return convertView;
    }

    class OrderListViewHolder {
        TextView companyText;
        TextView timeText;
        TextView payText;
        TextView statusText;
    }

}
