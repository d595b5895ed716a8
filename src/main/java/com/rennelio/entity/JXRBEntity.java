/*
 * Carries a result list of items with img_type, img_url, banner_url and the three share strings;
 * unlike GifyEntity's items it has img_type and no btype or product_id.
 */
package com.rennelio.entity;

import java.util.List;

public class JXRBEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * A string with no allowed values defined here, so any branching on it happens in callers.
         */
        private String img_type;
        private String img_url;
        private String banner_url;
        private String share_title;
        private String share_content;
        private String share_img;

        public String getImg_type() {
            return img_type;
        }

        public String getImg_url() {
            return img_url;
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
