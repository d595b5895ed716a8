/*
 * Describes a block whose content is one object, not a list. It holds a single banner-style entry
 * under one and a list of product tiles under two, plus a title image url.
 */
package com.rennelio.entity.modelEntity;

import java.util.List;

public class MainModel7 {

    /**
     * Unlike most layout models here, con is a single ConBean. Callers read getCon().getOne() and
     * getCon().getTwo() rather than iterating.
     */
    private ConBean con;
    private String model_img_url;

    public ConBean getCon() {
        return con;
    }

    public String getModel_img_url() {
        return model_img_url;
    }

    public static class ConBean {

        private List<TwoBean> two;
        private OneBean one;

        public List<TwoBean> getTwo() {
            return two;
        }

        public OneBean getOne() {
            return one;
        }

        public static class OneBean {

            /**
             * OneBean has the same fields as the banner beans of MainModel5 and MainModel10 but is
             * its own type. Values cannot be passed between them without copying.
             */
            private String img_url;
            private String btype;
            private String product_id;
            private String banner_url;
            private String share_title;
            private String share_content;
            private String share_img;

            public String getImg_url() {
                return img_url;
            }

            public String getBtype() {
                return btype;
            }

            public String getProduct_id() {
                return product_id;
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

        public static class TwoBean {

            /**
             * TwoBean's price and series are strings, and product_id is the only identifier each
             * tile carries.
             */
            private String price;
            private String img_url;
            private String series;
            private String product_id;

            public String getPrice() {
                return price;
            }

            public String getImg_url() {
                return img_url;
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
