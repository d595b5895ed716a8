/*
 * Holds the single result object of one billing detail answer: the outer class wraps one
 * ResultBean, and that bean carries order, payment and counter fields as strings. Nothing here
 * sets a value, so each getter returns null until the fields are filled from outside.
 */
package com.rennelio.entity;

public class YongBeiDetailBillingEntity {

    /**
     * A single object, not a list; callers must check it for null before reading any of its
     * fields.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * Every field is a String, including money amounts and counters such as sum_no and
         * current_no, so callers must parse them before comparing or adding.
         */
        private String bus_name;
        private String status;
        private String order_money;
        private String pay_type;
        private String product_explain;
        private String sum_no;
        private String yh_money;
        private String create_date_time;
        private String order_number;
        private String current_no;
        private String success_time;
        private String order_id;
        private String bill_info_id;

        public String getBus_name() {
            return bus_name;
        }

        public String getStatus() {
            return status;
        }

        public String getOrder_money() {
            return order_money;
        }

        public String getPay_type() {
            return pay_type;
        }

        public String getProduct_explain() {
            return product_explain;
        }

        public String getSum_no() {
            return sum_no;
        }

        public String getYh_money() {
            return yh_money;
        }

        public String getCreate_date_time() {
            return create_date_time;
        }

        public String getOrder_number() {
            return order_number;
        }

        public String getCurrent_no() {
            return current_no;
        }

        public String getSuccess_time() {
            return success_time;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getBill_info_id() {
            return bill_info_id;
        }
    }
}
