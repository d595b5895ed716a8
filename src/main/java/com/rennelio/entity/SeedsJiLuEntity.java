/*
 * Holds an id and a kind string, both freely read and written and null until set.
 */
package com.rennelio.entity;

public class SeedsJiLuEntity {

    private String id;
    private String kind;

    public String getId() {
        return id;
    }

    public String getKind() {
        return kind;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }
}
