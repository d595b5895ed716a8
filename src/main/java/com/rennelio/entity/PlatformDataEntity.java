/*
 * Wraps four totals in a ResultBean: total_money, to_money, business and people. Each is stored as
 * a string rather than a number, so a caller parses it before any arithmetic and handles null.
 */
package com.rennelio.entity;

public class PlatformDataEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private String total_money;
        private String to_money;
        private String business;
        private String people;

        public String getTotal_money() {
            return total_money;
        }

        public String getTo_money() {
            return to_money;
        }

        public String getBusiness() {
            return business;
        }

        public String getPeople() {
            return people;
        }
    }
}
