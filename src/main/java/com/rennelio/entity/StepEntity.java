package com.rennelio.entity;

/**
 * 计步 (sport_index): yesterday's and all steps, and the day's step goal that the ring shows.
 */
public class StepEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private String yesterday_step;
        private String all_step;
        private int max_step;

        public String getYesterday_step() {
            return yesterday_step;
        }

        public String getAll_step() {
            return all_step;
        }

        public int getMax_step() {
            return max_step;
        }
    }
}
