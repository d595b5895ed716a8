/*
 * The outer class has no fields and only namespaces ResultBean, whose check, time and money values
 * are plain strings read through getters.
 */
package com.rennelio.entity;

public class ZCBListEntity {

    public static class ResultBean {

        private String check;
        private String time;
        private String money;

        public String getCheck() {
            return check;
        }

        public String getTime() {
            return time;
        }

        public String getMoney() {
            return money;
        }
    }
}
