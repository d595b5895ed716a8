/*
 * Read-only holder for an id string and a banner_url string, with getters only.
 */
package com.rennelio.entity;

public class SyjIndexInfoEntity {

    private String banner_url;
    private String id;

    public String getBanner_url() {
        return banner_url;
    }

    public String getId() {
        return id;
    }
}
