/*
 * Holds a flat list of product rows, each with thumb_url, title, discount_price, id and series as
 * strings. Nothing here converts the price, so callers parse it before doing any calculation.
 */
package com.rennelio.entity;

import java.util.List;

public class ThreeKindsEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String thumb_url;
        private String title;
        private String discount_price;
        private String id;
        private String series;

        public String getThumb_url() {
            return thumb_url;
        }

        public String getTitle() {
            return title;
        }

        public String getDiscount_price() {
            return discount_price;
        }

        public String getId() {
            return id;
        }

        public String getSeries() {
            return series;
        }
    }
}
