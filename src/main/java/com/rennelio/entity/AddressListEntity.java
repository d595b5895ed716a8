/*
 * Holds a list of address entries, each with user_name, mobile_phone, four levels given as names
 * and ids, detail_address and is_default. is_default is the only field with a setter, so callers
 * can change which entry is marked in memory while every other field stays read-only.
 */
package com.rennelio.entity;

import java.util.List;

public class AddressListEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String one_name;
        private String two_name;
        private String three_name;
        private String four_name;
        private String detail_address;
        private String user_name;
        private String mobile_phone;
        /**
         * A string flag, not a boolean. setIs_default stores whatever text it receives, null
         * included, and validates nothing.
         */
        private String is_default;
        private String id;
        private String one_id;
        private String two_id;
        private String three_id;
        private String four_id;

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

        public String getUser_name() {
            return user_name;
        }

        public String getMobile_phone() {
            return mobile_phone;
        }

        public String getIs_default() {
            return is_default;
        }

        public String getId() {
            return id;
        }

        public void setIs_default(String is_default) {
            this.is_default = is_default;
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
