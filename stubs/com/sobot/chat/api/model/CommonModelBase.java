// Stand-in for the Sobot customer-service SDK (not served; it needs Sobot's servers).
package com.sobot.chat.api.model;

public class CommonModelBase {
    private String status;

    public String getStatus() {
        return status;
    }
}
