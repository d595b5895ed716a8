/*
 * Wraps a ResultBean holding a count, zz_num and a list of ListBean people, each with realname,
 * mobile and create_date_time. The count is a separate string, not derived from the list, so the
 * two can differ.
 */
package com.rennelio.entity;

import java.util.List;

public class RecommendEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private String count;
        private String zz_num;
        private List<ListBean> list;

        public String getCount() {
            return count;
        }

        public String getZz_num() {
            return zz_num;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String realname;
            /**
             * Stored as plain text, not as a number.
             */
            private String mobile;
            private String create_date_time;

            public String getRealname() {
                return realname;
            }

            public String getMobile() {
                return mobile;
            }

            public String getCreate_date_time() {
                return create_date_time;
            }
        }
    }
}
