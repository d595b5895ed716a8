/*
 * Builds a twelve-month calendar for picking a date and hands it to the calendar view. Each month
 * is a flat list of cells: blank leading cells pad the start up to the weekday of the first day,
 * and every real day carries a fixed price label. DateUtils supplies the day counts, first
 * weekdays and current year.
 */
package com.rennelio.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.rennelio.R;
import com.rennelio.databinding.ActivitySelectDateBinding;
import com.rennelio.entity.CalendarDayEntity;
import com.rennelio.entity.CalendarEntity;
import com.rennelio.tool.DateUtils;
import com.rennelio.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SelectDateActivity extends BaseActivity {
    private ActivitySelectDateBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_date);
        initTitleBar();
        initData();
    }

    private void initTitleBar() {
        binding.titleBar.setCenterText("选择日期");
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initData() {
        List<CalendarEntity> list = new ArrayList<>();
        for (int j = 0; j < 12; j++) {
            List<CalendarDayEntity> days = new ArrayList<>();
            // getDaysInMonth is given the 1-based month number, while getFirstDayOfWeek is given
            // the loop index j.
            int dayOfMonth = DateUtils.getDaysInMonth(j + 1);
            int firstDatOfWeek = DateUtils.getFirstDayOfWeek(j);
            // A month of 30 days whose first-weekday value is 3 gets 30 + 3 - 1 = 32 cells; i = 0
            // and 1 are blank, i = 2 becomes day 1, and i = 31 becomes day 30.
            for (int i = 0; i < dayOfMonth + firstDatOfWeek - 1; i++) {
                CalendarDayEntity calendarDayEntity = new CalendarDayEntity();
                if (i >= firstDatOfWeek - 1) {
                    calendarDayEntity.setDay(String.valueOf(i + 1 - (firstDatOfWeek - 1)));
                    calendarDayEntity.setPrice("¥290");
                } else {
                    calendarDayEntity.setDay("");
                    calendarDayEntity.setPrice("");
                }
                days.add(calendarDayEntity);
            }
            CalendarEntity entity = new CalendarEntity();
            // Every month is labelled with the current year, followed by month number j + 1.
            entity.setYearMonth(DateUtils.getCurrentYear() + "年" + (j + 1) + "月");
            entity.setDays((ArrayList<CalendarDayEntity>) days);
            list.add(entity);
        }
        binding.calendarView.initListView(list);
    }
}
