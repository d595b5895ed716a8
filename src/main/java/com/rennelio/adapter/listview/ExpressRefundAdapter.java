/*
 * Renders ContentBean tracking entries as a list of info and time rows. Row 0 is inflated from
 * item_express_now and every later row from item_express. getItemViewType and getViewTypeCount
 * declare these two row kinds, so the ListView only hands getView a convertView of the same kind.
 * Each branch keeps a holder in the tag and binds the entry's context and time text.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.ExpressRufundEntity;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

public class ExpressRefundAdapter extends BaseAdapter {

    private Context context;
    private List<ExpressRufundEntity.ResultBean.ContentBean> content;

    public ExpressRefundAdapter(Context context, List<ExpressRufundEntity.ResultBean.ContentBean> content) {
        super(context, content);
        this.context = context;
        this.content = content;
    }

    /**
     * A single holder type serves both layouts, since each layout has a tv_info and a tv_time.
     */
    private class ExpressTrackViewHolder {
        TextView infoView, timeView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        //展示第一段
        if (position == 0) {
            ExpressTrackViewHolder always = null;
            if (convertView == null) {
                always = new ExpressTrackViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_express_now, null);
                always.infoView = (TextView) convertView.findViewById(R.id.tv_info);
                always.timeView = (TextView) convertView.findViewById(R.id.tv_time);
                convertView.setTag(always);
            } else {
                always = (ExpressTrackViewHolder) convertView.getTag();
            }
            // The entry at the same position is bound, so row 0 shows the first element of
            // content.
            ExpressRufundEntity.ResultBean.ContentBean bean = content.get(position);
            always.infoView.setText(bean.getContext());
            always.timeView.setText(bean.getTime());
        //从第二段接着绘制
        } else {
            ExpressTrackViewHolder express = null;
            if (convertView == null) {
                express = new ExpressTrackViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_express, null);
                express.infoView = (TextView) convertView.findViewById(R.id.tv_info);
                express.timeView = (TextView) convertView.findViewById(R.id.tv_time);
                convertView.setTag(express);
            } else {
                express = (ExpressTrackViewHolder) convertView.getTag();
            }
            ExpressRufundEntity.ResultBean.ContentBean bean = content.get(position);
            express.infoView.setText(bean.getContext());
            express.timeView.setText(bean.getTime());
        }
        return convertView;
    }

    /**
     * Position 0 maps to type 0 and every other position to type 1. For example, position 3 gives
     * 1, so a recycled item_express view is never passed in for row 0.
     */
    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    /**
     * This must equal the number of distinct values getItemViewType returns, here 0 and 1. A
     * smaller count would let the list recycle views across the two layouts.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

}
