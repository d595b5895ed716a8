package com.rennelio.entity;

/**
 * One row of the local province/city/district tables (id, parent, name, grade), with the flag
 * that marks the row chosen in a list.
 */
public class DBAddress {
    private String name;
    private String id;
    /**
     * parent is held as a plain string, not as a reference to another instance.
     */
    private String parent;
    private String grade;
    private boolean flg;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setParnet(String parent) {
        this.parent = parent;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public boolean getFlg() {
        return flg;
    }

    public void setFlg(boolean flg) {
        this.flg = flg;
    }
}
