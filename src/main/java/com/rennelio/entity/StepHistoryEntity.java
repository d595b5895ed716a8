package com.rennelio.entity;

import java.util.List;

/**
 * 计步记录 (sport_nl_log): one row a day of exchanged steps and the energy they gave.
 */
public class StepHistoryEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String date;
        private String step;
        private String nl;

        public String getDate() {
            return date;
        }

        public String getStep() {
            return step;
        }

        public String getNl() {
            return nl;
        }
    }
}
