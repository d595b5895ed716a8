/*
 * Has the same shape as ExpressEntity minus num: a single result holding status, mailNo,
 * expTextName and a content list of context and time pairs, all read-only through getters.
 */
package com.rennelio.entity;

import java.util.List;

public class ExpressRufundEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * Nothing here defaults it, so it may be null; iterating it without a null check throws
         * NullPointerException.
         */
        private List<ContentBean> content;
        private String status;
        private String mailNo;
        private String expTextName;

        public List<ContentBean> getContent() {
            return content;
        }

        public String getStatus() {
            return status;
        }

        public String getMailNo() {
            return mailNo;
        }

        public String getExpTextName() {
            return expTextName;
        }

        public static class ContentBean {

            private String context;
            private String time;

            public String getContext() {
                return context;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
