/*
 * Describes one block of a home page layout: a top image, banner and button lists, a dora_top
 * string with a product-name list and its url, and left and right data with a url. Each list
 * element type is a nested static class. The object only exposes getters, so values stay null
 * until filled from outside.
 */
package com.rennelio.entity.modelEntity;

import java.util.List;

public class MainModel1 {

    private String top_img;
    /**
     * banner and and_anniu are separate lists with different bean types. BannerBean adds
     * product_id and btype, while AndAnniuBean adds a title.
     */
    private List<BannerBean> banner;
    private List<AndAnniuBean> and_anniu;
    private String dora_top;
    private List<Dora_new_productBean> dora_new_product;
    private String dora_new_product_url;
    private List<LeftDataBean> left_data;
    private String right_data;
    private String right_url;

    public String getTop_img() {
        return top_img;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public List<AndAnniuBean> getAnd_anniu() {
        return and_anniu;
    }

    public String getDora_top() {
        return dora_top;
    }

    public List<Dora_new_productBean> getDora_new_product() {
        return dora_new_product;
    }

    public String getDora_new_product_url() {
        return dora_new_product_url;
    }

    public List<LeftDataBean> getLeft_data() {
        return left_data;
    }

    public String getRight_data() {
        return right_data;
    }

    public String getRight_url() {
        return right_url;
    }

    /**
     * Each button carries its own share_title, share_content and share_img next to its banner_url.
     * One element therefore holds everything needed for both its link and its share text.
     */
    public static class AndAnniuBean {

        private String img;
        private String banner_url;
        private String title;
        private String share_title;
        private String share_content;
        private String share_img;

        public String getImg() {
            return img;
        }

        public String getBanner_url() {
            return banner_url;
        }

        public String getTitle() {
            return title;
        }

        public String getShare_title() {
            return share_title;
        }

        public String getShare_content() {
            return share_content;
        }

        public String getShare_img() {
            return share_img;
        }
    }

    public static class AnniuBean {

        private String img;

        public String getImg() {
            return img;
        }
    }

    /**
     * btype is kept as a plain string. Choosing between product_id and banner_url is left to the
     * caller, not done here.
     */
    public static class BannerBean {

        private String product_id;
        private String img_url;
        private String btype;
        private String banner_url;
        private String share_content;
        private String share_title;
        private String share_img;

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

        public String getShare_content() {
            return share_content;
        }

        public String getShare_title() {
            return share_title;
        }

        public String getShare_img() {
            return share_img;
        }
    }

    public static class Dora_new_productBean {

        private String product_name;

        public String getProduct_name() {
            return product_name;
        }
    }

    /**
     * LeftDataBean pairs ms_price with price and a time string, all as strings. Any price
     * difference must be computed by the caller after parsing.
     */
    public static class LeftDataBean {

        private String img_url;
        private String ms_price;
        private String price;
        private String time;

        public String getImg_url() {
            return img_url;
        }

        public String getMs_price() {
            return ms_price;
        }

        public String getPrice() {
            return price;
        }

        public String getTime() {
            return time;
        }
    }
}
