/*
 * Holds a list of ResultBean items, each with thumbnail, title, discount_price, series, icon_type
 * and product_id; these match the string fields of a BrowseHistoryEntity item but without its id
 * or checked flag.
 */
package com.rennelio.entity;

import java.util.List;

public class ColloectionEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String thumb_url;
        private String title;
        /**
         * discount_price is a String, so totals need parsing first.
         */
        private String discount_price;
        private String series;
        private String icon_type;
        private String product_id;

        public String getThumb_url() {
            return thumb_url;
        }

        public String getTitle() {
            return title;
        }

        public String getDiscount_price() {
            return discount_price;
        }

        public String getSeries() {
            return series;
        }

        public String getIcon_type() {
            return icon_type;
        }

        public String getProduct_id() {
            return product_id;
        }
    }
}
