/*
 * Holds a list of groups. Each group is a time string with its own list of entries carrying
 * status, ids, money and title, all as strings.
 */
package com.rennelio.entity;

import java.util.List;

public class YongBeiDetailEntity {

    /**
     * There are two levels of lists: result holds groups, and each group's list holds entries.
     * Either level is null when unset, so check both before iterating.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String time;
        private List<ListBean> list;

        public String getTime() {
            return time;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String status;
            private String id;
            private String bill_info_id;
            private String money;
            private String title;

            public String getStatus() {
                return status;
            }

            public String getId() {
                return id;
            }

            public String getBill_info_id() {
                return bill_info_id;
            }

            public String getMoney() {
                return money;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
