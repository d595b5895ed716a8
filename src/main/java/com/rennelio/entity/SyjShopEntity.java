/*
 * Models a nested response whose single result wraps a list of success groups, a list of business
 * banners, and an order value typed as Object. Each success group pairs a business string with a
 * list of DataBean product rows. DataBean is the only type here that can be changed after it is
 * built, through setBusiness_name and setCheck. Because order is typed Object, a caller gets no
 * compile-time type for it and must test what it holds before casting.
 */
package com.rennelio.entity;

import java.util.List;

public class SyjShopEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    /**
     * Holds the three parts of the payload; success and business have no default, so either stays
     * null if never filled.
     */
    public static class ResultBean {

        private List<SuccessBean> success;
        private List<BusinessBean> business;
        // "" when there is no open try-on order, else the order object (FragmentSyj reads it as OrderBean).
        private Object order;

        public List<SuccessBean> getSuccess() {
            return success;
        }

        public List<BusinessBean> getBusiness() {
            return business;
        }

        /**
         * Returns the stored Object without conversion; a cast to the wrong type throws
         * ClassCastException, so the caller tests the runtime type first.
         */
        public Object getOrder() {
            return order;
        }

        /**
         * One banner entry: a banner_url string and the id it goes with.
         */
        public static class BusinessBean {

            private String banner_url;
            private String id;

            public String getBanner_url() {
                return banner_url;
            }

            public String getId() {
                return id;
            }
        }

        /**
         * Order details with status and show_status kept as separate strings, plus a list of
         * thumbnail images.
         */
        public static class OrderBean {

            private String status;
            private String id;
            private String show_status;
            private List<Img_urlBean> img_url;

            public String getStatus() {
                return status;
            }

            public String getId() {
                return id;
            }

            public String getShow_status() {
                return show_status;
            }

            public List<Img_urlBean> getImg_url() {
                return img_url;
            }

            /**
             * Wraps a single thumb_url string for each image in the order's img_url list.
             */
            public static class Img_urlBean {

                private String thumb_url;

                public String getThumb_url() {
                    return thumb_url;
                }
            }
        }

        /**
         * Groups product rows under one business string; each row carries its own business_id and
         * business_name, which this class does not keep in step with that string.
         */
        public static class SuccessBean {

            private List<DataBean> data;
            private String business;

            public List<DataBean> getData() {
                return data;
            }

            public String getBusiness() {
                return business;
            }

            /**
             * One product row; all its values, prices included, are strings, so any arithmetic
             * needs parsing first.
             */
            public static class DataBean {

                private String thumb_url;
                private String business_name;
                private String business_id;
                private String product_id;
                private String series;
                private String discount_price;
                private String title;
                private String specification;
                /**
                 * A Java boolean defaults to false, so a row is unchecked until setCheck(true)
                 * runs or an input value sets it.
                 */
                private boolean check;
                private String id;

                public String getThumb_url() {
                    return thumb_url;
                }

                public String getBusiness_name() {
                    return business_name;
                }

                public String getBusiness_id() {
                    return business_id;
                }

                public String getProduct_id() {
                    return product_id;
                }

                public String getSeries() {
                    return series;
                }

                public String getDiscount_price() {
                    return discount_price;
                }

                public String getTitle() {
                    return title;
                }

                public String getSpecification() {
                    return specification;
                }

                public boolean isCheck() {
                    return check;
                }

                public String getId() {
                    return id;
                }

                /**
                 * Overwrites business_name in place; every list or holder that refers to this same
                 * row sees the new name.
                 */
                public void setBusiness_name(String business_name) {
                    this.business_name = business_name;
                }

                /**
                 * Changes the selection flag in place; lists holding this row see the change
                 * without being rebuilt.
                 */
                public void setCheck(boolean check) {
                    this.check = check;
                }
            }
        }
    }
}
