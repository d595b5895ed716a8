/*
 * Builds one list row per step record, showing its date, its step count with a unit suffix and its
 * energy gain as a plus-signed gram value; rows are recycled through a view holder kept in each
 * row's tag.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.StepHistoryEntity;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

/**
 * Lists the step records, one row a day: the date, the steps and the energy they gave.
 */
public class StepHistoryAdapter extends BaseAdapter {

    private Context context;
    private List<StepHistoryEntity.ResultBean> beans;

    public StepHistoryAdapter(Context context, List<StepHistoryEntity.ResultBean> beans) {
        super(context, beans);
        this.context = context;
        this.beans = beans;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StepViewHolder mViewHolder = null;
        // A fresh row is inflated and its three text views looked up once; a recycled row gets
        // them back from its tag, skipping findViewById.
        if (convertView == null) {
            mViewHolder = new StepViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_step_history, null);
            mViewHolder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
            mViewHolder.stepView = (TextView) convertView.findViewById(R.id.tv_step);
            mViewHolder.nlView = (TextView) convertView.findViewById(R.id.tv_nl);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (StepViewHolder) convertView.getTag();
        }
        // position must index the list given to the constructor, the same list that is handed to
        // the base adapter.
        StepHistoryEntity.ResultBean bean = beans.get(position);
        mViewHolder.timeView.setText(bean.getDate());
        mViewHolder.stepView.setText(bean.getStep() + "步");
        mViewHolder.nlView.setText("+" + bean.getNl() + "g");
        return convertView;
    }

    private class StepViewHolder {
        TextView timeView;
        TextView stepView;
        TextView nlView;
    }
}
