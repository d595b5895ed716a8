/*
 * Carries a product card through the chat SDK as a custom message body made of a url, title,
 * price, coefficient, id and a type tag. pack turns a body into a JSON string and unpack builds a
 * body from such a string, so the two work as a pair: the keys pack writes are the ones unpack
 * reads. unpack does not change the object it is called on and returns a new instance instead.
 */
package com.rennelio.entity.YWIm;

import com.alibaba.mobileim.conversation.YWCustomMessageBody;
import com.alibaba.mobileim.conversation.YWMessageBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类功能说明 推送商品详情
 *
 */
public class MessageBodyProduct extends YWCustomMessageBody {

    private String url;
    private String title;
    private String price;
    private String coefficient;
    private String id;

    /**
     * Travels in the JSON with the other fields, and is the only one that may be absent when
     * unpacking.
     */
    private String customizeMessageType;

    public MessageBodyProduct(String customizeMessageType, String url, String title, String price, String coefficient, String id) {
        this.customizeMessageType = customizeMessageType;
        this.url = url;
        this.title = title;
        this.price = price;
        this.coefficient = coefficient;
        this.id = id;
    }

    /**
     * Used by unpack, which fills the fields afterwards through the setters.
     */
    public MessageBodyProduct() {

    }

    /**
     * The first five keys are required: if any is missing, getString throws JSONException to the
     * caller. The type tag is read with optString, so a missing tag does not fail the parse.
     */
    public MessageBodyProduct unpack(String s) throws JSONException {
        MessageBodyProduct messageBodyProduct = new MessageBodyProduct();
        JSONObject jsonObject = new JSONObject(s);
        messageBodyProduct.setUrl(jsonObject.getString("url"));
        messageBodyProduct.setTitle(jsonObject.getString("title"));
        messageBodyProduct.setPrice(jsonObject.getString("price"));
        messageBodyProduct.setCoefficient(jsonObject.getString("coefficient"));
        messageBodyProduct.setId(jsonObject.getString("id"));
        messageBodyProduct.setCustomizeMessageType(jsonObject.optString("customizeMessageType"));
        return messageBodyProduct;
    }

    /**
     * The argument must really be a MessageBodyProduct, or the cast throws ClassCastException. A
     * JSONException is only printed, so the caller still gets a string holding whatever keys were
     * written before it.
     */
    public String pack(YWMessageBody ywMessageBody) {

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("url", ((MessageBodyProduct) ywMessageBody).getUrl());
            jsonObject.put("title", ((MessageBodyProduct) ywMessageBody).getTitle());
            jsonObject.put("price", ((MessageBodyProduct) ywMessageBody).getPrice());
            jsonObject.put("coefficient", ((MessageBodyProduct) ywMessageBody).getCoefficient());
            jsonObject.put("id", ((MessageBodyProduct) ywMessageBody).getId());
            jsonObject.put("customizeMessageType", ((MessageBodyProduct) ywMessageBody).getCustomizeMessageType());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    public String getCustomizeMessageType() {
        return customizeMessageType;
    }

    public void setCustomizeMessageType(String customizeMessageType) {
        this.customizeMessageType = customizeMessageType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {

        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCoefficient() {
        return coefficient;
    }

    public void setCoefficient(String coefficient) {
        this.coefficient = coefficient;
    }
}
