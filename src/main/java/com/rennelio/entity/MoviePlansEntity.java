/*
 * Lists showing plans, each with a feature time and date, screen type, language, hall, a price and
 * a standard price, a plan id and a small movie object with name and length.
 */
package com.rennelio.entity;

import java.util.List;

public class MoviePlansEntity {

    private List<PlansBean> plans;

    public List<PlansBean> getPlans() {
        return plans;
    }

    public static class PlansBean {

        private String featureTime;
        private String featureTimeDate;
        private String screenType;
        private String language;
        private String hallName;
        /**
         * price and standardPrice are both strings; comparing them means parsing both, so "35.0"
         * and "45.0" parse to a difference of 10.0.
         */
        private String price;
        private String standardPrice;
        /**
         * The nested movie holds just name and length, so other movie details come from a
         * different entity.
         */
        private MovieBean movie;
        private String planId;

        public String getFeatureTime() {
            return featureTime;
        }

        public String getFeatureTimeDate() {
            return featureTimeDate;
        }

        public String getScreenType() {
            return screenType;
        }

        public String getLanguage() {
            return language;
        }

        public String getHallName() {
            return hallName;
        }

        public String getPrice() {
            return price;
        }

        public String getStandardPrice() {
            return standardPrice;
        }

        public MovieBean getMovie() {
            return movie;
        }

        public String getPlanId() {
            return planId;
        }

        public static class MovieBean {

            private String movieName;
            private String movieLength;

            public String getMovieName() {
                return movieName;
            }

            public String getMovieLength() {
                return movieLength;
            }
        }
    }
}
