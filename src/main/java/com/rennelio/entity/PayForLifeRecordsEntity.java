/*
 * Holds records grouped by month. result is a list of ResultBean, each with a yearmonth string and
 * an ArrayList of ListBean records. Each record carries pay, pay_time, ctype, user_name, group and
 * status, all as strings.
 */
package com.rennelio.entity;

import java.util.List;
import java.util.ArrayList;

public class PayForLifeRecordsEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private ArrayList<ListBean> list;
        /**
         * Kept as one string, so splitting it into year and month is left to the caller.
         */
        private String yearmonth;

        public ArrayList<ListBean> getList() {
            return list;
        }

        public String getYearmonth() {
            return yearmonth;
        }

        public static class ListBean {

            /**
             * An amount held as a string; parse it before summing records, and expect null when it
             * is absent.
             */
            private String pay;
            private String pay_time;
            private String ctype;
            private String user_name;
            private String group;
            private String status;

            public String getPay() {
                return pay;
            }

            public String getPay_time() {
                return pay_time;
            }

            public String getCtype() {
                return ctype;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getGroup() {
                return group;
            }

            public String getStatus() {
                return status;
            }
        }
    }
}
