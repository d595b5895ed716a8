/*
 * Wraps one refund record in a ResultBean. It holds status, order_number, refund_type,
 * refund_money, refund_time and refund_express_id, alongside the text fields refund_content,
 * tk_memo, yy_not_memo and refund_shuoming. All ten fields are strings with getters only.
 */
package com.rennelio.entity;

public class RefundEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private String status;
        private String refund_content;
        private String tk_memo;
        /**
         * Shares its name with refund_express_id on an order in OrderListEntity.
         */
        private String refund_express_id;
        private String yy_not_memo;
        private String refund_shuoming;
        private String order_number;
        private String refund_type;
        /**
         * The amount is text; parse it before formatting or arithmetic, and handle null.
         */
        private String refund_money;
        private String refund_time;

        public String getStatus() {
            return status;
        }

        public String getRefund_content() {
            return refund_content;
        }

        public String getTk_memo() {
            return tk_memo;
        }

        public String getRefund_express_id() {
            return refund_express_id;
        }

        public String getYy_not_memo() {
            return yy_not_memo;
        }

        public String getRefund_shuoming() {
            return refund_shuoming;
        }

        public String getOrder_number() {
            return order_number;
        }

        public String getRefund_type() {
            return refund_type;
        }

        public String getRefund_money() {
            return refund_money;
        }

        public String getRefund_time() {
            return refund_time;
        }
    }
}
