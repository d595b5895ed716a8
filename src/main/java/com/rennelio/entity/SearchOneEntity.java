/*
 * Carries two title lists under one result, one for history entries and one for hot entries, where
 * each item holds only a title string.
 */
package com.rennelio.entity;

import java.util.List;

public class SearchOneEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private List<HisSearchBean> his_search;
        private List<Hot_searchBean> hot_search;

        public List<HisSearchBean> getHis_search() {
            return his_search;
        }

        public List<Hot_searchBean> getHot_search() {
            return hot_search;
        }

        /**
         * The two item classes have the same shape but are distinct types, so a list of one cannot
         * be assigned to the other.
         */
        public static class HisSearchBean {

            private String title;

            public String getTitle() {
                return title;
            }
        }

        public static class Hot_searchBean {

            private String title;

            public String getTitle() {
                return title;
            }
        }
    }
}
