/*
 * Holds a list of records pairing a user mobile number, a car number and a main number with an id;
 * all four stay strings, so leading zeros in the numbers survive.
 */
package com.rennelio.entity;

import java.util.List;

public class MovingListEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String user_mobile;
        private String car_number;
        private String main_number;
        private String id;

        public String getUser_mobile() {
            return user_mobile;
        }

        public String getCar_number() {
            return car_number;
        }

        public String getMain_number() {
            return main_number;
        }

        public String getId() {
            return id;
        }
    }
}
