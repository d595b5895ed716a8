/*
 * Holds a three-level set of values. The top level has success, message and token strings plus one
 * result object. The result holds two nested objects and two strings. The nested objects hold two
 * strings and one Object field, and a group of eleven strings. Every member is a plain field whose
 * getter returns what its setter last stored, so an unset member reads null, and nothing validates
 * or converts any value.
 */
package com.rennelio.entity;

public class AIShoppingSettingEntity {

    /**
     * A String rather than a boolean, so callers compare its text. Null means it was never set,
     * which differs from every text value.
     */
    private String success;
    private String message;
    private String token;
    /**
     * The one nested result object. It stays null until setResult runs, so a chained call such as
     * getResult().getMm_info() throws NullPointerException while it is unset.
     */
    private ResultBean result;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static nested class, so instances can be created without an enclosing
     * AIShoppingSettingEntity. Its two nested-object members and two strings are each set
     * independently.
     */
    public static class ResultBean {

        private MmInfoBean mm_info;
        private AddInfoBean add_info;
        /**
         * oil_info and oil_infos are separate String fields, and setting one leaves the other as
         * it was.
         */
        private String oil_info;
        private String oil_infos;

        public MmInfoBean getMm_info() {
            return mm_info;
        }

        public void setMm_info(MmInfoBean mm_info) {
            this.mm_info = mm_info;
        }

        public AddInfoBean getAdd_info() {
            return add_info;
        }

        public void setAdd_info(AddInfoBean add_info) {
            this.add_info = add_info;
        }

        public String getOil_info() {
            return oil_info;
        }

        public void setOil_info(String oil_info) {
            this.oil_info = oil_info;
        }

        public String getOil_infos() {
            return oil_infos;
        }

        public void setOil_infos(String oil_infos) {
            this.oil_infos = oil_infos;
        }

        public static class MmInfoBean {

            private String mm_open;
            /**
             * Kept as text, so any numeric use needs a parse in the caller, for example
             * Double.parseDouble, which throws on null or on non-numeric text.
             */
            private String mm_money;
            /**
             * Typed as Object, so it may hold a number, a string or anything else assigned.
             * Callers check the runtime type before casting.
             */
            private Object yk_number;

            public String getMm_open() {
                return mm_open;
            }

            public void setMm_open(String mm_open) {
                this.mm_open = mm_open;
            }

            public String getMm_money() {
                return mm_money;
            }

            public void setMm_money(String mm_money) {
                this.mm_money = mm_money;
            }

            public Object getYk_number() {
                return yk_number;
            }

            public void setYk_number(Object yk_number) {
                this.yk_number = yk_number;
            }
        }

        /**
         * Eleven independent strings. The one/two/three/four name fields and the matching id
         * fields are stored separately, so setting a name never updates its id, and setting an id
         * never updates its name.
         */
        public static class AddInfoBean {

            private String user_name;
            private String mobile_phone;
            private String detail_address;
            private String one_name;
            private String two_name;
            private String three_name;
            private String four_name;
            private String one_id;
            private String two_id;
            private String three_id;
            private String four_id;

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public String getMobile_phone() {
                return mobile_phone;
            }

            public void setMobile_phone(String mobile_phone) {
                this.mobile_phone = mobile_phone;
            }

            public String getDetail_address() {
                return detail_address;
            }

            public void setDetail_address(String detail_address) {
                this.detail_address = detail_address;
            }

            public String getOne_name() {
                return one_name;
            }

            public void setOne_name(String one_name) {
                this.one_name = one_name;
            }

            public String getTwo_name() {
                return two_name;
            }

            public void setTwo_name(String two_name) {
                this.two_name = two_name;
            }

            public String getThree_name() {
                return three_name;
            }

            public void setThree_name(String three_name) {
                this.three_name = three_name;
            }

            public String getFour_name() {
                return four_name;
            }

            public void setFour_name(String four_name) {
                this.four_name = four_name;
            }

            public String getOne_id() {
                return one_id;
            }

            public void setOne_id(String one_id) {
                this.one_id = one_id;
            }

            public String getTwo_id() {
                return two_id;
            }

            public void setTwo_id(String two_id) {
                this.two_id = two_id;
            }

            public String getThree_id() {
                return three_id;
            }

            public void setThree_id(String three_id) {
                this.three_id = three_id;
            }

            public String getFour_id() {
                return four_id;
            }

            public void setFour_id(String four_id) {
                this.four_id = four_id;
            }
        }
    }
}
