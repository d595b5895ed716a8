/*
 * Describes a newly created movie order: the order holds its id and a plan, and the plan nests the
 * movie (id, name, poster path), the cinema name, the cinema id, the plan id and the feature time.
 */
package com.rennelio.entity;

public class MovieCreatOrderEntity {

    private OrderBean order;

    public OrderBean getOrder() {
        return order;
    }

    public static class OrderBean {

        /**
         * Reaching the movie name takes getOrder().getPlan().getMovie(), and any level left unset
         * is null, so each step needs a check.
         */
        private PlanBean plan;
        private String orderId;

        public PlanBean getPlan() {
            return plan;
        }

        public String getOrderId() {
            return orderId;
        }

        public static class PlanBean {

            private MovieBean movie;
            /**
             * The cinema id is read from the plan itself; the nested CinemaBean carries only
             * cinemaName.
             */
            private String cinemaId;
            private String planId;
            private CinemaBean cinema;
            /**
             * featureTime is kept as text, with no parsing into a date or time type.
             */
            private String featureTime;

            public MovieBean getMovie() {
                return movie;
            }

            public String getCinemaId() {
                return cinemaId;
            }

            public String getPlanId() {
                return planId;
            }

            public CinemaBean getCinema() {
                return cinema;
            }

            public String getFeatureTime() {
                return featureTime;
            }

            public static class CinemaBean {

                private String cinemaName;

                public String getCinemaName() {
                    return cinemaName;
                }
            }

            public static class MovieBean {

                private String movieId;
                private String movieName;
                private String pathVerticalS;

                public String getMovieId() {
                    return movieId;
                }

                public String getMovieName() {
                    return movieName;
                }

                public String getPathVerticalS() {
                    return pathVerticalS;
                }
            }
        }
    }
}
