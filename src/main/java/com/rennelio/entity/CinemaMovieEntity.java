/*
 * Holds the movies list, each MoviesBean carrying pathVerticalS, id, name, score and length
 * strings plus a mutable check flag for marking entries.
 */
package com.rennelio.entity;

import java.util.List;

public class CinemaMovieEntity {

    private List<MoviesBean> movies;

    public List<MoviesBean> getMovies() {
        return movies;
    }

    public static class MoviesBean {

        /**
         * check is a primitive boolean starting false on every entry; nothing here clears the
         * others when one is set, so single selection is left to the caller.
         */
        private boolean check;
        private String pathVerticalS;
        private String movieId;
        private String movieName;
        private String score;
        private String movieLength;

        public boolean isCheck() {
            return check;
        }

        public String getPathVerticalS() {
            return pathVerticalS;
        }

        public String getMovieId() {
            return movieId;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getMovieName() {
            return movieName;
        }

        public String getScore() {
            return score;
        }

        public String getMovieLength() {
            return movieLength;
        }
    }
}
