/*
 * Wraps one product record in a ResultBean: id, sys_store, series, discount_price, title and
 * thumb_url, all strings.
 */
package com.rennelio.entity;

public class ProductEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private String id;
        private String sys_store;
        private String series;
        /**
         * A price kept as a string; parse it before calculating, and expect null when the field
         * was absent.
         */
        private String discount_price;
        private String title;
        private String thumb_url;

        public String getId() {
            return id;
        }

        public String getSys_store() {
            return sys_store;
        }

        public String getSeries() {
            return series;
        }

        public String getDiscount_price() {
            return discount_price;
        }

        public String getTitle() {
            return title;
        }

        public String getThumb_url() {
            return thumb_url;
        }
    }
}
