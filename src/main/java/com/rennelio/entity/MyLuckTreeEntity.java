package com.rennelio.entity;

public class MyLuckTreeEntity {

    private String count;
    private String jiashu;
    private String jianshu;
    private String list;

    public String getCount() {
        return count;
    }

    public String getJiashu() {
        return jiashu;
    }

    public String getJianshu() {
        return jianshu;
    }

    public String getList() {
        return list;
    }
}
