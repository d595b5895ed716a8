/*
 * Holds a list of ResultBean entries, each with coordinates, a circle name, address, feature text,
 * an id, an sq_url and an r_number, all strings exposed through getters only.
 */
package com.rennelio.entity;

import java.util.List;

public class BusinessGroupEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String latitude;
        private String longitude;
        private String sq_url;
        private String circle_name;
        private String address;
        private String feature;
        private String id;
        /**
         * r_number is a String like the rest, so a caller comparing or summing it must parse it
         * and decide how to treat null.
         */
        private String r_number;

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getSq_url() {
            return sq_url;
        }

        public String getCircle_name() {
            return circle_name;
        }

        public String getAddress() {
            return address;
        }

        public String getFeature() {
            return feature;
        }

        public String getId() {
            return id;
        }

        public String getR_number() {
            return r_number;
        }
    }
}
