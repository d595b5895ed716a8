/*
 * Holds a flat list of product records under result, each with sys_store, thumb_url, title,
 * discount_price, bar_code, series, product_id, num and hj_id strings. Only num can be changed
 * after the record is built, so a caller can adjust a quantity on the same object the list holds.
 */
package com.rennelio.entity;

import java.util.List;

public class UnmannedShopCheckEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String sys_store;
        private String thumb_url;
        private String title;
        private String discount_price;
        private String bar_code;
        private String series;
        private String product_id;
        /**
         * Kept as a string, so an update means parse, change and format back; for example "2"
         * becomes "3" after one more item.
         */
        private String num;
        private String hj_id;

        public String getSys_store() {
            return sys_store;
        }

        public String getThumb_url() {
            return thumb_url;
        }

        public String getTitle() {
            return title;
        }

        public String getDiscount_price() {
            return discount_price;
        }

        public String getBar_code() {
            return bar_code;
        }

        public String getSeries() {
            return series;
        }

        public String getProduct_id() {
            return product_id;
        }

        public String getNum() {
            return num;
        }

        public String getHj_id() {
            return hj_id;
        }

        /**
         * Replaces num in place with no check, so a non-numeric or negative string is stored
         * exactly as given.
         */
        public void setNum(String num) {
            this.num = num;
        }
    }
}
