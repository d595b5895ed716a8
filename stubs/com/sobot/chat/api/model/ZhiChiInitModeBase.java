// Stand-in for the Sobot customer-service SDK (not served; it needs Sobot's servers).
// Init results come only from the server, so none is made here.
package com.sobot.chat.api.model;

public class ZhiChiInitModeBase {
    private String uid;
    private String cid;
    private String companyId;
    private String currentRobotFlag;
    private String isblack;
    private String type;
    private int ustatus;

    public String getUid() {
        return uid;
    }

    public String getCid() {
        return cid;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCurrentRobotFlag() {
        return currentRobotFlag;
    }

    public String getIsblack() {
        return isblack;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getUstatus() {
        return ustatus;
    }
}
