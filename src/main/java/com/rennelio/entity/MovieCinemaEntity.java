/*
 * Holds a list of cinemas with name, address, id, coordinates and an int distance; distance can be
 * overwritten and drives the natural ordering, so sorting the list puts the nearest cinema first.
 */
package com.rennelio.entity;

import java.util.List;

public class MovieCinemaEntity {

    private List<CinemasBean> cinemas;

    public List<CinemasBean> getCinemas() {
        return cinemas;
    }

    public static class CinemasBean implements Comparable<CinemasBean> {

        private String cinemaName;
        private String cinemaAddress;
        private int distance;
        private String cinemaId;
        private String latitude;
        private String longitude;

        public String getCinemaName() {
            return cinemaName;
        }

        public String getCinemaAddress() {
            return cinemaAddress;
        }

        public int getDistance() {
            return distance;
        }

        public String getCinemaId() {
            return cinemaId;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        /**
         * Changing distance after the list has been sorted does not reorder it; sort again to keep
         * nearest-first order.
         */
        public void setDistance(int distance) {
            this.distance = distance;
        }

        /**
         * Orders cinemas by distance, nearest first.
         */
        @Override
        public int compareTo(CinemasBean o) {
            // Compares instead of subtracting, so extreme values cannot overflow: 300 against 1200
            // gives -1, and equal distances give 0.
            return distance < o.distance ? -1 : (distance == o.distance ? 0 : 1);
        }
    }
}
