/*
 * Lists job names for the user to choose from, showing a check image beside each entry whose flag
 * is set. Which job is marked is stored in the entries themselves, so a changed flag only shows
 * after the list is rebound.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.JobMakeEntity;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

/**
 * 类 名 称：JobAdapter
 * 类 描 述：选择职业适配器
 */

public class JobAdapter extends BaseAdapter {
    private List<JobMakeEntity.ResultBean> jobs;
    private Context context;

    public JobAdapter(Context context, List<JobMakeEntity.ResultBean> jobs) {
        super(context, jobs);
        this.context = context;
        this.jobs = jobs;
    }

    @Override
    public View getView(final int position, View convertVie, ViewGroup parent) {
        final JobViewHolder holder;
        if (convertVie == null) {
            holder = new JobViewHolder();
            convertVie = LayoutInflater.from(context).inflate(R.layout.item_job, null);
            holder.nameView = (TextView) convertVie.findViewById(R.id.tv_name);
            holder.checkIcon = (ImageView) convertVie.findViewById(R.id.img_right);

            convertVie.setTag(holder);
        } else {
            holder = (JobViewHolder) convertVie.getTag();
        }
        final JobMakeEntity.ResultBean item = jobs.get(position);
        holder.nameView.setText(item.getName());
        // Both branches set the visibility, so a recycled row never keeps a check image from the
        // job it showed before.
        if (item.getFlg()) {
            holder.checkIcon.setVisibility(View.VISIBLE);
        } else {
            holder.checkIcon.setVisibility(View.GONE);
        }
        return convertVie;
    }

    /**
     * Caches the name text and check image, so recycled rows skip the view lookups.
     */
    private class JobViewHolder {
        TextView nameView;
        ImageView checkIcon;
    }
}
