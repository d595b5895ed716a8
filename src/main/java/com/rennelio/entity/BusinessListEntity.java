/*
 * Holds a list of ResultBean entries, each with seven string fields read through getters; the
 * fields match InfoBean in the area-details response except that hy takes the place of
 * operation_title.
 */
package com.rennelio.entity;

import java.util.List;

public class BusinessListEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String other_name;
        private String address;
        /**
         * distance is a String, so text comparison orders "12" before "3".
         */
        private String distance;
        private String hy;
        private String store_img;
        private String series;
        private String id;

        public String getOther_name() {
            return other_name;
        }

        public String getAddress() {
            return address;
        }

        public String getDistance() {
            return distance;
        }

        public String getHy() {
            return hy;
        }

        public String getStore_img() {
            return store_img;
        }

        public String getSeries() {
            return series;
        }

        public String getId() {
            return id;
        }
    }
}
