/*
 * Wraps a list of banners, each a ResultBean with an image URL and a link URL, both strings that
 * stay null when absent.
 */
package com.rennelio.entity;

import java.util.List;

public class PayForLifeBannerEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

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
