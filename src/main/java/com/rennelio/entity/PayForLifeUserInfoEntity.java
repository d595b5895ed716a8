/*
 * Wraps a success string, a message and a ResultBean that splits into an InfoBean and a ZdBean.
 * InfoBean holds com_name, account, user_name and protype, and ZdBean holds only bills. Either
 * nested bean can be null on its own, so each needs its own null-check before its fields are read.
 */
package com.rennelio.entity;

public class PayForLifeUserInfoEntity {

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

        private InfoBean info;
        /**
         * Reached only through getZd; its sole content is the bills string.
         */
        private ZdBean zd;

        public InfoBean getInfo() {
            return info;
        }

        public ZdBean getZd() {
            return zd;
        }

        public static class InfoBean {

            private String com_name;
            private String account;
            private String user_name;
            private String protype;

            public String getCom_name() {
                return com_name;
            }

            public String getAccount() {
                return account;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getProtype() {
                return protype;
            }
        }

        public static class ZdBean {

            /**
             * Kept as a string, so a caller must parse it for any arithmetic and handle null.
             */
            private String bills;

            public String getBills() {
                return bills;
            }
        }
    }
}
