/*
 * Wraps one status record under result with start_time, time, reason and status, each an unparsed
 * string.
 */
package com.rennelio.entity;

public class OilStatusEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private String start_time;
        private String time;
        /**
         * reason is just text next to status; nothing links the two.
         */
        private String reason;
        private String status;

        public String getStart_time() {
            return start_time;
        }

        public String getTime() {
            return time;
        }

        public String getReason() {
            return reason;
        }

        public String getStatus() {
            return status;
        }
    }
}
