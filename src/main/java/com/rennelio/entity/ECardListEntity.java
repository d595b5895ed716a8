/*
 * Carries a list of card rows whose fields are read-only except select, the one field with a
 * setter, which lets callers mark rows in place.
 */
package com.rennelio.entity;

import java.util.List;

public class ECardListEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String type;
        private String money;
        /**
         * Primitive boolean, so it reads false when never assigned rather than null.
         */
        private boolean yb_open;
        private String card_number;
        /**
         * Starts false; setSelect changes only this row, so nothing here unsets the flag on other
         * rows in the list.
         */
        private boolean select;
        private String id;

        public String getType() {
            return type;
        }

        public String getMoney() {
            return money;
        }

        public boolean isYb_open() {
            return yb_open;
        }

        public String getCard_number() {
            return card_number;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getId() {
            return id;
        }
    }
}
