/*
 * Drives a two-level expandable list in which each group is a ResultBean whose getChild() list
 * supplies the entries shown when it expands. Counts and lookups read the list given at
 * construction, so group and child positions index straight into it. Group rows show only a name.
 * Child rows show a name plus an arrow whose visibility follows the child's flag. Both row kinds
 * recycle views through holders stored in the view's tag.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.JobEntity;
import com.rennelio.view.base.BaseExpandableListViewAdapter;

import java.util.List;

public class JobExpandableListAdapter extends BaseExpandableListViewAdapter {
    private Context context;
    private List<JobEntity.ResultBean> groups;

    public JobExpandableListAdapter(Context context, List<JobEntity.ResultBean> groups) {
        super(context, groups);
        this.context = context;
        this.groups = groups;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    /**
     * The group's child list is read on each call, so every group needs a non-null child list. An
     * empty list gives a count of 0.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).getChild().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getChild().get(childPosition);
    }

    /**
     * Ids are the positions themselves. getChildId likewise returns only childPosition, so
     * children at the same index in different groups share an id.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        JobGroupViewHolder mViewHolder = null;
        if (convertView == null) {
            mViewHolder = new JobGroupViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_exp_job, null);
            mViewHolder.nameView = (TextView) convertView.findViewById(R.id.exp_tvname);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (JobGroupViewHolder) convertView.getTag();
        }
        JobEntity.ResultBean bean = groups.get(groupPosition);
        mViewHolder.nameView.setText(bean.getName());
        return convertView;
    }

    /**
     * Group and child rows inflate different layouts and use different holder classes. The tag
     * cast here assumes the list passes back only views made by this method.
     */
    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        JobChildViewHolder mViewHolder = null;
        if (convertView == null) {
            mViewHolder = new JobChildViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_job, null);
            mViewHolder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
            mViewHolder.arrowView = (ImageView) convertView.findViewById(R.id.img_right);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (JobChildViewHolder) convertView.getTag();
        }
        JobEntity.ResultBean.ChildBean bean = groups.get(groupPosition).getChild().get(childPosition);
        mViewHolder.nameView.setText(bean.getName());
        // The arrow is set to visible or gone on every bind, so a recycled row never keeps the
        // previous child's arrow state.
        if (bean.getFlg()) {
            mViewHolder.arrowView.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.arrowView.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Returning true lets taps on child rows reach the ExpandableListView's child click listener.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    private class JobGroupViewHolder {
        TextView nameView;
    }

    private class JobChildViewHolder {
        TextView nameView;
        ImageView arrowView;
    }
}
