/*
 * Wraps one billing result that has summary strings yh_money, time, hj_money, is_money and status,
 * plus a list of line items. Each line has business_name, curren_time, money, current_no, sum_no
 * and id. Every value is a string and no totals are computed here, so a caller that wants to check
 * a summary amount against the lines must parse and add them itself.
 */
package com.rennelio.entity;

import java.util.List;

public class YongBeiBillingEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private List<ListBean> list;
        /**
         * yh_money, hj_money and is_money are three separate amount strings; this class derives
         * none of them from the others or from the line items.
         */
        private String yh_money;
        private String time;
        private String hj_money;
        private String is_money;
        private String status;

        public List<ListBean> getList() {
            return list;
        }

        public String getYh_money() {
            return yh_money;
        }

        public String getTime() {
            return time;
        }

        public String getHj_money() {
            return hj_money;
        }

        public String getIs_money() {
            return is_money;
        }

        public String getStatus() {
            return status;
        }

        public static class ListBean {

            private String business_name;
            private String curren_time;
            private String money;
            /**
             * current_no and sum_no are held as text; to show them as a fraction a caller parses
             * both, so "3" and "12" give 3 of 12.
             */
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
    }
}
