/*
 * Flat, fully mutable record of a listed item: url, title, price, num, stock, series and id, all
 * strings with one getter and one setter each. It has no result wrapper, so callers build or fill
 * it field by field.
 */
package com.rennelio.entity;

public class UnmannedShopListEntity {

    private String url;
    private String title;
    private String price;
    /**
     * num and stock are independent strings; nothing here ties one to the other, so any limit such
     * as num not passing stock is the caller's to enforce.
     */
    private String num;
    private String stock;
    private String series;
    private String id;

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getNum() {
        return num;
    }

    public String getStock() {
        return stock;
    }

    public String getSeries() {
        return series;
    }

    public String getId() {
        return id;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
