package com.rennelio.entity;

public class DBAddress {

    private String name;
    private boolean flg;
    private String id;
    private String parnet;
    private String grade;

    public String getName() {
        return name;
    }

    public boolean getFlg() {
        return flg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setParnet(String parnet) {
        this.parnet = parnet;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getId() {
        return id;
    }

    public void setFlg(boolean flg) {
        this.flg = flg;
    }
}
