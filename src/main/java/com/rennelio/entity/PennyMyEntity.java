/*
 * Wraps a list of ResultBean entries, each holding title, thumb_url, create_date_time and three
 * yfg fields: yfg_zl_count, yfg_zl_count_sy and yfg_status.
 */
package com.rennelio.entity;

import java.util.List;

public class PennyMyEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String title;
        private String thumb_url;
        /**
         * Both counts are strings, so a caller comparing or subtracting them must parse each one
         * and handle null.
         */
        private String yfg_zl_count;
        private String yfg_zl_count_sy;
        private String yfg_status;
        /**
         * A date-time held as plain text; any parsing depends on the text the response sends.
         */
        private String create_date_time;

        public String getTitle() {
            return title;
        }

        public String getThumb_url() {
            return thumb_url;
        }

        public String getYfg_zl_count() {
            return yfg_zl_count;
        }

        public String getYfg_zl_count_sy() {
            return yfg_zl_count_sy;
        }

        public String getYfg_status() {
            return yfg_status;
        }

        public String getCreate_date_time() {
            return create_date_time;
        }
    }
}
