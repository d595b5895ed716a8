/*
 * Wraps a list of ResultBean entries, each holding time, name and content as strings. The getter
 * returns the held list itself, so changing it changes the entity.
 */
package com.rennelio.entity;

import java.util.List;

public class RedPacketEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String time;
        private String name;
        private String content;

        public String getTime() {
            return time;
        }

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }
    }
}
