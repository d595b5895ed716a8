package com.rennelio.entity.event;

/**
 * Posted when an order's status changes: the order id and its new status code.
 */
public class OrderStatusEvent {

    private String id;
    private String status;
    private String content;

    public OrderStatusEvent(String id, String status) {
        this.id = id;
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
