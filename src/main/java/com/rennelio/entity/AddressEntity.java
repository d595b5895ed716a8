/*
 * The outer class has no members. Only the nested ListBean carries data, a name and an id plus a
 * check flag, and that flag is the one field with a setter.
 */
package com.rennelio.entity;

public class AddressEntity {

    public static class ListBean {

        private String name;
        private boolean check;
        private String id;

        public String getName() {
            return name;
        }

        public boolean getCheck() {
            return check;
        }

        public String getId() {
            return id;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
