package com.rennelio.entity;

public class NotificationMessageEntity {

    public static class ResultBean {

        private String push_time;
        private String banner_name;
        private String content;

        public String getPush_time() {
            return push_time;
        }

        public String getBanner_name() {
            return banner_name;
        }

        public String getContent() {
            return content;
        }
    }
}
