/*
 * Models one store's page: a result with product rows, banner images, and store strings for image,
 * name, phone and series. Every field is read-only here and null until filled. Products and
 * banners are separate lists with no link between them.
 */
package com.rennelio.entity;

import java.util.List;

public class StoreDetailsEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private List<ProductBean> product;
        private List<BannerBean> banner;
        /**
         * The store-level strings sit beside the lists, so a store's details and its products
         * arrive together in one result.
         */
        private String store_img;
        private String other_name;
        /**
         * Kept as text, which preserves leading zeros and symbols that a numeric type would drop.
         */
        private String phone;
        private String series;

        public List<ProductBean> getProduct() {
            return product;
        }

        public List<BannerBean> getBanner() {
            return banner;
        }

        public String getStore_img() {
            return store_img;
        }

        public String getOther_name() {
            return other_name;
        }

        public String getPhone() {
            return phone;
        }

        public String getSeries() {
            return series;
        }

        public static class BannerBean {

            private String img_url;

            public String getImg_url() {
                return img_url;
            }
        }

        /**
         * Each product row carries its own id and series, separate from the store-level series
         * above.
         */
        public static class ProductBean {

            private String thumb_url;
            private String title;
            private String discount_price;
            private String series;
            private String id;

            public String getThumb_url() {
                return thumb_url;
            }

            public String getTitle() {
                return title;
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
