/*
 * Holds a single ResultBean carrying a product title and thumbnail url, both strings with getters
 * only, so they stay null unless filled from outside.
 */
package com.rennelio.entity;

public class CardExchangeInfoEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private String product_title;
        private String thumb_url;

        public String getProduct_title() {
            return product_title;
        }

        public String getThumb_url() {
            return thumb_url;
        }
    }
}
