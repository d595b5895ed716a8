/*
 * Carries a result list of records with c_type, card_number, money and create_date_time strings,
 * which is EnergyEntity's record with c_type added.
 */
package com.rennelio.entity;

import java.util.List;

public class GiftEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String c_type;
        private String card_number;
        /**
         * A string, so totals across the list need each value parsed first.
         */
        private String money;
        private String create_date_time;

        public String getC_type() {
            return c_type;
        }

        public String getCard_number() {
            return card_number;
        }

        public String getMoney() {
            return money;
        }

        public String getCreate_date_time() {
            return create_date_time;
        }
    }
}
