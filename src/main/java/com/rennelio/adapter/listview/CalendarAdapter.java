/*
 * Shows a list of months, each row a year-month header over a grid of day cells filled by a new
 * CalendarDayAdapter. Tapping a day cell clears the selected flag on every day of every month,
 * then marks the tapped day unless its day text is empty. It then redraws the list and passes
 * year-month, day and "日" to Toast. Selection lives in the shared day entities, so it survives row
 * recycling.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.CalendarDayEntity;
import com.rennelio.entity.CalendarEntity;
import com.rennelio.view.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class CalendarAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * The same list is handed to the base adapter, and the click handler changes its day objects
     * in place, so each redraw shows the current selection.
     */
    private List<CalendarEntity> entities;

    public CalendarAdapter(Context mContext, List<CalendarEntity> entities) {
        super(mContext, entities);
        this.mContext = mContext;
        this.entities = entities;
    }

    @Override
    public View getView(final int outPosition, View convertView, ViewGroup parent) {

        CalendarViewHolder holder;
        final CalendarEntity item;

        // Rows are inflated once and their views cached in the tag, so recycled rows skip the
        // findViewById lookups.
        if (convertView == null) {
            holder = new CalendarViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_calendar_month, null);
            holder.yearMonthText = (TextView) convertView.findViewById(R.id.tv_yearMonth);
            holder.dayGrid = (GridView) convertView.findViewById(R.id.gv_day);
            convertView.setTag(holder);
        } else {
            holder = (CalendarViewHolder) convertView.getTag();
        }

        item = entities.get(outPosition);
        final List<CalendarDayEntity> days = item.getDays();
        // A fresh day adapter is built on every bind, so the grid reads the selected flags as they
        // stand now.
        CalendarDayAdapter dayAdapter = new CalendarDayAdapter(mContext, days);

        holder.yearMonthText.setText(item.getYearMonth());
        holder.dayGrid.setAdapter(dayAdapter);

        // Each bind replaces the listener, which captures this row's outPosition and days list.
        holder.dayGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Clearing every month first keeps at most one day selected across the whole
                // calendar.
                for (int m = 0; m < entities.size(); m++) {
                    CalendarEntity item = entities.get(m);

                    for (int c = 0; c < item.getDays().size(); c++) {
                        CalendarDayEntity dayItem = item.getDays().get(c);
                        dayItem.setSelected(false);
                        item.getDays().set(c, dayItem);
                        entities.set(m, item);
                    }
                }

                // Only the iteration where j equals position does anything, so this acts like
                // indexing days by position.
                for (int j = 0; j < days.size(); j++) {
                    if (j == position) {
                        CalendarEntity calender = entities.get(outPosition);
                        CalendarDayEntity day = days.get(j);

                        // A cell with no day number redraws the cleared selection and returns here,
                        // before the toast.
                        if (TextUtils.isEmpty(day.getDay())) {
                            notifyDataSetChanged();
                            return;
                        } else {
                            day.setSelected(true);
                            days.set(j, day);
                            calender.setDays(days);
                            entities.set(outPosition, calender);
                            notifyDataSetChanged();
                        }
                    }

                }

                // Reached only for a day with non-empty text.
                CalendarDayEntity dayItem = days.get(position);
                Toast(item.getYearMonth() + dayItem.getDay() + "日");
            }
        });

        return convertView;
    }

    class CalendarViewHolder {
        TextView yearMonthText;
        GridView dayGrid;
    }

}
