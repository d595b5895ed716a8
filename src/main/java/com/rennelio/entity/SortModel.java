/*
 * Holds a name, an id and a sortLetters string, all settable. sortLetters is stored separately
 * from the name, so ordering by it can differ from ordering by name.
 */
package com.rennelio.entity;

public class SortModel {

    private String sortLetters;
    private String name;
    private String id;

    public String getSortLetters() {
        return sortLetters;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(String id) {
        this.id = id;
    }
}
