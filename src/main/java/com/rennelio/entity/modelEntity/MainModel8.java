/*
 * Describes a block with a title image url and a list of entries. Each entry carries
 * model_img_url, id, category_id, category_type and model_title. It matches MainModel4 field for
 * field, but the two types cannot be swapped.
 */
package com.rennelio.entity.modelEntity;

import java.util.List;

public class MainModel8 {

    private String model_img_url;
    private List<ConBean> con;

    public String getModel_img_url() {
        return model_img_url;
    }

    public List<ConBean> getCon() {
        return con;
    }

    public static class ConBean {

        /**
         * This per-entry image is separate from the outer model_img_url.
         */
        private String model_img_url;
        private String id;
        private String category_id;
        private String category_type;
        private String model_title;

        public String getModel_img_url() {
            return model_img_url;
        }

        public String getId() {
            return id;
        }

        public String getCategory_id() {
            return category_id;
        }

        public String getCategory_type() {
            return category_type;
        }

        public String getModel_title() {
            return model_title;
        }
    }
}
