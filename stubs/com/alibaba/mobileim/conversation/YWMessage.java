// Stand-in for Alibaba OpenIM (mobileim, not served; it needs Alibaba's IM servers).
package com.alibaba.mobileim.conversation;

public class YWMessage {
    private final YWMessageBody body;

    YWMessage(YWMessageBody body) {
        this.body = body;
    }

    public YWMessageBody getMessageBody() {
        return body;
    }

    public String getContent() {
        return body.getContent();
    }
}
