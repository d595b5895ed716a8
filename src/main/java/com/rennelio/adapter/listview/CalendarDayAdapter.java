/*
 * Renders one calendar day cell per CalendarDayEntity, reusing inflated rows through
 * DayViewHolder. getView reads the entity at the position from the list given at construction. A
 * selected day gets a red cell with white text; any other day gets a white cell with dark day text
 * and red price text. Selection state lives in the entities, so whoever flips isSelected must
 * refresh the adapter to see the change.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.CalendarDayEntity;
import com.rennelio.view.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class CalendarDayAdapter extends BaseAdapter {

    /**
     * Holds the same list passed to the constructor, not a copy, so changes to the caller's list
     * show up on the next getView.
     */
    private List<CalendarDayEntity> days = new ArrayList<>();
    private Context viewContext;

    public CalendarDayAdapter(Context context, List<CalendarDayEntity> objList) {
        super(context, objList);
        viewContext = context;
        days = objList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DayViewHolder h;

        if (convertView == null) {
            h = new DayViewHolder();
            convertView = LayoutInflater.from(viewContext).inflate(R.layout.item_calendar_day, null);
            //找出控件
            h.dayText = (TextView) convertView.findViewById(R.id.tv_day);
            h.priceText = (TextView) convertView.findViewById(R.id.tv_price);
            h.container = (LinearLayout) convertView.findViewById(R.id.lin_container);
            //绑定到ViewHolder对象
            convertView.setTag(h);
        } else {
            //取出ViewHolder对象
            h = (DayViewHolder) convertView.getTag();
        }

        //设置数据
        final CalendarDayEntity day = days.get(position);
        // Both branches set the background and both text colours, so a recycled cell never keeps
        // the colours of the day it showed before.
        if (day.isSelected()) {
            h.container.setBackgroundColor(viewContext.getResources().getColor(R.color.app_color_red));
            h.dayText.setTextColor(viewContext.getResources().getColor(R.color.app_color_white));
            h.priceText.setTextColor(viewContext.getResources().getColor(R.color.app_color_white));
        } else {
            h.container.setBackgroundColor(viewContext.getResources().getColor(R.color.app_color_white));
            h.dayText.setTextColor(viewContext.getResources().getColor(R.color.app_color_text_dark));
            h.priceText.setTextColor(viewContext.getResources().getColor(R.color.app_color_red));
        }
        h.dayText.setText(day.getDay());
        h.priceText.setText(day.getPrice());

        return convertView;
    }

    /**
     * Caches the three child views, found once per inflated row and stored in the row's tag.
     */
    class DayViewHolder {
        TextView dayText;
        TextView priceText;
        LinearLayout container;
    }
}
