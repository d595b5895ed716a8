/*
 * Holds a list of records, each with create_date_time, realname and mobile strings. The date-time
 * stays unparsed text, so sorting or comparing records by it needs a parse step first.
 */
package com.rennelio.entity;

import java.util.List;

public class VipGuanLianEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String create_date_time;
        private String realname;
        private String mobile;

        public String getCreate_date_time() {
            return create_date_time;
        }

        public String getRealname() {
            return realname;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
