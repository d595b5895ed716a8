/*
 * Holds one commodity-detail response as a tree of plain mutable beans: an outer object with
 * success, message and token strings plus one ResultBean, which nests an AssessBean, a
 * SepctopBean, and lists of BannerBean and SepcdataBean. No method computes, checks or converts
 * anything; each getter returns its field as stored and each setter replaces it, so a read gives
 * the last value set, or null if none was. Every class in the tree implements Serializable, so an
 * instance can be written out as one object graph, as long as the lists placed in it and their
 * elements are serializable as well.
 */
package com.rennelio.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 商品详情实体类
 */

public class CommodityDetailsEntity implements Serializable {

    /**
     * No serialVersionUID is declared here or in the nested classes, so the JVM derives one from
     * each class's structure; adding, removing or retyping a field changes it, and bytes written
     * before the change then fail to read back with InvalidClassException.
     */
    private String success;
    private String message;
    private String token;
    /**
     * Null until setResult runs or a mapper fills it, and every detail field is reached through
     * it, so a caller must check getResult() for null before calling getTitle, getPrice or any
     * other ResultBean getter.
     */
    private ResultBean result;

    /**
     * Returns a String, not a boolean, so a caller tests it by string comparison;
     * Boolean.parseBoolean would give true only for "true" in any letter case, so a value such as
     * "1" would read as false.
     */
    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Stored and returned unchanged; this class neither reads, checks nor refreshes the token.
     */
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Returns the stored ResultBean itself, not a copy, so setters called on the returned object
     * change this entity directly.
     */
    public ResultBean getResult() {
        return result;
    }

    /**
     * Replaces the whole ResultBean in one step; passing null drops every detail field at once as
     * far as this entity is concerned.
     */
    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Keeps every scalar detail as a String, including price, discount_price, weight and
     * assess_num, so no format is checked on the way in; a caller needing a number parses it
     * itself and handles empty and null first, since Double.parseDouble("") throws
     * NumberFormatException and Double.parseDouble(null) throws NullPointerException.
     */
    public static class ResultBean implements Serializable {

        private String business_id;
        private String title;
        private String series;
        private String online_type;
        private String thumb_url;
        /**
         * price and discount_price are set independently; nothing in this class relates one to the
         * other or checks which is lower.
         */
        private String price;
        private String discount_price;
        private String saleState;
        private String specification;
        private String goods_type;
        private String return_type;
        private String weight;
        private String status;
        private String is_collect;
        private String share_title;
        private String share_url;
        private String kefu;
        private String assess_num;
        /**
         * A single AssessBean rather than a list, kept apart from the assess_num string; nothing
         * here ties the count string to whether this object is present.
         */
        private AssessBean assess;
        private String zhuangtai;
        private String kc_address_id;
        private String address;
        /**
         * One SepctopBean object, whereas sepcdata below is a list of SepcdataBean; the two
         * classes share some colsN names but are distinct types with different field sets.
         */
        private SepctopBean sepctop;
        private String youka;
        private String huafei;
        private String is_yfg;
        private String vip_type;
        /**
         * Stored as the exact list passed to setBanner; because ResultBean is Serializable,
         * serializing the entity also requires this list implementation and each element in it to
         * be serializable, which BannerBean is.
         */
        private List<BannerBean> banner;
        /**
         * Declared with a wildcard, so any list can be stored and elements come back only as
         * Object; the element type is decided by whoever calls setDetail_img or fills the field.
         */
        private List<?> detail_img;
        private List<SepcdataBean> sepcdata;
        private String is_jd_book;
        private String shouxian;

        private String  guige_url;
        private String  jieshao_url;
        private String oil_status;

        public String getGuige_url() {
            return guige_url;
        }

        public void setGuige_url(String guige_url) {
            this.guige_url = guige_url;
        }

        public String getJieshao_url() {
            return jieshao_url;
        }

        public void setJieshao_url(String jieshao_url) {
            this.jieshao_url = jieshao_url;
        }

        public String getOil_status() {
            return oil_status;
        }

        public void setOil_status(String oil_status) {
            this.oil_status = oil_status;
        }

        public String getIs_rokid() {
            return is_rokid;
        }

        public void setIs_rokid(String is_rokid) {
            this.is_rokid = is_rokid;
        }

        /**
         * Fields from here down are declared between accessors rather than with the block above;
         * since none has an initializer, where each one sits has no effect on behavior, and each
         * still starts as null.
         */
        private String is_rokid;


        public String getCommand() {
            return command;
        }

        public void setCommand(String command) {
            this.command = command;
        }

        private String command;

