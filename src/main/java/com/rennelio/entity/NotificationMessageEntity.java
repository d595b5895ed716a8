/*
 * Lists notification messages, each with a push time, a banner name and content text; push_time
 * stays an unparsed string, so any ordering by time needs parsing first.
 */
package com.rennelio.entity;

import java.util.List;

public class NotificationMessageEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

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
