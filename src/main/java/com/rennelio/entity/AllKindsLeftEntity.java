/*
 * Holds one result wrapping a flat list of entries with a name, an id and a check flag. The flag
 * starts false and setCheck is its only writer, so per-entry selection lives in these objects.
 */
package com.rennelio.entity;

import java.util.List;

public class AllKindsLeftEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String name;
            private boolean check;
            private String id;

            public String getName() {
                return name;
            }

            public boolean isCheck() {
                return check;
            }

            public String getId() {
                return id;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
