package com.rennelio.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.rennelio.adapter.listview.CalendarAdapter;
import com.rennelio.entity.CalendarEntity;

import java.util.List;

/**
 * Date picker of the travel booking: a list of months, each a grid of its days with their price.
 * CalendarAdapter draws the months and keeps one day selected across all of them.
 */
public class CalendarView extends ListView {

    public CalendarView(Context context) {
        super(context);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the given months, replacing any shown before.
     */
    public void initListView(List<CalendarEntity> list) {
        setAdapter(new CalendarAdapter(getContext(), list));
    }
}
