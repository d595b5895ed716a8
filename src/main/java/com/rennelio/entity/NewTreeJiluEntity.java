/*
 * Lists tree records, each with count, status, type and creation time; every value is a string, so
 * status and type checks compare text and tree_count needs parsing for arithmetic.
 */
package com.rennelio.entity;

import java.util.List;

public class NewTreeJiluEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String tree_count;
        private String tree_status;
        private String tree_type;
        private String create_date_time;

        public String getTree_count() {
            return tree_count;
        }

        public String getTree_status() {
            return tree_status;
        }

        public String getTree_type() {
            return tree_type;
        }

        public String getCreate_date_time() {
            return create_date_time;
        }
    }
}
