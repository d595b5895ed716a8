/*
 * Wraps one result object holding two lists, banner items and list items. Both item types carry
 * img_url, url and the three share fields, and ListBean adds title and fbanner_name. Neither type
 * has btype or product_id.
 */
package com.rennelio.entity;

import java.util.List;

public class HeadLinesEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * The two lists are independent, so either may be null without affecting the other.
         */
        private List<BannerBean> banner;
        private List<ListBean> list;

        public List<BannerBean> getBanner() {
            return banner;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Its five fields are a subset of ListBean's seven.
         */
        public static class BannerBean {

            private String img_url;
            private String url;
            private String share_content;
            private String share_title;
            private String share_img;

            public String getImg_url() {
                return img_url;
            }

            public String getUrl() {
                return url;
            }

            public String getShare_content() {
                return share_content;
            }

            public String getShare_title() {
                return share_title;
            }

            public String getShare_img() {
                return share_img;
            }
        }

        public static class ListBean {

            private String img_url;
            private String title;
            private String fbanner_name;
            private String url;
            /**
             * Each share field may be null on its own, since nothing here ties them together.
             */
            private String share_title;
            private String share_content;
            private String share_img;

            public String getImg_url() {
                return img_url;
            }

            public String getTitle() {
                return title;
            }

            public String getFbanner_name() {
                return fbanner_name;
            }

            public String getUrl() {
                return url;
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
}
