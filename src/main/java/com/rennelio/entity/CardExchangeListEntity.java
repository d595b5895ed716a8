/*
 * Holds a list of ResultBean records, each with a product title, thumbnail, product id, dh_time,
 * weight, status and three wl_ fields, all strings exposed only through getters.
 */
package com.rennelio.entity;

import java.util.List;

public class CardExchangeListEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String thumb_url;
        private String product_title;
        private String dh_time;
        private String weight;
        /**
         * status is a String, so any branch on it must use equals; weight is also text and must be
         * parsed before any arithmetic.
         */
        private String status;
        private String wl_number;
        private String wl_jc;
        private String wl_name;
        private String product_id;

        public String getThumb_url() {
            return thumb_url;
        }

        public String getProduct_title() {
            return product_title;
        }

        public String getDh_time() {
            return dh_time;
        }

        public String getWeight() {
            return weight;
        }

        public String getStatus() {
            return status;
        }

        public String getWl_number() {
            return wl_number;
        }

        public String getWl_jc() {
            return wl_jc;
        }

        public String getWl_name() {
            return wl_name;
        }

        public String getProduct_id() {
            return product_id;
        }
    }
}
