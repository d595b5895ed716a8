/*
 * Wraps a list of id and name pairs, both read-only strings, and the list may be null or empty.
 */
package com.rennelio.entity;

import java.util.List;

public class SpecialPriceAreaTypeEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
