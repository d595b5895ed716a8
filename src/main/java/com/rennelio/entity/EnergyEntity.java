/*
 * Carries a result list of records, each with card_number, create_date_time and money as strings
 * exposed only through getters.
 */
package com.rennelio.entity;

import java.util.List;

public class EnergyEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * Nothing here checks format or length; the getter returns the value exactly as stored.
         */
        private String card_number;
        private String create_date_time;
        private String money;

        public String getCard_number() {
            return card_number;
        }

        public String getCreate_date_time() {
            return create_date_time;
        }

        public String getMoney() {
            return money;
        }
    }
}
