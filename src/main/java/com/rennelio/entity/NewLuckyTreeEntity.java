/*
 * Wraps one ResultBean holding count, jiashu, jianshu, wxts and a list of entries, each with
 * series, money, create_date_time and nl, every value as a string.
 */
package com.rennelio.entity;

import java.util.List;

public class NewLuckyTreeEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private String count;
        private String jiashu;
        private String jianshu;
        private String wxts;
        /**
         * getList returns null when the list was never set, so loops over it need a check.
         */
        private List<ListBean> list;

        public String getCount() {
            return count;
        }

        public String getJiashu() {
            return jiashu;
        }

        public String getJianshu() {
            return jianshu;
        }

        public String getWxts() {
            return wxts;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String series;
            /**
             * money is text, so totals need parsing; for example "1.50" and "2.25" parse to 3.75.
             */
            private String money;
            private String create_date_time;
            private String nl;

            public String getSeries() {
                return series;
            }

            public String getMoney() {
                return money;
            }

            public String getCreate_date_time() {
                return create_date_time;
            }

            public String getNl() {
                return nl;
            }
        }
    }
}
