/*
 * Holds a list of results, each with only a name string behind a getter.
 */
package com.rennelio.entity;

import java.util.List;

public class AuthOrgEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String name;

        public String getName() {
            return name;
        }
    }
}
