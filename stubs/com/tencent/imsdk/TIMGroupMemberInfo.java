// Stand-in for the Tencent IM SDK 4.x (not served; it needs the IM servers and libImSDK.so).
package com.tencent.imsdk;

/** Member lists come only from the IM server, so none is made here. */
public class TIMGroupMemberInfo {
    private String user = "";
    private String nameCard = "";
    private long joinTime;
    private int role;

    public String getUser() {
        return user;
    }

    public String getNameCard() {
        return nameCard;
    }

    public long getJoinTime() {
        return joinTime;
    }

    public int getRole() {
        return role;
    }
}
