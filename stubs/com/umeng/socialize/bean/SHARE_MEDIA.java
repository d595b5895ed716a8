// Stand-in for Umeng U-Share (not served; sharing and sign-in need the WeChat/QQ/Weibo apps and their servers).
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, SINA
}
