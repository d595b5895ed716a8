/*
 * Wraps a single result object that holds two lists, new_data and hot_data, which share one item
 * type carrying img_url and banner_url strings.
 */
package com.rennelio.entity;

import java.util.List;

public class DoraOptimizationDetailRecommendEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * Both lists use ListBean, so code reading either can take one path; neither is defaulted
         * here, so either may be null on its own.
         */
        private List<ListBean> new_data;
        private List<ListBean> hot_data;

        public List<ListBean> getNew_data() {
            return new_data;
        }

        public List<ListBean> getHot_data() {
            return hot_data;
        }

        public static class ListBean {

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
}
