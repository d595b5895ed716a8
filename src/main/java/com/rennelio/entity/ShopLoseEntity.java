/*
 * The outer class has no field of its own, and only its nested result type carries data: a list of
 * item rows, each with image, title, specification, price, count, product id and series as
 * strings.
 */
package com.rennelio.entity;

import java.util.List;

public class ShopLoseEntity {

    /**
     * The outer class declares no result field, so this type is reached only by using it directly,
     * not by walking down from an outer instance.
     */
    public static class ResultBean {

        private List<LoseBean> lose;

        public List<LoseBean> getLose() {
            return lose;
        }

        public static class LoseBean {

            private String thumb_url;
            private String title;
            private String specification;
            private String discount_price;
            private String num;
            private String product_id;
            private String series;

            public String getThumb_url() {
                return thumb_url;
            }

            public String getTitle() {
                return title;
            }

            public String getSpecification() {
                return specification;
            }

            public String getDiscount_price() {
                return discount_price;
            }

            public String getNum() {
                return num;
            }

            public String getProduct_id() {
                return product_id;
            }

            public String getSeries() {
                return series;
            }
        }
    }
}
