/*
 * Unlike the other entities here, the data sits at top level with no result wrapper: two strings,
 * jiangli and putong, plus one YinhangBean holding bank_name, url and bank_card_number. getYinhang
 * returns null if that object was never filled.
 */
package com.rennelio.entity;

public class BackShopEntity {

    private String jiangli;
    private YinhangBean yinhang;
    private String putong;

    public String getJiangli() {
        return jiangli;
    }

    public YinhangBean getYinhang() {
        return yinhang;
    }

    public String getPutong() {
        return putong;
    }

    public static class YinhangBean {

        private String bank_name;
        private String url;
        private String bank_card_number;

        public String getBank_name() {
            return bank_name;
        }

        public String getUrl() {
            return url;
        }

        public String getBank_card_number() {
            return bank_card_number;
        }
    }
}
