/*
 * Holds one page of entries. ResultBean carries a banner URL and a list of ListBean products, each
 * with title, zl_count, price, thumb_url and product_id. Every value, including price and
 * zl_count, is a string, so any numeric use needs parsing and a null check.
 */
package com.rennelio.entity;

import java.util.List;

public class PennyIndexEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private String banner_url;
        private List<ListBean> list;

        public String getBanner_url() {
            return banner_url;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String title;
            /**
             * A count kept as a string; parse it before comparing or adding.
             */
            private String zl_count;
            private String price;
            private String thumb_url;
            private String product_id;

            public String getTitle() {
                return title;
            }

            public String getZl_count() {
                return zl_count;
            }

            public String getPrice() {
                return price;
            }

            public String getThumb_url() {
                return thumb_url;
            }

            public String getProduct_id() {
                return product_id;
            }
        }
    }
}
