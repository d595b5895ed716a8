/*
 * Models a product listing: a result with a main list, a token string, and two extra lists,
 * tj_a_list and tj_b_list, that share one item type. Main items add is_jd and sku to the fields
 * the extra items have. No field is set here, so every getter returns null until the object is
 * filled.
 */
package com.rennelio.entity;

import java.util.List;

public class SpecialPriceAreaListEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private List<ListBean> list;
        /**
         * A separate string stored beside the lists, and nothing in this class reads it.
         */
        private String token;
        /**
         * Both extra lists hold the same item type, so code written for one works on the other
         * unchanged.
         */
        private List<TjListBean> tj_a_list;
        private List<TjListBean> tj_b_list;

        public List<ListBean> getList() {
            return list;
        }

        public String getToken() {
            return token;
        }

        public List<TjListBean> getTj_a_list() {
            return tj_a_list;
        }

        public List<TjListBean> getTj_b_list() {
            return tj_b_list;
        }

        public static class ListBean {

            private String thumb_url;
            private String title;
            private String icon_type;
            /**
             * The price is text such as "12.50", so it must be parsed before summing or comparing.
             */
            private String discount_price;
            private String series;
            private String id;
            /**
             * A string rather than a boolean, so any check has to compare text with equals.
             */
            private String is_jd;
            private String sku;

            public String getThumb_url() {
                return thumb_url;
            }

            public String getTitle() {
                return title;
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

            public String getId() {
                return id;
            }

            public String getIs_jd() {
                return is_jd;
            }

            public String getSku() {
                return sku;
            }
        }

        /**
         * Has the same fields as ListBean minus is_jd and sku, but the two are unrelated types, so
         * neither can stand in for the other.
         */
        public static class TjListBean {

            private String thumb_url;
            private String title;
            private String icon_type;
            private String discount_price;
            private String series;
            private String id;

            public String getThumb_url() {
                return thumb_url;
            }

            public String getTitle() {
                return title;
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

            public String getId() {
                return id;
            }
        }
    }
}
