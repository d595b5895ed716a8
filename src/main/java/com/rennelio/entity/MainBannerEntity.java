/*
 * Wraps one result object that combines three strings, search, count and zhichi_img, with a cate
 * list, a banner list and a single newX object holding img1 to img3. Its BannerBean carries only
 * product_id, img_url, btype and banner_url, with none of the share fields found in other banner
 * types. Nothing here assigns these fields, so all start null.
 */
package com.rennelio.entity;

import java.util.List;

public class MainBannerEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private List<CateBean> cate;
        private String search;
        /**
         * A String, so using it as a number needs parsing first.
         */
        private String count;
        private String zhichi_img;
        private List<BannerBean> banner;
        /**
         * A single object rather than a list, so it offers exactly three image slots, any of which
         * may be null.
         */
        private NewXBean newX;

        public List<CateBean> getCate() {
            return cate;
        }

        public String getSearch() {
            return search;
        }

        public String getCount() {
            return count;
        }

        public String getZhichi_img() {
            return zhichi_img;
        }

        public List<BannerBean> getBanner() {
            return banner;
        }

        public NewXBean getNewX() {
            return newX;
        }

        /**
         * Has four fields only; code expecting the share getters of other banner classes will find
         * none here.
         */
        public static class BannerBean {

            private String product_id;
            private String img_url;
            private String btype;
            private String banner_url;

            public String getProduct_id() {
                return product_id;
            }

            public String getImg_url() {
                return img_url;
            }

            public String getBtype() {
                return btype;
            }

            public String getBanner_url() {
                return banner_url;
            }
        }

        /**
         * Names its image field img, where BannerBean in this file uses img_url.
         */
        public static class CateBean {

            private String name;
            private String img;
            private String id;

            public String getName() {
                return name;
            }

            public String getImg() {
                return img;
            }

            public String getId() {
                return id;
            }
        }

        /**
         * Fixed at three named image fields, so adding a fourth means adding a field and a getter
         * rather than growing a list.
         */
        public static class NewXBean {

            private String img1;
            private String img2;
            private String img3;

            public String getImg1() {
                return img1;
            }

            public String getImg2() {
                return img2;
            }

            public String getImg3() {
                return img3;
            }
        }
    }
}
