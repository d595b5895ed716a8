/*
 * Describes a block with a title image and a list of link entries. Each entry has an image, a
 * banner_url and three share strings.
 */
package com.rennelio.entity.modelEntity;

import java.util.List;

public class MainModel9 {

    private String model_img_url;
    private List<ConBean> con;

    public String getModel_img_url() {
        return model_img_url;
    }

    public List<ConBean> getCon() {
        return con;
    }

    public static class ConBean {

        /**
         * Entries here carry no btype or product_id, so banner_url is the only target each one
         * has.
         */
        private String img_url;
        private String banner_url;
        private String share_title;
        private String share_content;
        private String share_img;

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
