/*
 * Models a list of time slots, each with start and end times as strings, a selected flag, and the
 * items offered in that slot. Only the select flag and each item's msg_count and dy_status have
 * setters, so these are the only fields a caller can change after loading. Everything else is
 * read-only and stays null or 0 unless it is filled by reflection.
 */
package com.rennelio.entity;

import java.util.List;

public class SecondKillEntity {

    /**
     * Holds the slots as received, and the list itself may be null.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String start_time;
        private String end_time;
        /**
         * False until set, and nothing here keeps a single slot selected, so a caller that wants
         * only one choice must clear the others itself.
         */
        private boolean select;
        private List<InfoBean> info;

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public List<InfoBean> getInfo() {
            return info;
        }

        public static class InfoBean {

            private String msg_count;
            private String thumb_url;
            private String title;
            /**
             * Both prices are strings, so comparing them as text is wrong: "9.9".compareTo("19.9")
             * is positive because '9' sorts after '1', even though 9.9 is the smaller value. Parse
             * both before comparing.
             */
            private String ms_price;
            private String price;
            private String series;
            private String radio;
            /**
             * Unlike the other fields this is an int, so it defaults to 0 when absent and can be
             * changed through its setter.
             */
            private int dy_status;
            private String product_id;
            private String dis_count;
            private String sel_count;
            private String id;

            public String getMsg_count() {
                return msg_count;
            }

            public void setMsg_count(String msg_count) {
                this.msg_count = msg_count;
            }

            public String getThumb_url() {
                return thumb_url;
            }

            public String getTitle() {
                return title;
            }

            public String getMs_price() {
                return ms_price;
            }

            public String getPrice() {
                return price;
            }

            public String getSeries() {
                return series;
            }

            public String getRadio() {
                return radio;
            }

            public int getDy_status() {
                return dy_status;
            }

            public String getProduct_id() {
                return product_id;
            }

            public String getDis_count() {
                return dis_count;
            }

            public String getSel_count() {
                return sel_count;
            }

            public String getId() {
                return id;
            }

            public void setDy_status(int dy_status) {
                this.dy_status = dy_status;
            }
        }
    }
}
