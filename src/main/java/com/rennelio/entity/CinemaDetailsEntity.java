/*
 * Holds a single CinemaBean under cinema, which gives a name, address and phone as strings through
 * getters; getCinema returns null when nothing set that field.
 */
package com.rennelio.entity;

public class CinemaDetailsEntity {

    private CinemaBean cinema;

    public CinemaBean getCinema() {
        return cinema;
    }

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
}
