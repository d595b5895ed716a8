package com.rennelio.entity;

import java.util.List;

public class RedBoxEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String category_name;
        private String title;
        private String money;
        private char[] condition;
        private String start_time;
        private String use_time;
        private String id;
        private String category_id;

        public String getCategory_name() {
            return category_name;
        }

        public String getTitle() {
            return title;
        }

        public String getMoney() {
            return money;
        }

        public char[] getCondition() {
            return condition;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getUse_time() {
            return use_time;
        }

        public String getId() {
            return id;
        }

        public String getCategory_id() {
            return category_id;
        }
    }
}
