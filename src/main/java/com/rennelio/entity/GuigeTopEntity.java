/*
 * Mutable pair of key and title strings, each set and read through its own accessor.
 */
package com.rennelio.entity;

public class GuigeTopEntity {

    private String key;
    private String title;

    public void setKey(String key) {
        this.key = key;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }
}
