/*
 * Renders a repayment list from YongBeiPerRepaymentEntity results. Each row shows the time, the
 * getYh_money amount, a principal-and-fee line and a dot image chosen by status.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.YongBeiPerRepaymentEntity;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

public class RepaymentMoneyAdapter extends BaseAdapter {


    private List<YongBeiPerRepaymentEntity.ResultBean> items;
    private Context adapterContext;


    public RepaymentMoneyAdapter(Context content, List<YongBeiPerRepaymentEntity.ResultBean> items) {
        super(content, items);
        this.adapterContext = content;
        this.items = items;

    }


    //BaseAdapter的核心方法，决定了每个子项的内容
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Views are found once per new row and cached as its tag. Each call then rebinds all of
        // them from the item at position.
        ViewHolder2 viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder2();
            convertView = LayoutInflater.from(adapterContext).inflate(R.layout.item_repayment_money, null);
            viewHolder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
            viewHolder.moneyView = (TextView) convertView.findViewById(R.id.tv_money);
            viewHolder.detailView = (TextView) convertView.findViewById(R.id.tv_detail);
            viewHolder.pointView = (ImageView) convertView.findViewById(R.id.iv_point);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder2) convertView.getTag();
        }

        YongBeiPerRepaymentEntity.ResultBean item = items.get(position);
        viewHolder.timeView.setText(item.getCurren_time());
        viewHolder.moneyView.setText(item.getYh_money()+"");
        // Builds a fixed breakdown, so principal 100 and fee 2 give 含本金100+手续费2.
        viewHolder.detailView.setText("含本金" + item.getBj_money() + "+手续费" + item.getBqsxf_money());

        // Status "1" or "4" selects yb_point_a, and every other value, including null, selects
        // yb_point_b. Putting the literal on the left keeps a null status from throwing. Both
        // branches set an image, so a reused row never keeps the previous dot.
        if ("1".equals(item.getStatus()) || "4".equals(item.getStatus())) {
            viewHolder.pointView.setImageResource(R.mipmap.yb_point_a);
        } else {
            viewHolder.pointView.setImageResource(R.mipmap.yb_point_b);
        }

        return convertView;
    }

    class ViewHolder2 {
        TextView timeView;
        TextView moneyView;
        TextView detailView;
        ImageView pointView;
    }

}