        public String getProduct_num() {
            return product_num;
        }

        public void setProduct_num(String product_num) {
            this.product_num = product_num;
        }

        private String product_num;

        public String getJd_token() {
            return jd_token;
        }

        public void setJd_token(String jd_token) {
            this.jd_token = jd_token;
        }

        private String jd_token;

        public String getKf_mark() {
            return kf_mark;
        }

        public void setKf_mark(String kf_mark) {
            this.kf_mark = kf_mark;
        }

        private String kf_mark;

        public String getBus_kf_id() {
            return bus_kf_id;
        }

        public void setBus_kf_id(String bus_kf_id) {
            this.bus_kf_id = bus_kf_id;
        }

        private String bus_kf_id;

        public String getIs_yx() {
            return is_yx;
        }

        public void setIs_yx(String is_yx) {
            this.is_yx = is_yx;
        }

        private String is_yx;

        public String getIcon_type() {
            return icon_type;
        }

        public void setIcon_type(String icon_type) {
            this.icon_type = icon_type;
        }

        private String icon_type;

        public String getSyj_stauts() {
            return syj_stauts;
        }

        public void setSyj_stauts(String syj_stauts) {
            this.syj_stauts = syj_stauts;
        }

        private String syj_stauts;

        public String getVip_type() {
            return vip_type;
        }

        public void setVip_type(String vip_type) {
            this.vip_type = vip_type;
        }



        public String getIs_yfg() {
            return is_yfg;
        }

        public void setIs_yfg(String is_yfg) {
            this.is_yfg = is_yfg;
        }

        /**
         * getShouxian and setShouxian are split by the is_jd_book pair; the order of accessors in
         * the class has no effect on behavior.
         */
        public String getShouxian() {
            return shouxian;
        }

        /**
         * The is_ fields such as is_jd_book, is_collect, is_yfg and is_rokid are Strings, not
         * booleans, so a caller compares text instead of testing a flag; nothing here limits which
         * values they hold.
         */
        public String getIs_jd_book() {
            return is_jd_book;
        }

        public void setIs_jd_book(String is_jd_book) {
            this.is_jd_book = is_jd_book;
        }

        public void setShouxian(String shouxian) {
            this.shouxian = shouxian;
        }

        public String getBusiness_id() {
            return business_id;
        }

