/*
 * Carries a result list of rows with thumb_url, title, num and sy_num strings, exposed through
 * getters.
 */
package com.rennelio.entity;

import java.util.List;

public class KuCunEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String thumb_url;
        private String title;
        /**
         * Both num and sy_num are text, so subtracting or comparing them needs parsing first.
         */
        private String num;
        private String sy_num;

        public String getThumb_url() {
            return thumb_url;
        }

        public String getTitle() {
            return title;
        }

        public String getNum() {
            return num;
        }

        public String getSy_num() {
            return sy_num;
        }
    }
}
