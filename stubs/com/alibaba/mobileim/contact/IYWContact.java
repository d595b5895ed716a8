// Stand-in for Alibaba OpenIM (mobileim, not served; it needs Alibaba's IM servers).
package com.alibaba.mobileim.contact;

public interface IYWContact {
    String getUserId();

    String getAppKey();

    String getAvatarPath();

    String getShowName();
}
