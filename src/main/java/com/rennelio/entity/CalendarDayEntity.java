/*
 * A mutable cell for one calendar day, pairing day and price strings with a selected flag; every
 * field has both a setter and a getter.
 */
package com.rennelio.entity;

public class CalendarDayEntity {

    private String day;
    private boolean selected;
    private String price;

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getDay() {
        return day;
    }

    public boolean isSelected() {
        return selected;
    }

    public String getPrice() {
        return price;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
