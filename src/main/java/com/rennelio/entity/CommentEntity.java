/*
 * Models one comment response: ResultBean holds one_num and two_num count strings and the one list
 * of OneBean comments. Each OneBean carries up to four image urls, res_content, user details,
 * add_time, content and gg, all strings behind getters.
 */
package com.rennelio.entity;

import java.util.List;

public class CommentEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private String one_num;
        private String two_num;
        /**
         * Only the one list is held here; two_num has a count but no matching list field, so
         * entries for it are not stored by this class.
         */
        private List<OneBean> one;

        public String getOne_num() {
            return one_num;
        }

        public String getTwo_num() {
            return two_num;
        }

        public List<OneBean> getOne() {
            return one;
        }

        public static class OneBean {

            /**
             * img1_url through img4_url are fixed slots, capping images at four per comment; a
             * reader should test each for null and skip empty ones.
             */
            private String img1_url;
            private String img2_url;
            private String img3_url;
            private String img4_url;
            private String res_content;
            private String head_img;
            private String user_name;
            private String add_time;
            private String content;
            private String gg;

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

            public String getRes_content() {
                return res_content;
            }

            public String getHead_img() {
                return head_img;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getAdd_time() {
                return add_time;
            }

            public String getContent() {
                return content;
            }

            public String getGg() {
                return gg;
            }
        }
    }
}
