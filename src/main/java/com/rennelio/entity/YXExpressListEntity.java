/*
 * Holds a list of entries, each pairing a package_id string with a separate id string; the two are
 * not checked against each other.
 */
package com.rennelio.entity;

import java.util.List;

public class YXExpressListEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String package_id;
        private String id;

        public String getPackage_id() {
            return package_id;
        }

        public String getId() {
            return id;
        }
    }
}
