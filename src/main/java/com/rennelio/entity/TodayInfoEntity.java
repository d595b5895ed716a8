/*
 * Wraps a single result object with four string values: today, xingyun, tree and is_open. is_open
 * is a string, not a boolean, so callers compare its text rather than test it as a flag.
 */
package com.rennelio.entity;

public class TodayInfoEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private String today;
        private String xingyun;
        private String tree;
        private String is_open;

        public String getToday() {
            return today;
        }

        public String getXingyun() {
            return xingyun;
        }

        public String getTree() {
            return tree;
        }

        public String getIs_open() {
            return is_open;
        }
    }
}
