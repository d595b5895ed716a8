/*
 * Groups one month: a yearMonth label and the list of CalendarDayEntity cells for it, both set and
 * read through plain setters and getters.
 */
package com.rennelio.entity;

import java.util.List;

public class CalendarEntity {

    private List<CalendarDayEntity> days;
    private String yearMonth;

    public List<CalendarDayEntity> getDays() {
        return days;
    }

    public String getYearMonth() {
        return yearMonth;
    }

    public void setDays(List<CalendarDayEntity> days) {
        this.days = days;
    }

    public void setYearMonth(String yearMonth) {
        this.yearMonth = yearMonth;
    }
}
