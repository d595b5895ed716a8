/*
 * Wraps one result object holding four lists, banner, category, shop and bigbrand, each with its
 * own nested item type. BannerBean and BigbrandBean carry the same seven strings in a different
 * order, so code handling one can handle the other field for field. CategoryBean holds
 * category1_id, category2_id and category3_id with a name and image, and ShopBean holds title,
 * discount_price, thumb_url, series and id. Nothing here assigns any field, so every list and
 * value is null until filled externally.
 */
package com.rennelio.entity;

import java.util.List;

public class FindGoodEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * Each of the four lists may be null on its own; none is defaulted to empty, so code
         * iterating one must check it first.
         */
        private List<BannerBean> banner;
        private List<CategoryBean> category;
        private List<ShopBean> shop;
        private List<BigbrandBean> bigbrand;

        public List<BannerBean> getBanner() {
            return banner;
        }

        public List<CategoryBean> getCategory() {
            return category;
        }

        public List<ShopBean> getShop() {
            return shop;
        }

        public List<BigbrandBean> getBigbrand() {
            return bigbrand;
        }

        /**
         * Carries both product_id and banner_url alongside btype; nothing here ties btype to
         * either, so any choice between them is made by callers.
         */
        public static class BannerBean {

            private String product_id;
            private String img_url;
            private String btype;
            private String banner_url;
            /**
             * The three share fields are read independently, and each may be null without the
             * others being affected.
             */
            private String share_img;
            private String share_title;
            private String share_content;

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

            public String getShare_img() {
                return share_img;
            }

            public String getShare_title() {
                return share_title;
            }

            public String getShare_content() {
                return share_content;
            }
        }

        /**
         * Holds the same seven strings as BannerBean, only declared in a different order; field
         * order has no effect on the getters.
         */
        public static class BigbrandBean {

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

        /**
         * Keeps the three category ids as separate strings rather than one combined value, each
         * read by its own getter.
         */
        public static class CategoryBean {

            private String img_url;
            private String category3_id;
            private String banner_name;
            private String category1_id;
            private String category2_id;

            public String getImg_url() {
                return img_url;
            }

            public String getCategory3_id() {
                return category3_id;
            }

            public String getBanner_name() {
                return banner_name;
            }

            public String getCategory1_id() {
                return category1_id;
            }

            public String getCategory2_id() {
                return category2_id;
            }
        }

        /**
         * Has the same fields as LifeGoodEntity.RecommendBean, and exposes getId rather than the
         * getProduct_id of DoraOptimizationDetailNormalEntity rows.
         */
        public static class ShopBean {

            private String title;
            /**
             * Text, not a number, so price arithmetic needs parsing first.
             */
            private String discount_price;
            private String thumb_url;
            private String series;
            private String id;

            public String getTitle() {
                return title;
            }

            public String getDiscount_price() {
                return discount_price;
            }

            public String getThumb_url() {
                return thumb_url;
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
