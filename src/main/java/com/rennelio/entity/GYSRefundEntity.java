/*
 * Holds one refund response as plain mutable beans: an outer object with success, message and
 * token strings around one ResultBean, which nests a RefundInfoBean. Getters return fields as
 * stored and setters replace them, with no validation or conversion. None of these three classes
 * implements Serializable, so writing an instance with ObjectOutputStream throws
 * NotSerializableException, unlike CommodityDetailsEntity.
 */
package com.rennelio.entity;

/**
 * 供应商退款实体类
 */

public class GYSRefundEntity {

    private String success;
    private String message;
    private String token;
    /**
     * Null until set; callers check getResult() for null before reading any refund field.
     */
    private ResultBean result;

    /**
     * Same String-typed success as CommodityDetailsEntity, compared as text rather than tested as
     * a boolean.
     */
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
     * Mixes String, one double and many Object fields; the Object ones accept any value, so their
     * runtime type is fixed only by whatever sets them.
     */
    public static class ResultBean {

        private String refund_content;
        private String status;
        private String goods_status;
        /**
         * A primitive double, so it reads 0.0 when never set and an absent amount cannot be told
         * from a zero one; as binary floating point it holds a value like 0.1 only approximately,
         * so equality tests on it need rounding or a tolerance.
         */
        private double refund_money;
        private String refund_express_id;
        private String id;
        private String refund_shuoming;
        private String refund_type;
        /**
         * yy_not_memo through yx_refund_status, and refund_glj_money, are plain Object; a caller
         * must check instanceof before casting, since a wrong cast throws ClassCastException, and
         * null passes through every getter unchanged.
         */
        private Object yy_not_memo;
        private Object tk_memo;
        private Object yx_refund_img;
        private Object yx_refund_money_memo;
        private Object yx_refund_memo;
        /**
         * refund_num is a String, so nothing here checks that it holds digits.
         */
        private String refund_num;
        private Object yx_packages;
        private Object yx_packages_status;
        private Object yx_applyid;
        private Object yx_refund_status;
        /**
         * Typed Object, not double like refund_money, so reading it as a number needs a type check
         * and conversion by the caller.
         */
        private Object refund_glj_money;
        private String order_number;
        private RefundInfoBean refund_info;
        private String refund_time;
        private String supplier_id;

        public String getRefund_content() {
            return refund_content;
        }

