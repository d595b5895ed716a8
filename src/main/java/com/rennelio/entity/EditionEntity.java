/*
 * Wraps one result object with new_edition, a list of strings, type, logo, url and size, each
 * exposed by a getter and none by a setter.
 */
package com.rennelio.entity;

import java.util.List;

public class EditionEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private String new_edition;
        /**
         * Each entry is plain text; the list itself is not defaulted, so it may be null.
         */
        private List<String> list;
        private String type;
        private String logo;
        private String url;
        /**
         * Held as text rather than a number, so any numeric use requires parsing by the caller.
         */
        private String size;

        public String getNew_edition() {
            return new_edition;
        }

        public List<String> getList() {
            return list;
        }

        public String getType() {
            return type;
        }

        public String getLogo() {
            return logo;
        }

        public String getUrl() {
            return url;
        }

        public String getSize() {
            return size;
        }
    }
}
