/*
 * Holds a seed summary at the top level, with no result wrapper: a help URL, a count, dq_balance
 * and a list of entries, each with seed id, creation time and seed count.
 */
package com.rennelio.entity;

import java.util.List;

public class MySeedsEntity {

    private String help_url;
    /**
     * count and seed_count are strings; summing the list's seed_count values needs each one
     * parsed.
     */
    private String count;
    private String dq_balance;
    private List<ListBean> list;

    public String getHelp_url() {
        return help_url;
    }

    public String getCount() {
        return count;
    }

    public String getDq_balance() {
        return dq_balance;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String seed_id;
        private String create_date_time;
        private String seed_count;

        public String getSeed_id() {
            return seed_id;
        }

        public String getCreate_date_time() {
            return create_date_time;
        }

        public String getSeed_count() {
            return seed_count;
        }
    }
}
