/*
 * Carries a result list of items, each a name paired with an id string, with getters only.
 */
package com.rennelio.entity;

import java.util.List;

public class FenLeiEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String name;
        /**
         * A String, so compare it with equals rather than ==.
         */
        private String id;

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }
    }
}
