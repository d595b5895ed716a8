/*
 * Writes to android.util.Log at the verbose, debug, info, warn and error levels. Each one-argument
 * form uses the tag "LogUtil". Each two-argument form cuts the message into 2000-character chunks
 * and logs each chunk under the tag with its chunk index appended. All five levels share the
 * enabled switch and the chunk size.
 */
package com.rennelio.tool;

import android.util.Log;

/**
 * @file LogUtil.java
 * @brief 日志记录工具
 */
public class LogUtil {

    /**
     * When false, every level returns without logging.
     */
    private static boolean enabled = true;// 显示开关
    /**
     * Keeps each Log call under this many characters; the loop caps output at 100 chunks, so text
     * past 200,000 characters is dropped.
     */
    private static int chunkSize = 2000;// 每段长度


    //~~~~~~~~~~~~~~~~~~ VERBOSE ~~~~~~~~~~~~~~~~~~~~~

    public static void verbose(String str) {
        verbose("LogUtil", str);
    }

    /**
     * A 4500-character message logs [0,2000) as "LogUtil0", [2000,4000) as "LogUtil1" and
     * [4000,4500) as "LogUtil2". An empty message logs one empty entry under index 0. A null
     * message fails on length().
     */
    public static void verbose(String tag, String str) {
        if (enabled) {
            int strLength = str.length();
            int start = 0;
            int end = chunkSize;
            for (int i = 0; i < 100; i++) {
                if (strLength <= end) {
                    Log.v(tag + i, str.substring(start, strLength));
                    break;
                }
                Log.v(tag + i, str.substring(start, end));
                start = end;
                end = end + chunkSize;
            }
        }
    }

    //~~~~~~~~~~~~~~~~~~ DEBUG ~~~~~~~~~~~~~~~~~~~~~

    public static void debug(String str) {
        debug("LogUtil", str);
    }

    /**
     * Uses the same chunking as verbose, at debug level.
     */
    public static void debug(String tag, String str) {

        if (enabled) {
            int strLength = str.length();
            int start = 0;
            int end = chunkSize;
            for (int i = 0; i < 100; i++) {
                if (strLength <= end) {
                    Log.d(tag + i, str.substring(start, strLength));
                    break;
                }
                Log.d(tag + i, str.substring(start, end));
                start = end;
                end = end + chunkSize;
            }
        }
    }

    //~~~~~~~~~~~~~~~~~~ INFO ~~~~~~~~~~~~~~~~~~~~~

    public static void info(String str) {
        info("LogUtil", str);
    }

    /**
     * Uses the same chunking as verbose, at info level.
     */
    public static void info(String tag, String str) {

        if (enabled) {
            int strLength = str.length();
            int start = 0;
            int end = chunkSize;
            for (int i = 0; i < 100; i++) {
                if (strLength <= end) {
                    Log.i(tag + i, str.substring(start, strLength));
                    break;
                }
                Log.i(tag + i, str.substring(start, end));
                start = end;
                end = end + chunkSize;
            }
        }

    }

    //~~~~~~~~~~~~~~~~~~ WARN ~~~~~~~~~~~~~~~~~~~~~

    public static void warn(String str) {
        warn("LogUtil", str);
    }

    /**
     * Uses the same chunking as verbose, at warn level.
     */
    public static void warn(String tag, String str) {

        if (enabled) {
            int strLength = str.length();
            int start = 0;
            int end = chunkSize;
            for (int i = 0; i < 100; i++) {
                if (strLength <= end) {
                    Log.w(tag + i, str.substring(start, strLength));

                    break;
                }
                Log.w(tag + i, str.substring(start, end));
                start = end;
                end = end + chunkSize;
            }
        }

    }

    //~~~~~~~~~~~~~~~~~~ ERROR ~~~~~~~~~~~~~~~~~~~~~

    public static void error(String str) {
        error("LogUtil", str);
    }

    /**
     * Uses the same chunking as verbose, at error level.
     */
    public static void error(String tag, String str) {

        if (enabled) {
            int strLength = str.length();
            int start = 0;
            int end = chunkSize;
            for (int i = 0; i < 100; i++) {
                if (strLength <= end) {
                    Log.e(tag + i, str.substring(start, strLength));

                    break;
                }
                Log.e(tag + i, str.substring(start, end));
                start = end;
                end = end + chunkSize;
            }
        }

    }


}
