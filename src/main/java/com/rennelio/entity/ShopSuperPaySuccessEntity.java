/*
 * Holds the record of a completed payment under one result: a name, amount, payment type, creation
 * time, order number and card id, all strings. Every field is read-only here. Amount and time
 * arrive as text, so any arithmetic or date handling must parse them first.
 */
package com.rennelio.entity;

public class ShopSuperPaySuccessEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private String other_name;
        private String money;
        private String pay_type;
        private String create_date_time;
        private String order_number;
        private String card_id;

        public String getOther_name() {
            return other_name;
        }

        public String getMoney() {
            return money;
        }

        public String getPay_type() {
            return pay_type;
        }

        public String getCreate_date_time() {
            return create_date_time;
        }

        public String getOrder_number() {
            return order_number;
        }

        public String getCard_id() {
            return card_id;
        }
    }
}
