/*
 * Holds a list of help entries, each a title string paired with a url string, read through
 * getResult().
 */
package com.rennelio.entity;

import java.util.List;

public class UserHelpEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String title;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
