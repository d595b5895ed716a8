/*
 * Models a nested response: result holds a list of InfoBean entries, a list of BannerBean entries,
 * one Sq_infoBean and a url string. Each nested type exposes only getters, so a reader walks
 * getResult(), then the chosen getter, then the inner fields, checking for null at each level
 * since nothing in these classes assigns a value.
 */
package com.rennelio.entity;

import java.util.List;

public class BusinessAreaDetailsEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * getInfo and getBanner return the stored list itself, not a copy, so changes a caller
         * makes through them are seen by every later reader of the same ResultBean.
         */
        private List<InfoBean> info;
        private List<BannerBean> banner;
        private Sq_infoBean sq_info;
        private String url;

        public List<InfoBean> getInfo() {
            return info;
        }

        public List<BannerBean> getBanner() {
            return banner;
        }

        public Sq_infoBean getSq_info() {
            return sq_info;
        }

        public String getUrl() {
            return url;
        }

        public static class BannerBean {

            private String business_id;
            private String img_url;

            public String getBusiness_id() {
                return business_id;
            }

            public String getImg_url() {
                return img_url;
            }
        }

        public static class InfoBean {

            private String other_name;
            private String address;
            /**
             * distance is a String, so ordering entries by it as text would place "10" before "9";
             * parse it first to compare numerically.
             */
            private String distance;
            private String operation_title;
            private String store_img;
            private String series;
            private String id;

            public String getOther_name() {
                return other_name;
            }

            public String getAddress() {
                return address;
            }

            public String getDistance() {
                return distance;
            }

            public String getOperation_title() {
                return operation_title;
            }

            public String getStore_img() {
                return store_img;
            }

            public String getSeries() {
                return series;
            }

            public String getId() {
                return id;
            }
        }

        public static class Sq_infoBean {

            private String business_img;
            private String circle_name;
            /**
             * feature through feature3 are four separate fields, not a list, so code that shows
             * all of them must read each getter and skip the null ones.
             */
            private String feature;
            private String feature1;
            private String feature2;
            private String feature3;

            public String getBusiness_img() {
                return business_img;
            }

            public String getCircle_name() {
                return circle_name;
            }

            public String getFeature() {
                return feature;
            }

            public String getFeature1() {
                return feature1;
            }

            public String getFeature2() {
                return feature2;
            }

            public String getFeature3() {
                return feature3;
            }
        }
    }
}
