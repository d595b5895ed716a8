/*
 * Wraps one result object of user account data, read through getters only: name and img, several
 * money and balance figures, counts, order counters, contact and card fields, referrer details and
 * others. Every value, numbers and flags included, is a String. A caller must therefore parse
 * before comparing or summing, and should expect null for any value that was never filled.
 */
package com.rennelio.entity;

public class UserInfoEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private String name;
        private String vip_type;
        private String img;
        /**
         * money, balance and gift_balance are separate strings; nothing here adds them or checks
         * one against another.
         */
        private String money;
        private String ecard;
        /**
         * sc_num, hb_num and ll_num are counts held as text, so a zero test should parse the value
         * rather than compare strings.
         */
        private String sc_num;
        private String balance;
        private String gift_balance;
        private String hb_num;
        private String ll_num;
        /**
         * The five order_ fields are separate counters, each read on its own; none is computed
         * from the others.
         */
        private String order_dfk;
        private String order_dfh;
        private String order_dsh;
        private String order_dpj;
        private String order_shtk;
        private String read;
        /**
         * yb_status, yb_money and yb_url share a prefix only; this class does not check that they
         * agree.
         */
        private String yb_status;
        private String yb_money;
        private String mobile;
        private String card_number;
        private String apply_code;
        /**
         * A flag carried as a string, so callers test its text, not a boolean.
         */
        private String is_rokid;
        private String yb_url;
        private String referrer;
        private String referrer_phone;
        private String hangye;
        private String zhiye;
        private String xingbie;
        /**
         * Returned by getPay_pass exactly as stored; this class neither masks nor checks it.
         */
        private String pay_pass;

        public String getName() {
            return name;
        }

        public String getVip_type() {
            return vip_type;
        }

        public String getImg() {
            return img;
        }

        public String getMoney() {
            return money;
        }

        public String getEcard() {
            return ecard;
        }

        public String getSc_num() {
            return sc_num;
        }

        public String getBalance() {
            return balance;
        }

        public String getGift_balance() {
            return gift_balance;
        }

        public String getHb_num() {
            return hb_num;
        }

        public String getLl_num() {
            return ll_num;
        }

        public String getOrder_dfk() {
            return order_dfk;
        }

        public String getOrder_dfh() {
            return order_dfh;
        }

        public String getOrder_dsh() {
            return order_dsh;
        }

        public String getOrder_dpj() {
            return order_dpj;
        }

        public String getOrder_shtk() {
            return order_shtk;
        }

        public String getRead() {
            return read;
        }

        public String getYb_status() {
            return yb_status;
        }

        public String getYb_money() {
            return yb_money;
        }

        public String getMobile() {
            return mobile;
        }

        public String getCard_number() {
            return card_number;
        }

        public String getApply_code() {
            return apply_code;
        }

        public String getIs_rokid() {
            return is_rokid;
        }

        public String getYb_url() {
            return yb_url;
        }

        public String getReferrer() {
            return referrer;
        }

        public String getReferrer_phone() {
            return referrer_phone;
        }

        public String getHangye() {
            return hangye;
        }

        public String getZhiye() {
            return zhiye;
        }

        public String getXingbie() {
            return xingbie;
        }

        public String getPay_pass() {
            return pay_pass;
        }
    }
}
