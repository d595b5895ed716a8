/*
 * Models history entries grouped into nested lists, where the result is a list of lists and each
 * inner list is one group. Each entry has barcode, creation time, image, title, price, store and
 * series strings plus an isTop flag.
 */
package com.rennelio.entity;

import java.util.List;

public class ShopUnmannedHistoryEntity {

    /**
     * Two levels deep, so result.get(0).get(0) is the first entry of the first group, and either
     * level may be empty or null.
     */
    private List<List<ResultBean>> result;

    public List<List<ResultBean>> getResult() {
        return result;
    }

    public static class ResultBean {

        private String bar_code;
        private String create_date_time;
        private String thumb_url;
        private String title;
        private String discount_price;
        private String sj_store;
        private String series;
        /**
         * Defaults to false and can be set, along with barcode and creation time, so a caller can
         * flag or adjust entries after loading.
         */
        private boolean isTop;

        public boolean isTop() {
            return isTop;
        }

        public String getBar_code() {
            return bar_code;
        }

        public String getCreate_date_time() {
            return create_date_time;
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

        public String getSj_store() {
            return sj_store;
        }

        public String getSeries() {
            return series;
        }

        public void setIsTop(boolean isTop) {
            this.isTop = isTop;
        }

        public void setBar_code(String bar_code) {
            this.bar_code = bar_code;
        }

        public void setCreate_date_time(String create_date_time) {
            this.create_date_time = create_date_time;
        }
    }
}
