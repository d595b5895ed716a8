/*
 * Holds a list of rows, each with a time, three money strings and a status, read only through
 * getters.
 */
package com.rennelio.entity;

import java.util.List;

public class YongBeiPerRepaymentEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * The amount fields yh_money, bj_money and bqsxf_money are strings, so a total across rows
         * needs each one parsed first.
         */
        private String curren_time;
        private String yh_money;
        private String bj_money;
        private String bqsxf_money;
        private String status;

        public String getCurren_time() {
            return curren_time;
        }

        public String getYh_money() {
            return yh_money;
        }

        public String getBj_money() {
            return bj_money;
        }

        public String getBqsxf_money() {
            return bqsxf_money;
        }

        public String getStatus() {
            return status;
        }
    }
}
