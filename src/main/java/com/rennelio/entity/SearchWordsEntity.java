/*
 * Wraps a list of suggestion strings, where the result is a list directly with no inner object.
 */
package com.rennelio.entity;

import java.util.List;

public class SearchWordsEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String suggestion;

        public String getSuggestion() {
            return suggestion;
        }
    }
}
