/*
 * Holds result, which holds list, a list of name and id pairs, so a caller reaches an entry
 * through getResult().getList(). Either level may be null if it was not filled.
 */
package com.rennelio.entity;

import java.util.List;

public class TwoKindsList {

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
            private String id;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }
    }
}
