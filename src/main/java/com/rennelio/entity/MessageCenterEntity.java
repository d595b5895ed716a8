/*
 * Lists message-center entries under result, each with title, content, a count string num, an
 * image and a type; num is the one field callers can overwrite after loading.
 */
package com.rennelio.entity;

import java.util.List;

public class MessageCenterEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String title;
        private String content;
        private String num;
        private String img;
        private String type;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getNum() {
            return num;
        }

        public String getImg() {
            return img;
        }

        public String getType() {
            return type;
        }

        /**
         * Replaces the stored count in place, so every holder of this same ResultBean sees the new
         * value.
         */
        public void setNum(String num) {
            this.num = num;
        }
    }
}
