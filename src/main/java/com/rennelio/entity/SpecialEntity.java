/*
 * Models a page result in three sections: renqi, which holds two lists named one and two; zhuanti,
 * a list of image and link pairs; and tiantian, a list of items with a show_grade. Every item type
 * has img_url and banner_url, and all but the zhuanti type also have btype and product_id. No
 * field has a setter, so values come only from reflective filling, and a new instance returns null
 * throughout.
 */
package com.rennelio.entity;

import java.util.List;

public class SpecialEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * A single object, not a list, and null when the section is absent, so getRenqi().getOne()
         * throws in that case.
         */
        private RenqiBean renqi;
        private List<ZhuantiBean> zhuanti;
        private List<TiantianBean> tiantian;

        public RenqiBean getRenqi() {
            return renqi;
        }

        public List<ZhuantiBean> getZhuanti() {
            return zhuanti;
        }

        public List<TiantianBean> getTiantian() {
            return tiantian;
        }

        public static class RenqiBean {

            private List<OneBean> one;
            private List<TwoBean> two;

            public List<OneBean> getOne() {
                return one;
            }

            public List<TwoBean> getTwo() {
                return two;
            }

            /**
             * Has the fields of TwoBean without title and price, but the two are separate types,
             * so their lists cannot be swapped.
             */
            public static class OneBean {

                private String img_url;
                /**
                 * btype is text, so checks against a code must use equals rather than ==.
                 */
                private String btype;
                private String product_id;
                private String banner_url;

                public String getImg_url() {
                    return img_url;
                }

                public String getBtype() {
                    return btype;
                }

                public String getProduct_id() {
                    return product_id;
                }

                public String getBanner_url() {
                    return banner_url;
                }
            }

            public static class TwoBean {

                private String title;
                private String price;
                private String img_url;
                private String btype;
                private String product_id;
                private String banner_url;

                public String getTitle() {
                    return title;
                }

                public String getPrice() {
                    return price;
                }

                public String getImg_url() {
                    return img_url;
                }

                public String getBtype() {
                    return btype;
                }

                public String getProduct_id() {
                    return product_id;
                }

                public String getBanner_url() {
                    return banner_url;
                }
            }
        }

        public static class TiantianBean {

            /**
             * show_grade is a string, so sorting by it as text puts "10" before "9"; parse it
             * first for numeric order.
             */
            private String show_grade;
            private String img_url;
            private String btype;
            private String product_id;
            private String banner_url;

            public String getShow_grade() {
                return show_grade;
            }

            public String getImg_url() {
                return img_url;
            }

            public String getBtype() {
                return btype;
            }

            public String getProduct_id() {
                return product_id;
            }

            public String getBanner_url() {
                return banner_url;
            }
        }

        public static class ZhuantiBean {

            private String img_url;
            private String banner_url;

            public String getImg_url() {
                return img_url;
            }

            public String getBanner_url() {
                return banner_url;
            }
        }
    }
}
