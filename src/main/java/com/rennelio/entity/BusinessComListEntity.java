/*
 * Models one response with a single ResultBean holding an overall grades value, a num string and a
 * list of ListBean entries, each with its own grades, up to four image urls, user details, a time
 * and text.
 */
package com.rennelio.entity;

import java.util.List;

public class BusinessComListEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * Top-level grades is a double and defaults to 0.0 when never set, so 0.0 cannot be told
         * apart from a missing value; the per-entry grades in ListBean is a String that starts
         * null instead.
         */
        private double grades;
        private String num;
        private List<ListBean> list;

        public double getGrades() {
            return grades;
        }

        public String getNum() {
            return num;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String grades;
            /**
             * The four image urls are fixed slots, so an entry carries at most four; a reader
             * should test each slot for null on its own.
             */
            private String img1_url;
            private String img2_url;
            private String img3_url;
            private String img4_url;
            private String head_img;
            private String user_name;
            private String create_date_time;
            private String comment_text;

            public String getGrades() {
                return grades;
            }

            public String getImg1_url() {
                return img1_url;
            }

            public String getImg2_url() {
                return img2_url;
            }

            public String getImg3_url() {
                return img3_url;
            }

            public String getImg4_url() {
                return img4_url;
            }

            public String getHead_img() {
                return head_img;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getCreate_date_time() {
                return create_date_time;
            }

            public String getComment_text() {
                return comment_text;
            }
        }
    }
}
