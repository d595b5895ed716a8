/*
 * Holds a list of movie orders in full detail: each order carries its id, time, status, phone
 * number, ticket count, seat info, final ticket number and verify code, plus a plan that nests the
 * cinema (name, address, phone) and the movie (poster path, name) along with showing time,
 * language, screen type and hall. Every value is a string and nothing is validated or parsed.
 */
package com.rennelio.entity;

import java.util.List;

public class MovieOrderDetailEntity {

    private List<OrdersBean> orders;

    public List<OrdersBean> getOrders() {
        return orders;
    }

    public static class OrdersBean {

        private PlanBean plan;
        private String orderTime;
        private String orderId;
        /**
         * orderStatus is a string; compare it with equals, since == checks references and would
         * miss equal text.
         */
        private String orderStatus;
        private String mobile;
        /**
         * count is text, so a ticket total needs parsing, and a non-numeric or empty value throws
         * NumberFormatException from Integer.parseInt.
         */
        private String count;
        private String seatInfo;
        private String finalTicketNo;
        private String finalVerifyCode;

        public PlanBean getPlan() {
            return plan;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getMobile() {
            return mobile;
        }

        public String getCount() {
            return count;
        }

        public String getSeatInfo() {
            return seatInfo;
        }

        public String getFinalTicketNo() {
            return finalTicketNo;
        }

        public String getFinalVerifyCode() {
            return finalVerifyCode;
        }

        public static class PlanBean {

            private CinemaBean cinema;
            private MovieBean movie;
            /**
             * featureTime lives on the plan, one level below the order, so reading it goes through
             * getPlan() first, which may be null.
             */
            private String featureTime;
            private String language;
            private String screenType;
            private String hallName;

            public CinemaBean getCinema() {
                return cinema;
            }

            public MovieBean getMovie() {
                return movie;
            }

            public String getFeatureTime() {
                return featureTime;
            }

            public String getLanguage() {
                return language;
            }

            public String getScreenType() {
                return screenType;
            }

            public String getHallName() {
                return hallName;
            }

            /**
             * This CinemaBean is a separate nested type from the one in MovieCreatOrderEntity and
             * adds address and phone.
             */
            public static class CinemaBean {

                private String cinemaName;
                private String cinemaAddress;
                private String cinemaTel;

                public String getCinemaName() {
                    return cinemaName;
                }

                public String getCinemaAddress() {
                    return cinemaAddress;
                }

                public String getCinemaTel() {
                    return cinemaTel;
                }
            }

            public static class MovieBean {

                private String pathVerticalS;
                private String movieName;

                public String getPathVerticalS() {
                    return pathVerticalS;
                }

                public String getMovieName() {
                    return movieName;
                }
            }
        }
    }
}
