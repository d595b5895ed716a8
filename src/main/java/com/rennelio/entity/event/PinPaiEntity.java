/*
 * Holds a list of results, each carrying one string, pp. The list is null when unset.
 */
package com.rennelio.entity.event;

import java.util.List;

public class PinPaiEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String pp;

        public String getPp() {
            return pp;
        }
    }
}
