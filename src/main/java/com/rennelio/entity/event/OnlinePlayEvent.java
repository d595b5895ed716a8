package com.rennelio.entity.event;

public class OnlinePlayEvent {

    private int type;
    private String id;
    private String number;
    private String content;

    public int getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public String getContent() {
        return content;
    }
}
