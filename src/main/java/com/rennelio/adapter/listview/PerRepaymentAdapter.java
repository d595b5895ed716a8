/*
 * Shows one row per repayment record: the time, the total from getYh_money, a detail line of
 * principal plus fee, and a status dot. Rows are inflated once and recycled through a cached view
 * holder. Status "1" or "4" selects yb_point_a, and any other value, null included, selects
 * yb_point_b.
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

/**
 * 记录adapter
 */

public class PerRepaymentAdapter extends BaseAdapter {
    private Context mContext;
    private List<YongBeiPerRepaymentEntity.ResultBean> list;
    public PerRepaymentAdapter(Context context, List<YongBeiPerRepaymentEntity.ResultBean> list) {
        super(context, list);
        mContext = context;
        this.list = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row brings its holder in the tag, so the lookups below run only for freshly
        // inflated rows.
        PerRepaymentViewHolder mHolder;
        if (convertView == null) {
            mHolder = new PerRepaymentViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_repayment_money, null);
            mHolder.timeText = (TextView) convertView.findViewById(R.id.tv_time);
            mHolder.moneyText = (TextView) convertView.findViewById(R.id.tv_money);
            mHolder.detailText = (TextView) convertView.findViewById(R.id.tv_detail);
            mHolder.pointIcon = (ImageView) convertView.findViewById(R.id.iv_point);
            convertView.setTag(mHolder);
        } else {
            mHolder = (PerRepaymentViewHolder) convertView.getTag();
        }
        YongBeiPerRepaymentEntity.ResultBean bean = list.get(position);
        mHolder.timeText.setText(bean.getCurren_time());
        // String.valueOf is needed because setText is not handed the raw value; a null value would
        // show as "null".
        mHolder.moneyText.setText(String.valueOf(bean.getYh_money()));
        mHolder.detailText.setText("含本金" + bean.getBj_money() + "+手续费" + bean.getBqsxf_money());
        // The constant-first equals keeps a null status from throwing and sends it to the else
        // branch.
        if ("1".equals(bean.getStatus()) || "4".equals(bean.getStatus())) {
            mHolder.pointIcon.setImageResource(R.mipmap.yb_point_a);
        } else {
            mHolder.pointIcon.setImageResource(R.mipmap.yb_point_b);
        }

        return convertView;
    }

    /**
     * Holds the four views each row rebinds.
     */
    class PerRepaymentViewHolder {
        private TextView timeText;
        private TextView moneyText;
        private TextView detailText;
        private ImageView pointIcon;
    }
}
