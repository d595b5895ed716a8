/*
 * Carries an order summary as a custom chat message body and converts it to and from a JSON
 * string. pack writes seven string keys from a given body into one JSON object, and unpack reads
 * the same seven keys back into a fresh instance. The two methods must therefore keep identical
 * key names for a round trip to work. The no-argument constructor lets unpack build an empty
 * object and fill it through setters.
 */
package com.rennelio.entity.YWIm;

import com.alibaba.mobileim.conversation.YWCustomMessageBody;
import com.alibaba.mobileim.conversation.YWMessageBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类功能说明 推送订单详情
 *
 */
public class MessageBodyOrder extends YWCustomMessageBody {

    /**
     * Order values are all kept as strings, price and time included, so pack copies them into JSON
     * without any formatting.
     */
    private String urlImg;
    private String orderNum;
    private String orderPrice;
    private String orderTime;
    private String orderStatus;
    private String id;

    /**
     * Packed and unpacked like the order fields; its value is whatever was passed to the
     * constructor or setter.
     */
    private String customizeMessageType;

    /**
     * Sets all seven fields at once with no checks; org.json's put drops a key whose value is
     * null, so a null here leaves that key out of pack's output.
     */
    public MessageBodyOrder(String customizeMessageType, String urlImg, String orderNum, String orderPrice,
                            String orderTime, String orderStatus, String id) {
        this.customizeMessageType = customizeMessageType;
        this.urlImg = urlImg;
        this.orderNum = orderNum;
        this.orderPrice = orderPrice;
        this.orderTime = orderTime;
        this.orderStatus = orderStatus;
        this.id = id;
    }

    /**
     * Empty body that unpack creates and then fills through the setters.
     */
    public MessageBodyOrder() {

    }

    /**
     * Parses s and copies the seven keys into a new instance, leaving this one unchanged.
     * getString throws JSONException for a missing key, so one absent key fails the whole call
     * instead of leaving a field null. With all seven keys present and "orderNum":"1", the
     * result's getOrderNum() returns "1".
     */
    public MessageBodyOrder unpack(String s) throws JSONException {
        MessageBodyOrder messageBodyOrder = new MessageBodyOrder();
        // Throws JSONException when s is not a JSON object, before any field is set.
        JSONObject jsonObject = new JSONObject(s);
        messageBodyOrder.setUrlImg(jsonObject.getString("urlImg"));
        messageBodyOrder.setOrderNum(jsonObject.getString("orderNum"));
        messageBodyOrder.setOrderPrice(jsonObject.getString("orderPrice"));
        messageBodyOrder.setOrderTime(jsonObject.getString("orderTime"));
        messageBodyOrder.setOrderStatus(jsonObject.getString("orderStatus"));
        messageBodyOrder.setId(jsonObject.getString("id"));
        messageBodyOrder.setCustomizeMessageType(jsonObject.getString("customizeMessageType"));
        return messageBodyOrder;
    }

    /**
     * Serializes the body passed in, not this instance, under the same seven keys that unpack
     * reads.
     */
    public String pack(YWMessageBody ywMessageBody) {
        // Any other YWMessageBody subtype throws ClassCastException here, before any JSON work.
        MessageBodyOrder order = (MessageBodyOrder) ywMessageBody;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("urlImg", order.getUrlImg());
            jsonObject.put("orderNum", order.getOrderNum());
            jsonObject.put("orderPrice", order.getOrderPrice());
            jsonObject.put("orderTime", order.getOrderTime());
            jsonObject.put("orderStatus", order.getOrderStatus());
            jsonObject.put("id", order.getId());
            jsonObject.put("customizeMessageType", order.getCustomizeMessageType());
        } catch (JSONException e) {
            // A failed put is only logged; the remaining puts in the try block are skipped, and
            // the JSON built so far is still returned.
            e.printStackTrace();
        }
        // unpack looks values up by key, so the order in which the keys come out does not affect
        // the round trip.
        return jsonObject.toString();
    }

    public String getCustomizeMessageType() {
        return customizeMessageType;
    }

    public void setCustomizeMessageType(String customizeMessageType) {
        this.customizeMessageType = customizeMessageType;
    }

    public String getUrlImg() {
        return urlImg;
    }

    public void setUrlImg(String urlImg) {
        this.urlImg = urlImg;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
