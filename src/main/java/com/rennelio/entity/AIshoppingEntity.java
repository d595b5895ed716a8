/*
 * Read-only holder of a result list in which each item nests one InfoBean of display strings;
 * callers reach it through getResult, then an item, then getInfo. Every value, nums and price
 * included, is kept as a String, so any number must be parsed by the caller.
 */
package com.rennelio.entity;

import java.util.List;

public class AIshoppingEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * Null when the item was filled without a nested info; getInfo does not create one.
         */
        private InfoBean info;
        private String nums;
        private String command;
        private String product_id;
        private String id;

        public InfoBean getInfo() {
            return info;
        }

        public String getNums() {
            return nums;
        }

        public String getCommand() {
            return command;
        }

        public String getProduct_id() {
            return product_id;
        }

        public String getId() {
            return id;
        }

        public static class InfoBean {

            private String thumb_url;
            private String title;
            private String guige;
            private String price;
            private String series;

            public String getThumb_url() {
                return thumb_url;
            }

            public String getTitle() {
                return title;
            }

            public String getGuige() {
                return guige;
            }

            public String getPrice() {
                return price;
            }

            public String getSeries() {
                return series;
            }
        }
    }
}
