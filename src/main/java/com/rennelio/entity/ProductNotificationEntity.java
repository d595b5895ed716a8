/*
 * Wraps a list of ResultBean notices, each with time, fbt, title, thumb_url and id as strings.
 */
package com.rennelio.entity;

import java.util.List;

public class ProductNotificationEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * The time is kept as raw text, so ordering or formatting it is up to the caller.
         */
        private String time;
        private String fbt;
        private String title;
        private String thumb_url;
        private String id;

        public String getTime() {
            return time;
        }

        public String getFbt() {
            return fbt;
        }

        public String getTitle() {
            return title;
        }

        public String getThumb_url() {
            return thumb_url;
        }

        public String getId() {
            return id;
        }
    }
}
