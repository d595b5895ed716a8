/*
 * Wraps a list of order lines, each with thumbnail URL, title, order_detail_id, product_id and
 * update_time, reached through getResult().getList().
 */
package com.rennelio.entity;

import java.util.List;

public class OrderDPJEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String thumb_url;
            private String title;
            /**
             * Both ids are strings, so comparing them needs equals, and numeric ordering needs
             * parsing.
             */
            private String order_detail_id;
            private String product_id;
            /**
             * update_time stays unparsed text, so sorting by it sorts characters, not dates.
             */
            private String update_time;

            public String getThumb_url() {
                return thumb_url;
            }

            public String getTitle() {
                return title;
            }

            public String getOrder_detail_id() {
                return order_detail_id;
            }

            public String getProduct_id() {
                return product_id;
            }

            public String getUpdate_time() {
                return update_time;
            }
        }
    }
}
