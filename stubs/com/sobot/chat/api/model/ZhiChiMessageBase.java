// Stand-in for the Sobot customer-service SDK (not served; it needs Sobot's servers).
package com.sobot.chat.api.model;

public class ZhiChiMessageBase {
    private String status;
    private String content;

    public String getStatus() {
        return status;
    }

    public String getContent() {
        return content;
    }
}
