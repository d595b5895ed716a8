/*
 * Holds a list of records, each with seed_id, create_date_time and seed_count as strings.
 * seed_count must be parsed before it can be used as a number.
 */
package com.rennelio.entity;

import java.util.List;

public class ZhuanYuEJiLuEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String seed_id;
        private String create_date_time;
        private String seed_count;

        public String getSeed_id() {
            return seed_id;
        }

        public String getCreate_date_time() {
            return create_date_time;
        }

        public String getSeed_count() {
            return seed_count;
        }
    }
}
