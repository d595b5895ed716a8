// Stand-in for Umeng U-Share (not served; sharing and sign-in need the WeChat/QQ/Weibo apps and their servers).
package com.umeng.socialize;

public class Config {
    public static boolean DEBUG = false;
}