        public void setBusiness_id(String business_id) {
            this.business_id = business_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSeries() {
            return series;
        }

        public void setSeries(String series) {
            this.series = series;
        }

        public String getOnline_type() {
            return online_type;
        }

        public void setOnline_type(String online_type) {
            this.online_type = online_type;
        }

        public String getThumb_url() {
            return thumb_url;
        }

        public void setThumb_url(String thumb_url) {
            this.thumb_url = thumb_url;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getDiscount_price() {
            return discount_price;
        }

        public void setDiscount_price(String discount_price) {
            this.discount_price = discount_price;
        }

        /**
         * saleState is the one camelCase property among snake_case ones; a JavaBeans-style mapper
         * names it saleState from this getter while the others keep their underscores, such as
         * discount_price, so incoming keys must match each field's spelling as written.
         */
        public String getSaleState() {
            return saleState;
        }

        public void setSaleState(String saleState) {
            this.saleState = saleState;
        }

        public String getSpecification() {
            return specification;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }

        public String getGoods_type() {
            return goods_type;
        }

        public void setGoods_type(String goods_type) {
            this.goods_type = goods_type;
        }

        public String getReturn_type() {
            return return_type;
        }

        public void setReturn_type(String return_type) {
            this.return_type = return_type;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(String is_collect) {
            this.is_collect = is_collect;
        }

        public String getShare_title() {
            return share_title;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public String getKefu() {
            return kefu;
        }

        public void setKefu(String kefu) {
            this.kefu = kefu;
        }

        public String getAssess_num() {
            return assess_num;
        }

        public void setAssess_num(String assess_num) {
            this.assess_num = assess_num;
        }

        public AssessBean getAssess() {
            return assess;
        }

        public void setAssess(AssessBean assess) {
            this.assess = assess;
        }

        public String getZhuangtai() {
            return zhuangtai;
        }

        public void setZhuangtai(String zhuangtai) {
            this.zhuangtai = zhuangtai;
        }

        public String getKc_address_id() {
            return kc_address_id;
        }

        public void setKc_address_id(String kc_address_id) {
            this.kc_address_id = kc_address_id;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public SepctopBean getSepctop() {
            return sepctop;
        }

        public void setSepctop(SepctopBean sepctop) {
            this.sepctop = sepctop;
        }

        public String getYouka() {
            return youka;
        }

        public void setYouka(String youka) {
            this.youka = youka;
        }

        public String getHuafei() {
            return huafei;
        }

        public void setHuafei(String huafei) {
            this.huafei = huafei;
        }

        /**
         * Returns the stored list itself, or null if none was set; adding or removing entries
         * through the returned list changes this entity's banner list.
         */
        public List<BannerBean> getBanner() {
            return banner;
        }

        /**
         * Keeps the given reference, not a copy, so later changes the caller makes to that list
         * show up here too.
         */
        public void setBanner(List<BannerBean> banner) {
            this.banner = banner;
        }

        /**
         * Callers can read elements only as Object and must cast them; a wrong cast fails with
         * ClassCastException at the point of use, not when the list is set.
         */
        public List<?> getDetail_img() {
            return detail_img;
        }

        public void setDetail_img(List<?> detail_img) {
            this.detail_img = detail_img;
        }

        /**
         * Returns the stored SepcdataBean list, possibly null or empty; entries come back in
         * whatever order the list was built in.
         */
        public List<SepcdataBean> getSepcdata() {
            return sepcdata;
        }

        public void setSepcdata(List<SepcdataBean> sepcdata) {
            this.sepcdata = sepcdata;
        }

        /**
         * Holds one set of strings, with images in four fixed fields img1_url to img4_url rather
         * than a list; unused image slots stay null, and add_time is kept as text with no date
         * parsing.
         */
        public static class AssessBean implements Serializable {

            private String user_id;
            private String content;
            private String img1_url;
            private String img2_url;
            private String img3_url;
            private String img4_url;
            private String add_time;
            private String order_id;
            private String res_content;
            private String head_img;
            private String user_name;
            private String gg;

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            /**
             * Each image getter is independent of the others; a caller collecting the images
             * checks each of the four for null or empty and skips the missing ones.
             */
            public String getImg1_url() {
                return img1_url;
            }

            public void setImg1_url(String img1_url) {
                this.img1_url = img1_url;
            }

            public String getImg2_url() {
                return img2_url;
            }

            public void setImg2_url(String img2_url) {
                this.img2_url = img2_url;
            }

            public String getImg3_url() {
                return img3_url;
            }

            public void setImg3_url(String img3_url) {
                this.img3_url = img3_url;
            }

            public String getImg4_url() {
                return img4_url;
            }

            public void setImg4_url(String img4_url) {
                this.img4_url = img4_url;
            }

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public String getRes_content() {
                return res_content;
            }

            public void setRes_content(String res_content) {
                this.res_content = res_content;
            }

            public String getHead_img() {
                return head_img;
            }

            public void setHead_img(String head_img) {
                this.head_img = head_img;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public String getGg() {
                return gg;
            }

            public void setGg(String gg) {
                this.gg = gg;
            }
        }

        /**
         * Carries thirteen string fields, cols8 through cols20, and no cols1 to cols7; cols8 and
         * cols9 are declared last but, with no initializers, declaration order changes nothing.
         */
        public static class SepctopBean implements Serializable {

            private String cols10;
            private String cols11;
            private String cols12;
            private String cols13;
            private String cols14;
            private String cols15;
            private String cols16;
            private String cols17;
            private String cols18;
            private String cols19;
            private String cols20;
            private String cols8;
            private String cols9;

            /**
             * Returns null until setCols8 is called; every colsN accessor pair in this class
             * behaves the same way and none depends on another.
             */
            public String getCols8() {
                return cols8;
            }

            public void setCols8(String cols8) {
                this.cols8 = cols8;
            }

            public String getCols9() {
                return cols9;
            }

            public void setCols9(String cols9) {
                this.cols9 = cols9;
            }

            public String getCols10() {
                return cols10;
            }

            public void setCols10(String cols10) {
                this.cols10 = cols10;
            }

            public String getCols11() {
                return cols11;
            }

            public void setCols11(String cols11) {
                this.cols11 = cols11;
            }

            public String getCols12() {
                return cols12;
            }

            public void setCols12(String cols12) {
                this.cols12 = cols12;
            }

            public String getCols13() {
                return cols13;
            }

            public void setCols13(String cols13) {
                this.cols13 = cols13;
            }

            public String getCols14() {
                return cols14;
            }

            public void setCols14(String cols14) {
                this.cols14 = cols14;
            }

            public String getCols15() {
                return cols15;
            }

            public void setCols15(String cols15) {
                this.cols15 = cols15;
            }

            public String getCols16() {
                return cols16;
            }

            public void setCols16(String cols16) {
                this.cols16 = cols16;
            }

            public String getCols17() {
                return cols17;
            }

            public void setCols17(String cols17) {
                this.cols17 = cols17;
            }

            public String getCols18() {
                return cols18;
            }

            public void setCols18(String cols18) {
                this.cols18 = cols18;
            }

            public String getCols19() {
                return cols19;
            }

            public void setCols19(String cols19) {
                this.cols19 = cols19;
            }

            public String getCols20() {
                return cols20;
            }

            public void setCols20(String cols20) {
                this.cols20 = cols20;
            }
        }

        /**
         * Each list entry holds only an img_url string; an empty banner list and a null one are
         * different states that callers may need to treat alike.
         */
        public static class BannerBean implements Serializable {

            private String img_url;

            public String getImg_url() {
                return img_url;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }
        }

        /**
         * Carries cols1 and cols3 through cols20, nineteen colsN strings with no cols2 field or
         * accessor, plus yx_kc and glj_zk; a cols2 value has nowhere to go in this class.
         */
        public static class SepcdataBean implements Serializable {

            private String cols1;
            private String cols3;
            private String cols4;
            private String cols6;
            private String cols7;
            private String cols8;
            private String cols9;
            private String cols10;
            private String cols11;
            private String cols12;
            private String cols14;
            private String cols15;
            private String cols16;
            private String cols18;
            private String cols19;
            private String cols20;
            private String cols5;
            /**
             * yx_kc and glj_zk are strings like the rest, so any numeric use of them needs parsing
             * by the caller.
             */
            private String yx_kc;
            private String glj_zk;

            public String getGlj_zk() {
                return glj_zk;
            }

            public void setGlj_zk(String glj_zk) {
                this.glj_zk = glj_zk;
            }

            public String getCols3() {
                return cols3;
            }

            public void setCols3(String cols3) {
                this.cols3 = cols3;
            }

            public String getYx_kc() {
                return yx_kc;
            }

            public void setYx_kc(String yx_kc) {
                this.yx_kc = yx_kc;
            }

            /**
             * cols13 here and cols17 below are declared among the accessors instead of with the
             * other fields; this changes nothing about how they are stored.
             */
            private String cols13;

            public String getCols13() {
                return cols13;
            }

            public void setCols13(String cols13) {
                this.cols13 = cols13;
            }

            public String getCols17() {
                return cols17;
            }

            public void setCols17(String cols17) {
                this.cols17 = cols17;
            }

            private String cols17;

            public String getCols1() {
                return cols1;
            }

            public void setCols1(String cols1) {
                this.cols1 = cols1;
            }

            public String getCols4() {
                return cols4;
            }

            public void setCols4(String cols4) {
                this.cols4 = cols4;
            }

            public String getCols5() {
                return cols5;
            }

            public void setCols5(String cols5) {
                this.cols5 = cols5;
            }

            public String getCols6() {
                return cols6;
            }

            public void setCols6(String cols6) {
                this.cols6 = cols6;
            }

            public String getCols7() {
                return cols7;
            }

            public void setCols7(String cols7) {
                this.cols7 = cols7;
            }

            /**
             * Shares its name with SepctopBean.getCols8, but the two classes are separate and
             * nothing copies a value from one to the other.
             */
            public String getCols8() {
                return cols8;
            }

            public void setCols8(String cols8) {
                this.cols8 = cols8;
            }

            public String getCols9() {
                return cols9;
            }

            public void setCols9(String cols9) {
                this.cols9 = cols9;
            }

            public String getCols10() {
                return cols10;
            }

            public void setCols10(String cols10) {
                this.cols10 = cols10;
            }

            public String getCols11() {
                return cols11;
            }

            public void setCols11(String cols11) {
                this.cols11 = cols11;
            }

            public String getCols12() {
                return cols12;
            }

            public void setCols12(String cols12) {
                this.cols12 = cols12;
            }

            public String getCols14() {
                return cols14;
            }

            public void setCols14(String cols14) {
                this.cols14 = cols14;
            }

            public String getCols15() {
                return cols15;
            }

            public void setCols15(String cols15) {
                this.cols15 = cols15;
            }

            public String getCols16() {
                return cols16;
            }

            public void setCols16(String cols16) {
                this.cols16 = cols16;
            }

            public String getCols18() {
                return cols18;
            }

            public void setCols18(String cols18) {
                this.cols18 = cols18;
            }

            public String getCols19() {
                return cols19;
            }

            public void setCols19(String cols19) {
                this.cols19 = cols19;
            }

            public String getCols20() {
                return cols20;
            }

            public void setCols20(String cols20) {
                this.cols20 = cols20;
            }
        }
    }
}
