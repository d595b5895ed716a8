/*
 * Wraps a list of ResultBean items whose string fields are read-only, plus one mutable checked
 * flag per item that a caller can toggle to mark a selection.
 */
package com.rennelio.entity;

import java.util.List;

public class BrowseHistoryEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * checked is a primitive boolean, so it starts false on every item and is the only field
         * here with a setter; it lives beside the data rather than in a separate selection set.
         */
        private boolean checked;
        private String product_id;
        private String id;
        private String discount_price;
        private String title;
        private String icon_type;
        private String series;
        private String thumb_url;

        public boolean isChecked() {
            return checked;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getId() {
            return id;
        }

        public String getDiscount_price() {
            return discount_price;
        }

        public String getTitle() {
            return title;
        }

        public String getIcon_type() {
            return icon_type;
        }

        public String getSeries() {
            return series;
        }

        public String getThumb_url() {
            return thumb_url;
        }
    }
}
