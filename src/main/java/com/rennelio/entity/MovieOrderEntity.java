/*
 * Holds a list of order results; each result carries status, pay, order, payment and kd numbers,
 * an id and an is_gift flag, plus a list of entries with kd-prefixed business name, order status,
 * image URL, movie name and movie time.
 */
package com.rennelio.entity;

import java.util.List;

public class MovieOrderEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * One result can hold several ListBean entries, so code showing an order reads each entry
         * from getList, which is null when unset.
         */
        private List<ListBean> list;
        private String status;
        private String pay;
        private String kd_number;
        private String order_number;
        private String pay_number;
        private String id;
        /**
         * is_gift is a string flag, not a boolean, so tests must compare the text with equals.
         */
        private String is_gift;

        public List<ListBean> getList() {
            return list;
        }

        public String getStatus() {
            return status;
        }

        public String getPay() {
            return pay;
        }

        public String getKd_number() {
            return kd_number;
        }

        public String getOrder_number() {
            return order_number;
        }

        public String getPay_number() {
            return pay_number;
        }

        public String getId() {
            return id;
        }

        public String getIs_gift() {
            return is_gift;
        }

        public static class ListBean {

            private String kd_movie_business_name;
            private String kd_order_status;
            private String kd_movie_img_url;
            private String kd_movie_name;
            /**
             * kd_movie_time stays raw text with no date parsing.
             */
            private String kd_movie_time;

            public String getKd_movie_business_name() {
                return kd_movie_business_name;
            }

            public String getKd_order_status() {
                return kd_order_status;
            }

            public String getKd_movie_img_url() {
                return kd_movie_img_url;
            }

            public String getKd_movie_name() {
                return kd_movie_name;
            }

            public String getKd_movie_time() {
                return kd_movie_time;
            }
        }
    }
}
