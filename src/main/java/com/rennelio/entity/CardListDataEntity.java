/*
 * Holds a list of ResultBean items, each an image url and a name, both strings read through
 * getters only.
 */
package com.rennelio.entity;

import java.util.List;

public class CardListDataEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String img_url;
        private String name;

        public String getImg_url() {
            return img_url;
        }

        public String getName() {
            return name;
        }
    }
}
