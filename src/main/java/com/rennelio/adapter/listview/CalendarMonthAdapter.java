/*
 * Shows one month per row: a year-month title above a GridView of day cells driven by a fresh
 * CalendarDayAdapter. Tapping a day first clears isSelected on every day of every month held by
 * this adapter, then marks the tapped day, so at most one day is selected across all months. The
 * whole month list is then refreshed, which rebuilds each grid's day adapter from the updated
 * entities. A tap on a non-blank day also passes the chosen date text to the base adapter's Toast.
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

public class CalendarMonthAdapter extends BaseAdapter {

    private Context viewContext;
    private List<CalendarEntity> calendars;

    public CalendarMonthAdapter(Context context, List<CalendarEntity> objList) {
        super(context, objList);
        this.viewContext = context;
        calendars = objList;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MonthViewHolder h;

        if (convertView == null) {
            h = new MonthViewHolder();
            convertView = LayoutInflater.from(viewContext).inflate(R.layout.item_calendar_month, null);
            //找出控件
            h.titleView = (TextView) convertView.findViewById(R.id.tv_yearMonth);
            h.dayGrid = (GridView) convertView.findViewById(R.id.gv_day);
            //绑定到ViewHolder对象
            convertView.setTag(h);
        } else {
            //取出ViewHolder对象
            h = (MonthViewHolder) convertView.getTag();
        }

        //设置数据
        final CalendarEntity calendar = calendars.get(position);

        List<CalendarDayEntity> days = calendar.getDays();
        // A new day adapter on each bind, so the grid reflects the current day entities of this
        // row's month even when the row view is recycled.
        CalendarDayAdapter adapter = new CalendarDayAdapter(viewContext, days);
        h.titleView.setText(calendar.getYearMonth());
        h.dayGrid.setAdapter(adapter);
        final List<CalendarDayEntity> finalDays = days;
        // The listener is replaced on each bind and captures position, calendar and finalDays for
        // this row, so clicks act on the month currently shown.
        h.dayGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int dayPosition, long id) {
                CalendarDayEntity day;
                CalendarEntity entity;

                //设置所有的日期为未选中状态
                for (int i = 0; i < calendars.size(); i++) {
                    entity = calendars.get(i);
                    for (int j = 0; j < entity.getDays().size(); j++) {
                        day = entity.getDays().get(j);
                        day.setSelected(false);

                        entity.getDays().set(j, day);
                        calendars.set(i, entity);
                    }
                }

                //设置当前的日期为选中状态
                for (int i = 0; i < finalDays.size(); i++) {
                    if (i == dayPosition) {
                        entity = calendars.get(position);
                        day = finalDays.get(i);
                        // A blank cell ends the click here. The selection is already cleared, so
                        // the list is refreshed, and no toast is shown.
                        if (TextUtils.isEmpty(day.getDay())) {
                            notifyDataSetChanged();
                            return;
                        }
                        day.setSelected(true);
                        finalDays.set(i, day);

                        entity.setDays(finalDays);
                        calendars.set(position, entity);

                        // Refreshing the month adapter rebinds every visible month and creates new
                        // day adapters, which repaints both the cleared cells and the newly
                        // selected one.
                        notifyDataSetChanged();
                    }
                }

                // Reached only for a non-blank day; joins the month title, the day text and 日 into
                // one message.
                Toast(calendar.getYearMonth() + finalDays.get(dayPosition).getDay() + "日");
            }
        });

        return convertView;
    }

    class MonthViewHolder {
        TextView titleView;
        GridView dayGrid;
    }
}
