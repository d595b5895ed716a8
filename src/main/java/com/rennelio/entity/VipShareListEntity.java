/*
 * Holds a list of shareable product records, each with title, discount_price, qh_price, jifen,
 * thumb_url, series, ewm_url, product_id and share_img, all strings read through getters. The two
 * prices are separate values, and nothing here works out a difference between them.
 */
package com.rennelio.entity;

import java.util.List;

public class VipShareListEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String title;
        private String discount_price;
        /**
         * qh_price is held beside discount_price; to show the gap a caller parses both, so "99"
         * and "79" give 20.
         */
        private String qh_price;
        private String jifen;
        private String thumb_url;
        private String series;
        private String ewm_url;
        private String product_id;
        private String share_img;

        public String getTitle() {
            return title;
        }

        public String getDiscount_price() {
            return discount_price;
        }

        public String getQh_price() {
            return qh_price;
        }

        public String getJifen() {
            return jifen;
        }

        public String getThumb_url() {
            return thumb_url;
        }

        public String getSeries() {
            return series;
        }

        public String getEwm_url() {
            return ewm_url;
        }

        public String getProduct_id() {
            return product_id;
        }

        public String getShare_img() {
            return share_img;
        }
    }
}
