/*
 * Holds the details of one movie under movie: two image paths, name, type, length, publish time,
 * score, intro and actor, all as unparsed strings.
 */
package com.rennelio.entity;

public class MovieDetailsEntity {

    /**
     * getMovie returns null if the field was never set, so check it before reading any detail.
     */
    private MovieBean movie;

    public MovieBean getMovie() {
        return movie;
    }

    public static class MovieBean {

        private String pathVerticalS;
        private String pathHorizonH;
        private String movieName;
        private String movieType;
        private String movieLength;
        private String publishTime;
        /**
         * Score and length are strings, so numeric use needs parsing and a fallback for empty or
         * non-numeric text.
         */
        private String score;
        private String intro;
        private String actor;

        public String getPathVerticalS() {
            return pathVerticalS;
        }

        public String getPathHorizonH() {
            return pathHorizonH;
        }

        public String getMovieName() {
            return movieName;
        }

        public String getMovieType() {
            return movieType;
        }

        public String getMovieLength() {
            return movieLength;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public String getScore() {
            return score;
        }

        public String getIntro() {
            return intro;
        }

        public String getActor() {
            return actor;
        }
    }
}
