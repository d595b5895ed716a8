package com.rennelio.entity.event;

public class OrderStatusEvent {

    private String status;
    private String content;

    public void setContent(String content) {
        this.content = content;
    }

    public String getStatus() {
        return status;
    }
}
