/*
 * Holds one result that bundles two lists and two scalars. order_list holds order rows, and list
 * holds rows with business name, time, money and counters; a time and a yh_money string sit beside
 * them. Only getters exist, so values stay null unless filled from outside.
 */
package com.rennelio.entity;

import java.util.List;

public class YongBeiNoBillEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * The two lists use different bean types, OrderListBean and ListBean. Either may be null,
         * and neither getter copies its list, so a caller's changes reach this object.
         */
        private List<OrderListBean> order_list;
        private List<ListBean> list;
        private String time;
        private String yh_money;

        public List<OrderListBean> getOrder_list() {
            return order_list;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getTime() {
            return time;
        }

        public String getYh_money() {
            return yh_money;
        }

        public static class ListBean {

            private String business_name;
            private String curren_time;
            private String money;
            private String current_no;
            private String sum_no;
            private String id;

            public String getBusiness_name() {
                return business_name;
            }

            public String getCurren_time() {
                return curren_time;
            }

            public String getMoney() {
                return money;
            }

            public String getCurrent_no() {
                return current_no;
            }

            public String getSum_no() {
                return sum_no;
            }

            public String getId() {
                return id;
            }
        }

        public static class OrderListBean {

            /**
             * OrderListBean shares business_name with ListBean but has its own status,
             * create_date_time, pay and order_id fields. The two types are not interchangeable.
             */
            private String business_name;
            private String status;
            private String create_date_time;
            private String pay;
            private String order_id;

            public String getBusiness_name() {
                return business_name;
            }

            public String getStatus() {
                return status;
            }

            public String getCreate_date_time() {
                return create_date_time;
            }

            public String getPay() {
                return pay;
            }

            public String getOrder_id() {
                return order_id;
            }
        }
    }
}
