// Stand-in for the Tencent IM SDK 4.x (not served; it needs the IM servers and libImSDK.so).
package com.tencent.imsdk.ext.group;

public class TIMGroupCacheInfo {
}
