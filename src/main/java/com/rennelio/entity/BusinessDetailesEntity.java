/*
 * Holds one ResultBean describing a single entry: names, contact, location as latitude and
 * longitude strings, share fields, images, opening time and a list of BannerBean images. Every
 * type here has only getters, so all fields stay null unless filled from outside.
 */
package com.rennelio.entity;

import java.util.List;

public class BusinessDetailesEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private String other_name;
        private List<BannerBean> banner;
        private String phone;
        /**
         * The four share_ fields are independent strings; any of them may be null on its own, so
         * check each before use.
         */
        private String share_title;
        private String share_img;
        private String share_content;
        private String share_url;
        private String series;
        /**
         * latitude and longitude are Strings; a map or distance calculation must parse both, e.g.
         * with Double.parseDouble, which throws on null or on text that is not a number.
         */
        private String latitude;
        private String longitude;
        private String address;
        private String store_img;
        private String open_time;
        private String operation_title;

        public String getOther_name() {
            return other_name;
        }

        public List<BannerBean> getBanner() {
            return banner;
        }

        public String getPhone() {
            return phone;
        }

        public String getShare_title() {
            return share_title;
        }

        public String getShare_img() {
            return share_img;
        }

        public String getShare_content() {
            return share_content;
        }

        public String getShare_url() {
            return share_url;
        }

        public String getSeries() {
            return series;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getAddress() {
            return address;
        }

        public String getStore_img() {
            return store_img;
        }

        public String getOpen_time() {
            return open_time;
        }

        public String getOperation_title() {
            return operation_title;
        }

        public static class BannerBean {

            private String img_url;

            public String getImg_url() {
                return img_url;
            }
        }
    }
}
