/*
 * Wraps one info object that combines a single banner, with img_url and banner_url, and a list of
 * product rows. Each row has thumb_url, discount_price, series and product_id. The banner and the
 * list are separate fields, so either can be null while the other is filled, and a caller should
 * check each before use.
 */
package com.rennelio.entity;

import java.util.List;

public class YXMainSpecialBestEntity {

    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {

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

            public String getImg_url() {
                return img_url;
            }

            public String getBanner_url() {
                return banner_url;
            }
        }

        /**
         * Rows carry no title field, so a view built from them has only the image, price and
         * series to show.
         */
        public static class ListBean {

            private String thumb_url;
            private String discount_price;
            private String series;
            private String product_id;

            public String getThumb_url() {
                return thumb_url;
            }

            public String getDiscount_price() {
                return discount_price;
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
