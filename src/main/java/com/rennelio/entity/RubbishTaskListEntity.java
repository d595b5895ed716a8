/*
 * Wraps a ResultBean with a banner URL, an int status and a list of DataBean tasks. Each task
 * holds pic, mission_num, status and reward_status as strings.
 */
package com.rennelio.entity;

import java.util.List;

public class RubbishTaskListEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private List<DataBean> data;
        /**
         * Unlike the other fields this is an int, so a missing value reads as 0 rather than null.
         */
        private int status;
        private String banner_url;

        public List<DataBean> getData() {
            return data;
        }

        public int getStatus() {
            return status;
        }

        public String getBanner_url() {
            return banner_url;
        }

        public static class DataBean {

            private String pic;
            private String mission_num;
            /**
             * This status is a string, while ResultBean.status is an int, so the two are compared
             * in different ways.
             */
            private String status;
            private String reward_status;

            public String getPic() {
                return pic;
            }

            public String getMission_num() {
                return mission_num;
            }

            public String getStatus() {
                return status;
            }

            public String getReward_status() {
                return reward_status;
            }
        }
    }
}
