/*
 * Holds a response whose result is a list of ResultBean rows, each carrying five string fields
 * read only through getters; nothing here assigns any field, so all start null.
 */
package com.rennelio.entity;

import java.util.List;

public class BackShopListEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String seed_id;
        private String buyback_number;
        /**
         * seed_count is a String, so a caller doing arithmetic must parse it and handle null or
         * non-numeric text.
         */
        private String seed_count;
        private String create_date_time;
        private String buy_error;

        public String getSeed_id() {
            return seed_id;
        }

        public String getBuyback_number() {
            return buyback_number;
        }

        public String getSeed_count() {
            return seed_count;
        }

        public String getCreate_date_time() {
            return create_date_time;
        }

        public String getBuy_error() {
            return buy_error;
        }
    }
}
