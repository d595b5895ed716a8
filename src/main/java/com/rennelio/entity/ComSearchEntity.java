/*
 * Models one search response: ResultBean carries a list of ListBean products plus a token and an
 * address string. Each ListBean holds thumbnail, title, discount_price, sku, series, id, is_jd and
 * icon_type, read through getters only.
 */
package com.rennelio.entity;

import java.util.List;

public class ComSearchEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private List<ListBean> list;
        /**
         * token and address sit beside the list on the same ResultBean, so a caller reading them
         * needs getResult() to be non-null first.
         */
        private String token;
        private String address;

        public List<ListBean> getList() {
            return list;
        }

        public String getToken() {
            return token;
        }

        public String getAddress() {
            return address;
        }

        public static class ListBean {

            private String thumb_url;
            private String title;
            private String discount_price;
            private String sku;
            private String series;
            private String id;
            /**
             * is_jd is a String, so checks on it must use equals rather than ==.
             */
            private String is_jd;
            private String icon_type;

            public String getThumb_url() {
                return thumb_url;
            }

            public String getTitle() {
                return title;
            }

            public String getDiscount_price() {
                return discount_price;
            }

            public String getSku() {
                return sku;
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

            public String getIcon_type() {
                return icon_type;
            }
        }
    }
}
