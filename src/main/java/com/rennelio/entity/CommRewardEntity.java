/*
 * Holds a list of ResultBean rows, each with a name, seed_count, create_date_time and mobile, all
 * strings read through getters; seed_count must be parsed before any arithmetic.
 */
package com.rennelio.entity;

import java.util.List;

public class CommRewardEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String name;
        private String seed_count;
        private String create_date_time;
        private String mobile;

        public String getName() {
            return name;
        }

        public String getSeed_count() {
            return seed_count;
        }

        public String getCreate_date_time() {
            return create_date_time;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
