/*
 * Models orders grouped by time: result is a list of ResultBean groups, each holding a time string
 * and a list of ListBean orders. ListBean is read through getters except title, which also has a
 * setter, so a caller can rewrite the shown title in place after the data arrives.
 */
package com.rennelio.entity;

import java.util.List;

public class BusinessOrderEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * getList returns the stored list itself, so removing or editing entries through it
         * changes the group every other holder of this object sees.
         */
        private List<ListBean> list;
        private String time;

        public List<ListBean> getList() {
            return list;
        }

        public String getTime() {
            return time;
        }

        public static class ListBean {

            private String title;
            private String seller_name;
            private String date;
            private String pay;
            private String store_img;
            /**
             * is_pl and pay_type are strings, so tests on them must compare with equals, not ==,
             * which checks identity for String.
             */
            private String is_pl;
            private String id;
            private String create_date_time;
            private String order_id;
            private String pay_type;
            private String card_id;

            public String getTitle() {
                return title;
            }

            public String getSeller_name() {
                return seller_name;
            }

            public String getDate() {
                return date;
            }

            public String getPay() {
                return pay;
            }

            public String getStore_img() {
                return store_img;
            }

            public String getIs_pl() {
                return is_pl;
            }

            public String getId() {
                return id;
            }

            public String getCreate_date_time() {
                return create_date_time;
            }

            public String getOrder_id() {
                return order_id;
            }

            public String getPay_type() {
                return pay_type;
            }

            public String getCard_id() {
                return card_id;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
