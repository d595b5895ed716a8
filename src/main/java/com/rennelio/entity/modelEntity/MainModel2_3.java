/*
 * Holds a single image link block: an img_url, a target url and the three share strings, all read
 * through getters.
 */
package com.rennelio.entity.modelEntity;

public class MainModel2_3 {

    private String img_url;
    private String url;
    private String share_title;
    private String share_content;
    private String share_img;

    public String getImg_url() {
        return img_url;
    }

    public String getUrl() {
        return url;
    }

    public String getShare_title() {
        return share_title;
    }

    public String getShare_content() {
        return share_content;
    }

    public String getShare_img() {
        return share_img;
    }
}
