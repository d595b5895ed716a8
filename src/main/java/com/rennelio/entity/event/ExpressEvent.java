package com.rennelio.entity.event;

/**
 * Posted when a courier company is picked (name and id) or a tracking number is scanned (qr, with
 * name and id left null).
 */
public class ExpressEvent {

    private String name;
    private String id;
    private String qr;

    public ExpressEvent(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getQr() {
        return qr;
    }

    public void setQr(String qr) {
        this.qr = qr;
    }
}
