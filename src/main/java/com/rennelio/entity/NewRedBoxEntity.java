/*
 * Lists red-box records, each with category name, title, money, condition, start time, use time
 * and status, all kept as strings.
 */
package com.rennelio.entity;

import java.util.List;

public class NewRedBoxEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String category_name;
        private String title;
        private String money;
        /**
         * condition and status are text; branching on them means comparing strings with equals,
         * not ==.
         */
        private String condition;
        /**
         * start_time and use_time are not parsed, so date comparison is left to the caller.
         */
        private String start_time;
        private String use_time;
        private String status;

        public String getCategory_name() {
            return category_name;
        }

        public String getTitle() {
            return title;
        }

        public String getMoney() {
            return money;
        }

        public String getCondition() {
            return condition;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getUse_time() {
            return use_time;
        }

        public String getStatus() {
            return status;
        }
    }
}
