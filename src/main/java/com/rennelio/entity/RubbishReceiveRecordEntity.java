/*
 * Wraps a list of ResultBean records, each with thumb_url, title, create_date_time, status and
 * three wl fields: wl_number, wl_jc and wl_company.
 */
package com.rennelio.entity;

import java.util.List;

public class RubbishReceiveRecordEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String thumb_url;
        private String title;
        private String create_date_time;
        private String status;
        /**
         * The three wl fields sit together on each record but are independently nullable, so a
         * record can hold some of them without the others.
         */
        private String wl_number;
        private String wl_jc;
        private String wl_company;

        public String getThumb_url() {
            return thumb_url;
        }

        public String getTitle() {
            return title;
        }

        public String getCreate_date_time() {
            return create_date_time;
        }

        public String getStatus() {
            return status;
        }

        public String getWl_number() {
            return wl_number;
        }

        public String getWl_jc() {
            return wl_jc;
        }

        public String getWl_company() {
            return wl_company;
        }
    }
}
