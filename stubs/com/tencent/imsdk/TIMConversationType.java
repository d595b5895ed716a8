// Stand-in for the Tencent IM SDK 4.x (not served; it needs the IM servers and libImSDK.so).
package com.tencent.imsdk;

public enum TIMConversationType {
    Invalid, C2C, Group, System
}
