/*
 * Holds a list of ResultBean records, each with nine strings: a time, other_name, money,
 * glj_money, series, pay_type, card_id, order_id and order_number, all read through getters only.
 */
package com.rennelio.entity;

import java.util.List;

public class ConsumptionEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String create_date_time;
        private String other_name;
        /**
         * money and glj_money are Strings, so adding them needs parsing; a BigDecimal built from
         * the text keeps exact decimal digits, where double would round values such as 0.1.
         */
        private String money;
        private String series;
        private String glj_money;
        private String pay_type;
        private String card_id;
        private String order_id;
        private String order_number;

        public String getCreate_date_time() {
            return create_date_time;
        }

        public String getOther_name() {
            return other_name;
        }

        public String getMoney() {
            return money;
        }

        public String getSeries() {
            return series;
        }

        public String getGlj_money() {
            return glj_money;
        }

        public String getPay_type() {
            return pay_type;
        }

        public String getCard_id() {
            return card_id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getOrder_number() {
            return order_number;
        }
    }
}
