/*
 * Wraps a success string, a message and a ResultBean holding only an id. success is a string, not
 * a boolean, so callers compare its text.
 */
package com.rennelio.entity;

public class PayForLifeNewAddUserEntity {

    private String success;
    private String message;
    private ResultBean result;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private String id;

        public String getId() {
            return id;
        }
    }
}
