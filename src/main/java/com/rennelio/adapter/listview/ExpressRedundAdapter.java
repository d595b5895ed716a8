/*
 * Lists the tracking entries for a refund, each row showing an entry's text and time; the first
 * row uses the item_express_now layout and every later row uses item_express.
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

/**
 * 物流(订单详情)adapter
 */
public class ExpressRedundAdapter extends BaseAdapter {

    private Context context;
    private List<ExpressRufundEntity.ResultBean.ContentBean> list;

    public ExpressRedundAdapter(Context context, List<ExpressRufundEntity.ResultBean.ContentBean> list) {
        super(context, list);
        this.context = context;
        this.list = list;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 gets type 0, which must match the branch in getView that inflates
        // item_express_now.
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ExpressRedundViewHolder viewHolder;

        // Both branches bind the entry's text and time in the same way; they differ only in which
        // layout is inflated when there is no view to recycle.
        if (position == 0){
            if (convertView == null) {
                viewHolder = new ExpressRedundViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_express_now, null);
                viewHolder.infoText = (TextView) convertView.findViewById(R.id.tv_info);
                viewHolder.timeText = (TextView) convertView.findViewById(R.id.tv_time);

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ExpressRedundViewHolder) convertView.getTag();
            }
            ExpressRufundEntity.ResultBean.ContentBean contentBean = list.get(position);
            viewHolder.infoText.setText(contentBean.getContext());
            viewHolder.timeText.setText(contentBean.getTime());
        }else{
            if (convertView == null) {
                viewHolder = new ExpressRedundViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_express, null);
                viewHolder.infoText = (TextView) convertView.findViewById(R.id.tv_info);
                viewHolder.timeText = (TextView) convertView.findViewById(R.id.tv_time);

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ExpressRedundViewHolder) convertView.getTag();
            }
            ExpressRufundEntity.ResultBean.ContentBean contentBean = list.get(position);
            viewHolder.infoText.setText(contentBean.getContext());
            viewHolder.timeText.setText(contentBean.getTime());
        }

        return convertView;
    }

    private class ExpressRedundViewHolder {

        /**
         * Filled when the row is inflated and found again through the row's tag when the row is
         * recycled.
         */
        TextView infoText, timeText;

    }

}
