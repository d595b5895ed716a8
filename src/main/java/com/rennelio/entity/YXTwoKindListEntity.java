/*
 * Holds result, which holds list, a list of id and name string pairs reached through
 * getResult().getList(). It has the same shape as TwoKindsList.
 */
package com.rennelio.entity;

import java.util.List;

public class YXTwoKindListEntity {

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

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
