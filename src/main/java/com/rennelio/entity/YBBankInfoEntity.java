/*
 * Wraps one result with three bank strings: the phone, the bank name and the card number. The card
 * number is a string, so leading zeros and long digit runs stay intact without numeric overflow.
 */
package com.rennelio.entity;

public class YBBankInfoEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private String bank_phone;
        private String bank_name;
        private String bank_card_number;

        public String getBank_phone() {
            return bank_phone;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getBank_card_number() {
            return bank_card_number;
        }
    }
}
