/*
 * Wraps a result holding yk_number and a list whose entries each hold their own list of data items
 * carrying just an id.
 */
package com.rennelio.entity;

import java.util.List;

public class NowBuyEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private List<ListBean> list;
        private String yk_number;

        public List<ListBean> getList() {
            return list;
        }

        public String getYk_number() {
            return yk_number;
        }

        public static class ListBean {

            /**
             * Ids sit two lists deep, so collecting them means a nested loop over getList and then
             * getData.
             */
            private List<DataBean> data;

            public List<DataBean> getData() {
                return data;
            }

            public static class DataBean {

                private String id;

                public String getId() {
                    return id;
                }
            }
        }
    }
}
