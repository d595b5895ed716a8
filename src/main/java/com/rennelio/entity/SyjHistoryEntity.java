/*
 * Wraps a list of history records, each with a creation time, title, order number, id and a list
 * of image entries. Images sit in their own list of single-field objects, so one record can hold
 * several thumbnails, and that list may be empty or null.
 */
package com.rennelio.entity;

import java.util.List;

public class SyjHistoryEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String create_date_time;
        private String title;
        private String order_number;
        private List<Img_urlBean> img_url;
        private String id;

        public String getCreate_date_time() {
            return create_date_time;
        }

        public String getTitle() {
            return title;
        }

        public String getOrder_number() {
            return order_number;
        }

        public List<Img_urlBean> getImg_url() {
            return img_url;
        }

        public String getId() {
            return id;
        }

        public static class Img_urlBean {

            private String thumb_url;

            public String getThumb_url() {
                return thumb_url;
            }
        }
    }
}
