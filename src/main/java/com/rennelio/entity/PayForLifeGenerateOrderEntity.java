/*
 * Carries a message string beside a ResultBean that holds only pay_number. The two fields are
 * independent, so result can be null while message is still set.
 */
package com.rennelio.entity;

public class PayForLifeGenerateOrderEntity {

    private ResultBean result;
    private String message;

    public ResultBean getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public static class ResultBean {

        private String pay_number;

        public String getPay_number() {
            return pay_number;
        }
    }
}
