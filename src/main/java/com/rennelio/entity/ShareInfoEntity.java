/*
 * Carries share details under a result: an image, a QR address, a title, content and two count
 * strings. The result and four of its strings have setters, so a caller can build or override the
 * share data. count and seed_count have no setter and stay null unless they are filled by
 * reflection.
 */
package com.rennelio.entity;

public class ShareInfoEntity {

    private ResultBean result;

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private String img;
        private String qr_url;
        private String title;
        private String content;
        /**
         * Both counts are strings, so they must be parsed before any arithmetic or numeric
         * comparison.
         */
        private String count;
        private String seed_count;

        public void setContent(String content) {
            this.content = content;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setQr_url(String qr_url) {
            this.qr_url = qr_url;
        }

        public String getImg() {
            return img;
        }

        public String getQr_url() {
            return qr_url;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCount() {
            return count;
        }

        public String getSeed_count() {
            return seed_count;
        }
    }
}
