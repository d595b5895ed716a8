// Stand-in for the Tencent IM SDK 4.x (not served; it needs the IM servers and libImSDK.so).
package com.tencent.imsdk;

public class TIMUserProfile {
    private String identifier = "";
    private String nickName = "";

    public String getIdentifier() {
        return identifier;
    }

    public String getNickName() {
        return nickName;
    }
}
