/*
 * Static app settings: the package name, read from MyApplication when the class loads, plus a
 * debug flag and a retry limit.
 */
package com.rennelio.api;

import com.rennelio.MyApplication;

public class AppConfig {

    /**
     * 当前包名
     */
    public static final String packageName = MyApplication.getInstance()
            .getPackageName();

    /**
     * 调试模式
     */
    public static boolean debugMode = false;

    /**
     * 重连次数
     */
    public static int maxRetries = 4;

}
