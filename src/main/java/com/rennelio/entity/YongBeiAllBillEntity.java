/*
 * Holds bills grouped by period. Each result entry has its own time string and a list of line
 * items, and each line item has a time, a money value and a status, all as strings.
 */
package com.rennelio.entity;

import java.util.List;

public class YongBeiAllBillEntity {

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

            /**
             * The line's time is separate from its group's time, and nothing here checks that the
             * line falls inside that group.
             */
            private String time;
            private String money;
            private String status;

            public String getTime() {
                return time;
            }

            public String getMoney() {
                return money;
            }

            public String getStatus() {
                return status;
            }
        }
    }
}
