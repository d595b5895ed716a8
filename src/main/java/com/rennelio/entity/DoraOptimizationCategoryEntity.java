/*
 * Carries a result list whose items each pair an id string with a model_title string, read back
 * through getters only.
 */
package com.rennelio.entity;

import java.util.List;

public class DoraOptimizationCategoryEntity {

    /**
     * Nothing in this class assigns the list, so getResult returns null until something outside
     * fills the field.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String id;
        private String model_title;

        public String getId() {
            return id;
        }

        public String getModel_title() {
            return model_title;
        }
    }
}
