/*
 * Wraps one record under result with owner, plate_num, vin, engine_num and issue_date; all are
 * strings, and issue_date is not parsed into a date.
 */
package com.rennelio.entity;

public class OilInfoEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private String owner;
        private String plate_num;
        /**
         * vin is held exactly as received; nothing checks its length or characters.
         */
        private String vin;
        private String engine_num;
        private String issue_date;

        public String getOwner() {
            return owner;
        }

        public String getPlate_num() {
            return plate_num;
        }

        public String getVin() {
            return vin;
        }

        public String getEngine_num() {
            return engine_num;
        }

        public String getIssue_date() {
            return issue_date;
        }
    }
}
