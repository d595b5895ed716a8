/*
 * Read-only data for a hot list: the outer object wraps one list under result, and each ResultBean
 * exposes title, id, thumbnail URL, icon type, discount price and series as strings.
 */
package com.rennelio.entity;

import java.util.List;

public class MainHotListEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String title;
        private String id;
        private String thumb_url;
        private String icon_type;
        /**
         * Kept as text, so any sum or comparison must parse it first and handle non-numeric
         * values.
         */
        private String discount_price;
        private String series;

        public String getTitle() {
            return title;
        }

        public String getId() {
            return id;
        }

        public String getThumb_url() {
            return thumb_url;
        }

        public String getIcon_type() {
            return icon_type;
        }

        public String getDiscount_price() {
            return discount_price;
        }

        public String getSeries() {
            return series;
        }
    }
}
