/*
 * Read-only holder for an id string and a name string, with getters only.
 */
package com.rennelio.entity;

public class SyjIndexEntity {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
