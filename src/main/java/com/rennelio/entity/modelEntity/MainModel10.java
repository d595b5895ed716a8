/*
 * Describes a layout block with a title image url and a list of sections. Each section pairs one
 * banner with a list of product tiles. Getters return the stored references without copies.
 */
package com.rennelio.entity.modelEntity;

import java.util.List;

public class MainModel10 {

    private String model_img_url;
    private List<ConBean> con;

    public String getModel_img_url() {
        return model_img_url;
    }

    public List<ConBean> getCon() {
        return con;
    }

    /**
     * Each ConBean combines a single BannerBean with a list of ListBean, so each banner stays
     * together with its own tiles.
     */
    public static class ConBean {

        private BannerBean banner;
        private List<ListBean> list;

        public BannerBean getBanner() {
            return banner;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class BannerBean {

            private String img_url;
            private String banner_url;
            private String btype;
            private String product_id;
            private String share_title;
            private String share_content;
            private String share_img;

            public String getImg_url() {
                return img_url;
            }

            public String getBanner_url() {
                return banner_url;
            }

            public String getBtype() {
                return btype;
            }

            public String getProduct_id() {
                return product_id;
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

        public static class ListBean {

            /**
             * discount_price and series are strings. id is the only identifier a tile carries, and
             * nothing here checks it for null or empty.
             */
            private String thumb_url;
            private String discount_price;
            private String series;
            private String id;

            public String getThumb_url() {
                return thumb_url;
            }

            public String getDiscount_price() {
                return discount_price;
            }

            public String getSeries() {
                return series;
            }

            public String getId() {
                return id;
            }
        }
    }
}
