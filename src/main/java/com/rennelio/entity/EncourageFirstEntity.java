/*
 * Flat holder of eleven string fields, each read through a matching getter; unlike most sibling
 * classes it has no result wrapper, so every value sits at the top level.
 */
package com.rennelio.entity;

public class EncourageFirstEntity {

    private String today;
    private String xingyun;
    private String today_tree;
    private String tree;
    private String date;
    /**
     * Every field here, balance included, is a String, so a caller summing or comparing values
     * must parse each one and decide what a null or non-numeric value means.
     */
    private String balance;
    private String huigou;
    private String total_divident;
    private String rewards_balance;
    private String zhongzi;
    private String ks_num;

    public String getToday() {
        return today;
    }

    public String getXingyun() {
        return xingyun;
    }

    public String getToday_tree() {
        return today_tree;
    }

    public String getTree() {
        return tree;
    }

    public String getDate() {
        return date;
    }

    public String getBalance() {
        return balance;
    }

    public String getHuigou() {
        return huigou;
    }

    public String getTotal_divident() {
        return total_divident;
    }

    public String getRewards_balance() {
        return rewards_balance;
    }

    public String getZhongzi() {
        return zhongzi;
    }

    public String getKs_num() {
        return ks_num;
    }
}
