/*
 * Thin wrappers over android.util.Log that print at error, debug or info level only while
 * AppConfig.debugMode is true, using AppConfig.packageName as the tag when none is given. Content
 * is joined to an empty string, so null prints as "null" and any other object uses its toString.
 */
package com.rennelio.tool.util;

import android.util.Log;

import com.rennelio.api.AppConfig;

public class Logger {
    public static void logError(Object content) {
        if (AppConfig.debugMode) {
            Log.e(AppConfig.packageName, "" + content);
        }
    }

    public static void logError(String tag, Object content) {
        if (AppConfig.debugMode) {
            Log.e(tag, "" + content);
        }
    }

    public static void logDebug(Object content) {
        if (AppConfig.debugMode) {
            Log.d(AppConfig.packageName, "" + content);
        }
    }

    public static void logDebug(String tag, Object content) {
        if (AppConfig.debugMode) {
            Log.d(tag, "" + content);
        }
    }

    public static void logInfo(Object content) {
        if (AppConfig.debugMode) {
            Log.i(AppConfig.packageName, "" + content);
        }
    }

    public static void logInfo(String tag, Object content) {
        if (AppConfig.debugMode) {
            Log.i(tag, "" + content);
        }
    }
}
