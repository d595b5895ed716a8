/*
 * Holds a list of message entries, each with nine string fields such as push_time, content,
 * img_url and share data, exposed through getters only. Nothing here parses the values, so times
 * and flags reach callers as raw text, and every field stays null unless filled from outside this
 * class.
 */
package com.rennelio.entity;

import java.util.List;

public class ActivityMessageEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String push_time;
        private String banner_name;
        private String content;
        private String img_url;
        /**
         * A flag kept as text, so callers compare the string themselves.
         */
        private String is_end;
        private String banner_url;
        private String share_title;
        private String share_content;
        private String share_img;

        public String getPush_time() {
            return push_time;
        }

        public String getBanner_name() {
            return banner_name;
        }

        public String getContent() {
            return content;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getIs_end() {
            return is_end;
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
    }
}
