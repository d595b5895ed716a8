/*
 * Holds one ResultBean with two url strings, a sy_money string and a list of ListBean rows, each
 * with an end time, qs, status and tree_coin_count, all as strings behind getters.
 */
package com.rennelio.entity;

import java.util.List;

public class CoinDetailEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private String to_url;
        private String out_url;
        private String sy_money;
        private List<ListBean> list;

        public String getTo_url() {
            return to_url;
        }

        public String getOut_url() {
            return out_url;
        }

        public String getSy_money() {
            return sy_money;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String end_date_time;
            private String qs;
            private String status;
            /**
             * tree_coin_count is text; summing rows needs parsing each, and a null value would
             * make Integer.parseInt throw NumberFormatException.
             */
            private String tree_coin_count;

            public String getEnd_date_time() {
                return end_date_time;
            }

            public String getQs() {
                return qs;
            }

            public String getStatus() {
                return status;
            }

            public String getTree_coin_count() {
                return tree_coin_count;
            }
        }
    }
}
