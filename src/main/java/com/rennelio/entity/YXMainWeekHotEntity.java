/*
 * Wraps one info object, not a list, that holds a single img_url string and a single banner_url
 * string.
 */
package com.rennelio.entity;

public class YXMainWeekHotEntity {

    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {

        private String img_url;
        private String banner_url;

        public String getImg_url() {
            return img_url;
        }

        public String getBanner_url() {
            return banner_url;
        }
    }
}
