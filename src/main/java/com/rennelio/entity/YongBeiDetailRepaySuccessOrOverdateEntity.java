/*
 * Carries one record of eight string fields inside a single ResultBean under result. There is no
 * list and no logic, only getters.
 */
package com.rennelio.entity;

public class YongBeiDetailRepaySuccessOrOverdateEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * The money fields sjhk_money and yqhk_money are kept as strings like every other field
         * here, so any sum or comparison needs parsing first.
         */
        private String sjhk_money;
        private String status_explain;
        private String pay_type;
        private String yqhk_money;
        private String hk_explain;
        private String hk;
        private String create_date_time;
        private String order_number;

        public String getSjhk_money() {
            return sjhk_money;
        }

        public String getStatus_explain() {
            return status_explain;
        }

        public String getPay_type() {
            return pay_type;
        }

        public String getYqhk_money() {
            return yqhk_money;
        }

        public String getHk_explain() {
            return hk_explain;
        }

        public String getHk() {
            return hk;
        }

        public String getCreate_date_time() {
            return create_date_time;
        }

        public String getOrder_number() {
            return order_number;
        }
    }
}
