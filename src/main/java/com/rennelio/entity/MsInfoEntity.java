/*
 * A flat, mutable holder for a start time, end time, price, ms_price and radio value; unlike the
 * other entities here, every field has a setter, so code can build and fill it directly.
 */
package com.rennelio.entity;

public class MsInfoEntity {

    private String start_time;
    private String end_time;
    private String price;
    private String ms_price;
    private String radio;

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    /**
     * Stores the value as given; nothing checks it against price.
     */
    public void setMs_price(String ms_price) {
        this.ms_price = ms_price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRadio(String radio) {
        this.radio = radio;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getPrice() {
        return price;
    }

    public String getMs_price() {
        return ms_price;
    }

    public String getRadio() {
        return radio;
    }
}
