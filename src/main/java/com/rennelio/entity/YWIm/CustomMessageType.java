/*
 * Holds the string tags that mark the app's custom chat message kinds.
 */
package com.rennelio.entity.YWIm;

/**
 * 类功能说明  消息类型
 *
 */
public class CustomMessageType {
    public final static String MESSAGE_ORDER = "sendOrderDetial";
    public final static String MESSAGE_PRODUCT="message_product";
}
