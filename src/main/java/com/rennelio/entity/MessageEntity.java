/*
 * Holds a list of message records, each giving a name, a creation time, a status and a url, all as
 * raw strings with no parsing or validation.
 */
package com.rennelio.entity;

import java.util.List;

public class MessageEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String name;
        private String create_date_time;
        private String status;
        private String url;

        public String getName() {
            return name;
        }

        public String getCreate_date_time() {
            return create_date_time;
        }

        public String getStatus() {
            return status;
        }

        public String getUrl() {
            return url;
        }
    }
}
