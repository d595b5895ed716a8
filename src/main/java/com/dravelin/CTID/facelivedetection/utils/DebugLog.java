package com.dravelin.CTID.facelivedetection.utils;

import com.rennelio.tool.LogUtil;

/**
 * Debug log of the face SDK, written through the app's LogUtil.
 */
public class DebugLog {

    public static void info(String tag, String msg) {
        LogUtil.info(tag, msg);
    }

    public static void log(String tag, String msg) {
        LogUtil.debug(tag, msg);
    }
}
