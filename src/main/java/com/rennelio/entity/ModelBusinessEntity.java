/*
 * Wraps one business record under result; btype is the only numeric field, while the ids and the
 * two URLs stay strings.
 */
package com.rennelio.entity;

public class ModelBusinessEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * An int, so a value left unset reads as 0 rather than null, and callers cannot tell it
         * apart from an explicit 0.
         */
        private int btype;
        private String sq_url;
        private String sq_id;
        private String business_id;
        private String banner_url;

        public int getBtype() {
            return btype;
        }

        public String getSq_url() {
            return sq_url;
        }

        public String getSq_id() {
            return sq_id;
        }

        public String getBusiness_id() {
            return business_id;
        }

        public String getBanner_url() {
            return banner_url;
        }
    }
}
