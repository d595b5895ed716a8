/*
 * Lists order messages, each with status, id, order number, pay, creation time and image URL, all
 * as strings.
 */
package com.rennelio.entity;

import java.util.List;

public class OderMessageEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * status is a string; checks must use equals.
         */
        private String status;
        private String id;
        private String order_number;
        /**
         * pay is text, so amounts must be parsed and an empty or non-numeric value handled.
         */
        private String pay;
        private String create_date_time;
        private String img_url;

        public String getStatus() {
            return status;
        }

        public String getId() {
            return id;
        }

        public String getOrder_number() {
            return order_number;
        }

        public String getPay() {
            return pay;
        }

        public String getCreate_date_time() {
            return create_date_time;
        }

        public String getImg_url() {
            return img_url;
        }
    }
}
