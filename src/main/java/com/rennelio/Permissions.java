/*
 * Groups permission name constants, currently one for push messages.
 */
package com.rennelio;

/**
 * 定义权限常量
 */

public final class Permissions {

    public static final class JPushPermission {
        public static final String JPUSH_MESSAGE = "com.rennelio.permission.JPUSH_MESSAGE";
    }
}
