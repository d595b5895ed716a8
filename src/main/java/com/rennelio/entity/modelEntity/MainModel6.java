/*
 * Describes a block with a title image and a list of groups. Each group has a title, a font_color
 * string and a list of products with image, price, series and product_id.
 */
package com.rennelio.entity.modelEntity;

import java.util.List;

public class MainModel6 {

    private String model_img_url;
    private List<ConBean> con;

    public String getModel_img_url() {
        return model_img_url;
    }

    public List<ConBean> getCon() {
        return con;
    }

    public static class ConBean {

        private String title;
        /**
         * font_color is a plain string, so the caller must turn it into a color. A malformed value
         * is not caught here.
         */
        private String font_color;
        /**
         * Products are nested per group, so a group's list may be null even when con is not.
         */
        private List<ProductBean> product;

        public String getTitle() {
            return title;
        }

        public String getFont_color() {
            return font_color;
        }

        public List<ProductBean> getProduct() {
            return product;
        }

        public static class ProductBean {

            private String img_url;
            private String price;
            private String series;
            private String product_id;

            public String getImg_url() {
                return img_url;
            }

            public String getPrice() {
                return price;
            }

            public String getSeries() {
                return series;
            }

            public String getProduct_id() {
                return product_id;
            }
        }
    }
}
