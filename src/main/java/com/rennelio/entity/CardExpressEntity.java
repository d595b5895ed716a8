/*
 * Holds one ResultBean with a status, wl_number, wl_name and a list of ContentBean entries, each a
 * context string with a time. Only wl_number and wl_name have setters, so a caller can fill those
 * two in after the rest arrives.
 */
package com.rennelio.entity;

import java.util.List;

public class CardExpressEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * getContent returns the stored list itself, not a copy.
         */
        private List<ContentBean> content;
        private String status;
        private String wl_number;
        private String wl_name;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setWl_number(String wl_number) {
            this.wl_number = wl_number;
        }

        public void setWl_name(String wl_name) {
            this.wl_name = wl_name;
        }

        public String getStatus() {
            return status;
        }

        public String getWl_number() {
            return wl_number;
        }

        public String getWl_name() {
            return wl_name;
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
