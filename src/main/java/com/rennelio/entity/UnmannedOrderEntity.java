/*
 * Holds a list of lists of order lines under result, so the lines arrive already grouped: the
 * outer index picks a group and the inner list holds that group's lines. Each line keeps title,
 * thumb_url, discount_price, num, series and hj_id as strings.
 */
package com.rennelio.entity;

import java.util.List;

public class UnmannedOrderEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * getList().get(0).get(2) is the third line of the first group; either level can be empty
         * or null, so check both before indexing.
         */
        private List<List<ListBean>> list;

        public List<List<ListBean>> getList() {
            return list;
        }

        public static class ListBean {

            private String thumb_url;
            private String title;
            private String discount_price;
            private String num;
            private String series;
            private String hj_id;

            public String getThumb_url() {
                return thumb_url;
            }

            public String getTitle() {
                return title;
            }

            public String getDiscount_price() {
                return discount_price;
            }

            public String getNum() {
                return num;
            }

            public String getSeries() {
                return series;
            }

            public String getHj_id() {
                return hj_id;
            }
        }
    }
}
