/*
 * Holds the same three string fields as EcardAndYueEntity, c_type, money and create_date_time, in
 * a result list read through getters only.
 */
package com.rennelio.entity;

import java.util.List;

public class EcaredYDetailEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * Kept as a string, so matching it against a number needs a conversion first.
         */
        private String c_type;
        private String money;
        private String create_date_time;

        public String getC_type() {
            return c_type;
        }

        public String getMoney() {
            return money;
        }

        public String getCreate_date_time() {
            return create_date_time;
        }
    }
}
