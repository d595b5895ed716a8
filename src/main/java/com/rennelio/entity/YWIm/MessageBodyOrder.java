package com.rennelio.entity.YWIm;

public class MessageBodyOrder {

    private String orderNum;
    private String orderPrice;
    private String orderTime;
    private String orderStatus;
    private String urlImg;
    private String id;
    private String content;

    // TODO other: ? pack(YWIm.MessageBodyOrder)

    // TODO other: YWIm.MessageBodyOrder unpack(String)

    public String getOrderNum() {
        return orderNum;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getUrlImg() {
        return urlImg;
    }

    public String getId() {
        return id;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
