/*
 * Backs an alphabetically grouped list. Each SortModel row shows its name, and the first row of
 * each initial letter also shows that letter as a header. The class extends the platform
 * BaseAdapter directly and implements SectionIndexer, using the character code of a row's first
 * sort letter as its section number. Headers appear only at the first row of each letter, so the
 * list must keep rows with the same letter together. When built with a collection of checked
 * names, matching rows are drawn in red with a check mark.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.SortModel;

import java.util.Collection;
import java.util.List;

public class SortAdapter extends BaseAdapter implements SectionIndexer {
    /**
     * setData replaces this list wholesale. getCount and getView assume it is non-null.
     */
    private List<SortModel> list = null;
    private Context context;
    /**
     * This stays null with the two-argument constructor, and then rows keep whatever text color
     * and check mark their layout gives them.
     */
    private Collection<String> checkedNames;

    public SortAdapter(Context mContext, List<SortModel> list) {
        this.context = mContext;
        this.list = list;
    }

    public SortAdapter(Context mContext, List<SortModel> list, Collection<String> checkedNames) {
        this.context = mContext;
        this.list = list;
        this.checkedNames = checkedNames;
    }

    /**
     * Swaps in the new list and redraws, so the section headers are worked out again from the new
     * order.
     */
    public void setData(List<SortModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup arg2) {
        SortViewHolder viewHolder;
        final SortModel mContent = list.get(position);
        if (view == null) {
            viewHolder = new SortViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_sort, null);
            viewHolder.titleView = (TextView) view.findViewById(R.id.title);
            viewHolder.catalogView = (TextView) view.findViewById(R.id.catalog);
            viewHolder.checkView = (ImageView) view.findViewById(R.id.iv_check);
            view.setTag(viewHolder);
        } else {
            viewHolder = (SortViewHolder) view.getTag();
        }

        // For sort letters "A", "A", "B", the sections are 65, 65 and 66, and the first positions
        // for those sections are 0 and 2. Only rows 0 and 2 show a header.
        int section = getSectionForPosition(position);

        if (position == getPositionForSection(section)) {
            viewHolder.catalogView.setVisibility(View.VISIBLE);
            viewHolder.catalogView.setText(mContent.getSortLetters());
        } else {
            viewHolder.catalogView.setVisibility(View.GONE);
        }

        // Only the part before the first "-" is shown, so "Name-01" displays as "Name". The check
        // below still compares the full name.
        viewHolder.titleView.setText(this.list.get(position).getName().split("-")[0]);
        if (checkedNames != null) {
            if (checkedNames.contains(this.list.get(position).getName())) {
                viewHolder.titleView.setTextColor(ContextCompat.getColor(context, R.color.app_color_red));
                viewHolder.checkView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.titleView.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_dark));
                viewHolder.checkView.setVisibility(View.GONE);
            }
        }

        return view;

    }

    @Override
    public int getSectionForPosition(int position) {
        // A section is the character code of the first sort letter, so 'B' gives 66.
        return list.get(position).getSortLetters().charAt(0);
    }

    /**
     * 根据首字母的char值获取该分类第一次出现的位置，没有则返回-1
     */
    @Override
    public int getPositionForSection(int section) {
        // The search runs over the list in order and returns the first matching index, or -1 when
        // no row has that letter.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = list.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public Object[] getSections() {
        // No section labels are provided.
        return null;
    }

    final static class SortViewHolder {
        TextView titleView;
        TextView catalogView;
        ImageView checkView;
    }
}
