/*
 * Wraps one result object of eight strings: btype, product_id, banner_url, three share fields,
 * and_img and due_time, each exposed by a getter. Unlike the banner lists elsewhere, result here
 * is a single object rather than a list.
 */
package com.rennelio.entity;

public class FirstAdvertisementEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private String btype;
        private String product_id;
        private String banner_url;
        private String share_title;
        private String share_content;
        private String share_img;
        private String and_img;
        /**
         * Held as a string; nothing here parses it, so any use of it as a time needs a parser
         * chosen by the caller.
         */
        private String due_time;

        public String getBtype() {
            return btype;
        }

        public String getProduct_id() {
            return product_id;
        }

        public String getBanner_url() {
            return banner_url;
        }

        public String getShare_title() {
            return share_title;
        }

        public String getShare_content() {
            return share_content;
        }

        public String getShare_img() {
            return share_img;
        }

        public String getAnd_img() {
            return and_img;
        }

        public String getDue_time() {
            return due_time;
        }
    }
}
