/*
 * Holds one ResultBean of seven strings: tree_count, offical_address, a banner image with its url,
 * and three help urls, each read through its own getter only.
 */
package com.rennelio.entity;

public class CoinMainEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private String tree_count;
        private String offical_address;
        private String banner_img;
        private String banner_url;
        /**
         * The three help urls are separate fields, so a caller opening one must pick the getter
         * for that case and handle a null url.
         */
        private String coin_change_help_url;
        private String tree_help_url;
        private String offical_change_help_url;

        public String getTree_count() {
            return tree_count;
        }

        public String getOffical_address() {
            return offical_address;
        }

        public String getBanner_img() {
            return banner_img;
        }

        public String getBanner_url() {
            return banner_url;
        }

        public String getCoin_change_help_url() {
            return coin_change_help_url;
        }

        public String getTree_help_url() {
            return tree_help_url;
        }

        public String getOffical_change_help_url() {
            return offical_change_help_url;
        }
    }
}
