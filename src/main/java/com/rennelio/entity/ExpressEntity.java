/*
 * Wraps one result object with num, mailNo, expTextName, status and a content list; each content
 * entry pairs a context string with a time string.
 */
package com.rennelio.entity;

import java.util.List;

public class ExpressEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private String num;
        private List<ContentBean> content;
        private String mailNo;
        private String expTextName;
        private String status;

        public String getNum() {
            return num;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public String getMailNo() {
            return mailNo;
        }

        public String getExpTextName() {
            return expTextName;
        }

        public String getStatus() {
            return status;
        }

        /**
         * The only type in this file with setters, so entries can be built or edited in code as
         * well as filled from outside; ExpressRufundEntity's matching ContentBean has getters
         * only.
         */
        public static class ContentBean {

            private String context;
            private String time;

            public String getContext() {
                return context;
            }

            public String getTime() {
                return time;
            }

            /**
             * Overwrites the text in place; any list holding this entry sees the change, since the
             * list keeps a reference to the same object.
             */
            public void setContext(String context) {
                this.context = context;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }
    }
}
