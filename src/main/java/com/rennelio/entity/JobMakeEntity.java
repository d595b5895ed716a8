/*
 * Flat list of entries with the same name, flg and id fields as JobEntity's child entries, without
 * the group level above them.
 */
package com.rennelio.entity;

import java.util.List;

public class JobMakeEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String name;
        /**
         * Starts false; setFlg changes only this entry and leaves the others as they were.
         */
        private boolean flg;
        private String id;

        public String getName() {
            return name;
        }

        public boolean getFlg() {
            return flg;
        }

        public void setFlg(boolean flg) {
            this.flg = flg;
        }

        public String getId() {
            return id;
        }
    }
}
