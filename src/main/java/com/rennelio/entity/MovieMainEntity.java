/*
 * Lists movies for a main listing, each with name, actor, type, publish time, score, poster path,
 * id and two boolean format flags.
 */
package com.rennelio.entity;

import java.util.List;

public class MovieMainEntity {

    private List<MoviesBean> movies;

    public List<MoviesBean> getMovies() {
        return movies;
    }

    public static class MoviesBean {

        private String movieName;
        private String actor;
        private String movieType;
        private String publishTime;
        private String score;
        private String pathVerticalS;
        /**
         * Plain booleans default to false, so an unset has3D or hasImax reads the same as an
         * explicit false.
         */
        private boolean has3D;
        private boolean hasImax;
        /**
         * movieId is the only identifier here; it is a string, so compare ids with equals rather
         * than ==.
         */
        private String movieId;

        public String getMovieName() {
            return movieName;
        }

        public String getActor() {
            return actor;
        }

        public String getMovieType() {
            return movieType;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public String getScore() {
            return score;
        }

        public String getPathVerticalS() {
            return pathVerticalS;
        }

        public boolean isHas3D() {
            return has3D;
        }

        public boolean isHasImax() {
            return hasImax;
        }

        public String getMovieId() {
            return movieId;
        }
    }
}
