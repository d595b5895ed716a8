/*
 * Holds a list of category entries under info, each with img_url, share_img, category2_name and
 * category2_id strings.
 */
package com.rennelio.entity;

import java.io.Serializable;
import java.util.List;

public class YXMainCategoryEntity {

    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    /**
     * Only the entry is Serializable, not the outer class, so pass entries rather than the wrapper
     * through Java serialization; every field is a String, which serializes as well.
     */
    public static class InfoBean implements Serializable {

        private String img_url;
        private String share_img;
        private String category2_name;
        private String category2_id;

        public String getImg_url() {
            return img_url;
        }

        public String getShare_img() {
            return share_img;
        }

        public String getCategory2_name() {
            return category2_name;
        }

        public String getCategory2_id() {
            return category2_id;
        }
    }
}