        public void setRefund_content(String refund_content) {
            this.refund_content = refund_content;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getGoods_status() {
            return goods_status;
        }

        public void setGoods_status(String goods_status) {
            this.goods_status = goods_status;
        }

        /**
         * Returns the primitive directly, so it never returns null; a missing value shows up as
         * 0.0.
         */
        public double getRefund_money() {
            return refund_money;
        }

        public void setRefund_money(double refund_money) {
            this.refund_money = refund_money;
        }

        public String getRefund_express_id() {
            return refund_express_id;
        }

        public void setRefund_express_id(String refund_express_id) {
            this.refund_express_id = refund_express_id;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRefund_shuoming() {
            return refund_shuoming;
        }

        public void setRefund_shuoming(String refund_shuoming) {
            this.refund_shuoming = refund_shuoming;
        }

        public String getRefund_type() {
            return refund_type;
        }

        public void setRefund_type(String refund_type) {
            this.refund_type = refund_type;
        }

        public Object getYy_not_memo() {
            return yy_not_memo;
        }

        public void setYy_not_memo(Object yy_not_memo) {
            this.yy_not_memo = yy_not_memo;
        }

        public Object getTk_memo() {
            return tk_memo;
        }

        public void setTk_memo(Object tk_memo) {
            this.tk_memo = tk_memo;
        }

        public Object getYx_refund_img() {
            return yx_refund_img;
        }

        public void setYx_refund_img(Object yx_refund_img) {
            this.yx_refund_img = yx_refund_img;
        }

        public Object getYx_refund_money_memo() {
            return yx_refund_money_memo;
        }

        public void setYx_refund_money_memo(Object yx_refund_money_memo) {
            this.yx_refund_money_memo = yx_refund_money_memo;
        }

        public Object getYx_refund_memo() {
            return yx_refund_memo;
        }

        public void setYx_refund_memo(Object yx_refund_memo) {
            this.yx_refund_memo = yx_refund_memo;
        }

        public String getRefund_num() {
            return refund_num;
        }

        public void setRefund_num(String refund_num) {
            this.refund_num = refund_num;
        }

        public Object getYx_packages() {
            return yx_packages;
        }

        public void setYx_packages(Object yx_packages) {
            this.yx_packages = yx_packages;
        }

        public Object getYx_packages_status() {
            return yx_packages_status;
        }

        public void setYx_packages_status(Object yx_packages_status) {
            this.yx_packages_status = yx_packages_status;
        }

        public Object getYx_applyid() {
            return yx_applyid;
        }

        public void setYx_applyid(Object yx_applyid) {
            this.yx_applyid = yx_applyid;
        }

        public Object getYx_refund_status() {
            return yx_refund_status;
        }

        public void setYx_refund_status(Object yx_refund_status) {
            this.yx_refund_status = yx_refund_status;
        }

        public Object getRefund_glj_money() {
            return refund_glj_money;
        }

        public void setRefund_glj_money(Object refund_glj_money) {
            this.refund_glj_money = refund_glj_money;
        }

        public String getOrder_number() {
            return order_number;
        }

        public void setOrder_number(String order_number) {
            this.order_number = order_number;
        }

        /**
         * Returns the nested RefundInfoBean itself or null; changes made through it affect this
         * ResultBean.
         */
        public RefundInfoBean getRefund_info() {
            return refund_info;
        }

        public void setRefund_info(RefundInfoBean refund_info) {
            this.refund_info = refund_info;
        }

        /**
         * refund_time is text with no date parsing, unlike the int time field in RefundInfoBean;
         * the two are set independently.
         */
        public String getRefund_time() {
            return refund_time;
        }

        public void setRefund_time(String refund_time) {
            this.refund_time = refund_time;
        }

        public String getSupplier_id() {
            return supplier_id;
        }

        public void setSupplier_id(String supplier_id) {
            this.supplier_id = supplier_id;
        }

        /**
         * Field names start with a capital letter; a JavaBeans introspector lowercases the first
         * letter of a getter suffix when the second is not uppercase, so getSupplier_address
         * yields property supplier_address while the field stays Supplier_address, and field-based
         * and accessor-based binding look for different key spellings.
         */
        public static class RefundInfoBean {

            private String Supplier_sjr_mobile;
            private String Supplier_sjr_name;
            private String Supplier_detail_address;
            private String Supplier_express_com;
            /**
             * A primitive int, so it is 0 when never set and holds values only up to 2147483647;
             * the code attaches no unit to it.
             */
            private int time;
            private String Supplier_address;
            private String Supplier_zipcode;

            /**
             * Accessors for Supplier_address and Supplier_zipcode come first although those fields
             * are declared last; the order has no effect.
             */
            public String getSupplier_address() {
                return Supplier_address;
            }

            public void setSupplier_address(String Supplier_address) {
                this.Supplier_address = Supplier_address;
            }

            public String getSupplier_zipcode() {
                return Supplier_zipcode;
            }

            public void setSupplier_zipcode(String Supplier_zipcode) {
                this.Supplier_zipcode = Supplier_zipcode;
            }

            public String getSupplier_sjr_mobile() {
                return Supplier_sjr_mobile;
            }

            public void setSupplier_sjr_mobile(String Supplier_sjr_mobile) {
                this.Supplier_sjr_mobile = Supplier_sjr_mobile;
            }

            public String getSupplier_sjr_name() {
                return Supplier_sjr_name;
            }

            public void setSupplier_sjr_name(String Supplier_sjr_name) {
                this.Supplier_sjr_name = Supplier_sjr_name;
            }

            public String getSupplier_detail_address() {
                return Supplier_detail_address;
            }

            public void setSupplier_detail_address(String Supplier_detail_address) {
                this.Supplier_detail_address = Supplier_detail_address;
            }

            public String getSupplier_express_com() {
                return Supplier_express_com;
            }

            public void setSupplier_express_com(String Supplier_express_com) {
                this.Supplier_express_com = Supplier_express_com;
            }

            /**
             * Returns the int directly, never null; a missing time reads as 0.
             */
            public int getTime() {
                return time;
            }

            public void setTime(int time) {
                this.time = time;
            }
        }
    }
}
