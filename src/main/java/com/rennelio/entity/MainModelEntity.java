package com.rennelio.entity;

import java.util.List;

public class MainModelEntity {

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

            private String model_id;
            private String con;

            public String getModel_id() {
                return model_id;
            }

            public String getCon() {
                return con;
            }
        }
    }
}
