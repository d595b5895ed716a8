/*
 * Wraps a single ResultBean under result, carrying a url, a name and an id as strings; no
 * constructor or setter assigns them, so every getter returns null until the private fields are
 * set reflectively.
 */
package com.rennelio.entity;

public class MainMessageEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private String url;
        private String name;
        private String id;

        public String getUrl() {
            return url;
        }

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }
    }
}
