/*
 * Carries a result list of records, each holding create_date_time, money and c_type as strings
 * with getters only.
 */
package com.rennelio.entity;

import java.util.List;

public class EcardAndYueEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * Stored as raw text, so any sorting or formatting by time is left to callers and needs
         * parsing first.
         */
        private String create_date_time;
        private String money;
        private String c_type;

        public String getCreate_date_time() {
            return create_date_time;
        }

        public String getMoney() {
            return money;
        }

        public String getC_type() {
            return c_type;
        }
    }
}
