/*
 * Groups the types of a refund detail answer. The outer class has no fields and only namespaces
 * ResultBean, which holds order and refund strings plus a nested YxRefundInfoBean with an address
 * and contact. Both beans implement Serializable, so a filled ResultBean can be written out whole
 * with Java serialization.
 */
package com.rennelio.entity;

import java.io.Serializable;

public class YxRefundDetailEntity {

    public static class ResultBean implements Serializable {

        private String order_number;
        private String refund_content;
        /**
         * ResultBean is Serializable and holds this bean, so YxRefundInfoBean must stay
         * Serializable too. Otherwise, serializing a ResultBean with a non-null yx_refund_info
         * throws NotSerializableException.
         */
        private YxRefundInfoBean yx_refund_info;
        private String status;
        private String refund_express_id;
        private String yx_refund_memo;
        private String refund_money;
        private String refund_num;
        private String refund_shuoming;
        private String yx_refund_img;

        public String getOrder_number() {
            return order_number;
        }

        public String getRefund_content() {
            return refund_content;
        }

        public YxRefundInfoBean getYx_refund_info() {
            return yx_refund_info;
        }

        public String getStatus() {
            return status;
        }

        public String getRefund_express_id() {
            return refund_express_id;
        }

        public String getYx_refund_memo() {
            return yx_refund_memo;
        }

        public String getRefund_money() {
            return refund_money;
        }

        public String getRefund_num() {
            return refund_num;
        }

        public String getRefund_shuoming() {
            return refund_shuoming;
        }

        public String getYx_refund_img() {
            return yx_refund_img;
        }

        public static class YxRefundInfoBean implements Serializable {

            private String provincename;
            private String cityname;
            private String districtname;
            private String address;
            private String zipcode;
            private String pname;
            private String mobile;
            /**
             * time is an int, not a string like the other fields, so an unset value reads as 0
             * rather than null.
             */
            private int time;

            public String getProvincename() {
                return provincename;
            }

            public String getCityname() {
                return cityname;
            }

            public String getDistrictname() {
                return districtname;
            }

            public String getAddress() {
                return address;
            }

            public String getZipcode() {
                return zipcode;
            }

            public String getPname() {
                return pname;
            }

            public String getMobile() {
                return mobile;
            }

            public int getTime() {
                return time;
            }
        }
    }
}
