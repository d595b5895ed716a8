/*
 * Carries a result list of items with the same seven strings as FindGoodEntity.BannerBean,
 * product_id, img_url, btype, banner_url and three share fields, held as a top-level list instead
 * of inside a grouped result.
 */
package com.rennelio.entity;

import java.util.List;

public class GifyEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String product_id;
        private String img_url;
        /**
         * Stored alongside both product_id and banner_url; no code here relates them, so choosing
         * between them is left to callers.
         */
        private String btype;
        private String banner_url;
        private String share_content;
        private String share_title;
        private String share_img;

        public String getProduct_id() {
            return product_id;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getBtype() {
            return btype;
        }

        public String getBanner_url() {
            return banner_url;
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
}
