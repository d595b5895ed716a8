package com.rennelio.entity.event;

public class ExpressEvent {

    private String name;
    private String id;
    private String qr;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getQr() {
        return qr;
    }
}
