/*
 * Wraps a list of index entries: each ListBean has a title, image, num, type and banner URL, plus
 * a share title, content and image for that entry.
 */
package com.rennelio.entity;

import java.util.List;

public class MyIndexEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * The list sits two levels down, so reading it is getResult().getList(), and either step
         * returns null when unset.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String title;
            private String img;
            /**
             * num is a string, so numeric use needs parsing and a fallback for empty text.
             */
            private String num;
            private String type;
            private String banner_url;
            private String share_title;
            private String share_content;
            private String share_img;

            public String getTitle() {
                return title;
            }

            public String getImg() {
                return img;
            }

            public String getNum() {
                return num;
            }

            public String getType() {
                return type;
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
}
