/*
 * Carries a result list whose items hold nl, status and update_time strings, each read through a
 * getter.
 */
package com.rennelio.entity;

import java.util.List;

public class EnergyRecordsEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String nl;
        /**
         * A String, so callers compare it by text rather than as a number.
         */
        private String status;
        private String update_time;

        public String getNl() {
            return nl;
        }

        public String getStatus() {
            return status;
        }

        public String getUpdate_time() {
            return update_time;
        }
    }
}
