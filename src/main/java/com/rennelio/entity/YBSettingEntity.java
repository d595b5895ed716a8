/*
 * Wraps one result with five strings: agreement, main_care, help, total_money and buy_day. Every
 * value is text, including total_money and buy_day, so a caller must parse either one before
 * arithmetic and handle a parse failure.
 */
package com.rennelio.entity;

public class YBSettingEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private String agreement;
        private String main_care;
        private String help;
        private String total_money;
        private String buy_day;

        public String getAgreement() {
            return agreement;
        }

        public String getMain_care() {
            return main_care;
        }

        public String getHelp() {
            return help;
        }

        public String getTotal_money() {
            return total_money;
        }

        public String getBuy_day() {
            return buy_day;
        }
    }
}
