/*
 * Holds a single address result rather than a list. ResultBean pairs four levels of names with
 * matching ids, one_name with one_id up to four_name with four_id, plus user_name, mobile_phone
 * and detail_address.
 */
package com.rennelio.entity;

public class AddressDefultEntity {

    /**
     * A single object, so getResult returns null when nothing was filled, rather than an empty
     * collection.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private String id;
        private String user_name;
        private String mobile_phone;
        /**
         * Each *_name field and the *_id field at the same level describe one level; nothing here
         * keeps a pair consistent, so that falls to whoever fills them.
         */
        private String one_name;
        private String two_name;
        private String three_name;
        private String four_name;
        private String detail_address;
        private String one_id;
        private String two_id;
        private String three_id;
        private String four_id;

        public String getId() {
            return id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getMobile_phone() {
            return mobile_phone;
        }

        public String getOne_name() {
            return one_name;
        }

        public String getTwo_name() {
            return two_name;
        }

        public String getThree_name() {
            return three_name;
        }

        public String getFour_name() {
            return four_name;
        }

        public String getDetail_address() {
            return detail_address;
        }

        public String getOne_id() {
            return one_id;
        }

        public String getTwo_id() {
            return two_id;
        }

        public String getThree_id() {
            return three_id;
        }

        public String getFour_id() {
            return four_id;
        }
    }
}
