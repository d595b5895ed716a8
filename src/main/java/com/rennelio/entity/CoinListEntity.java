/*
 * Holds a list of ResultBean rows, each with a title, tree_coin_count, times and id, every one a
 * string read through its getter; nothing here assigns a field, so all start null.
 */
package com.rennelio.entity;

import java.util.List;

public class CoinListEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String title;
        private String tree_coin_count;
        private String times;
        private String id;

        public String getTitle() {
            return title;
        }

        public String getTree_coin_count() {
            return tree_coin_count;
        }

        public String getTimes() {
            return times;
        }

        public String getId() {
            return id;
        }
    }
}
