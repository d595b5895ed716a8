/*
 * Models a brand page: a result with product rows plus back_color, top_banner_url and brand
 * strings for the page itself. Each row carries image, title, price, series, icon_type and
 * product_id, all read-only.
 */
package com.rennelio.entity;

import java.util.List;

public class SyjBusinessEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private List<ListBean> list;
        /**
         * The color is kept as raw text, so turning it into a color value means parsing it, and
         * that parse fails if the text is not a valid color.
         */
        private String back_color;
        private String top_banner_url;
        private String brand;

        public List<ListBean> getList() {
            return list;
        }

        public String getBack_color() {
            return back_color;
        }

        public String getTop_banner_url() {
            return top_banner_url;
        }

        public String getBrand() {
            return brand;
        }

        public static class ListBean {

            private String thumb_url;
            private String title;
            private String discount_price;
            private String series;
            /**
             * icon_type is a string, so callers must match it with equals rather than ==.
             */
            private String icon_type;
            private String product_id;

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

            public String getIcon_type() {
                return icon_type;
            }

            public String getProduct_id() {
                return product_id;
            }
        }
    }
}
