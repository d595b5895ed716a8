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
            // a module's own object (or list); read back through Gson into its MainModelN class
            private Object con;
            // the title image of modules 4 to 10, which map the whole item
            private String model_img_url;

            public String getModel_id() {
                return model_id;
            }

            public Object getCon() {
                return con;
            }
        }
    }
}
