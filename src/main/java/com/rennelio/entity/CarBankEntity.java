/*
 * Holds one ResultBean with eight string fields describing a bank card account, including the
 * account name, card numbers, bank names, province and city names and a phone, all read through
 * getters only.
 */
package com.rennelio.entity;

public class CarBankEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private String account_name;
        /**
         * cardid and bank_card_number are separate fields; both are Strings, so leading zeros in a
         * number survive, which a numeric type would drop.
         */
        private String cardid;
        private String bank_card_number;
        private String bank_name;
        private String provice_name;
        private String city_name;
        private String bank_open_name;
        private String bank_phone;

        public String getAccount_name() {
            return account_name;
        }

        public String getCardid() {
            return cardid;
        }

        public String getBank_card_number() {
            return bank_card_number;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getProvice_name() {
            return provice_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getBank_open_name() {
            return bank_open_name;
        }

        public String getBank_phone() {
            return bank_phone;
        }
    }
}
