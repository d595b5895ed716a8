/*
 * Reports how many bytes a file or directory tree holds, as short text, and empties a directory.
 * Both walk the tree recursively. A directory whose listFiles returns null counts as empty and is
 * skipped.
 */
package com.rennelio.tool.util;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 缓存目录的大小与清除。
 */
public class CacheUtils {

    /**
     * 目录（或文件）占用的大小，格式如 "0K"、"12.5KB"、"3.2MB"。
     */
    public static String getCacheSize(File file) {
        return formatSize(getFolderSize(file));
    }

    /**
     * 删除目录下的所有文件，目录本身保留。
     */
    public static void clearCache(String path) {
        if (path == null) {
            return;
        }
        File dir = new File(path);
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            deleteFile(file);
        }
    }

    private static void deleteFile(File file) {
        // Children go first because File.delete fails on a directory that still has entries; a
        // failed delete is ignored.
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFile(child);
                }
            }
        }
        file.delete();
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static String formatSize(double size) {
        double kiloByte = size / 1024;
        // Below 1024 bytes the text is "0K". Otherwise it shows two decimals at the largest unit
        // that reaches 1, for example 1,572,864 bytes → 1536 KB → "1.50MB".
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return scale(kiloByte) + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return scale(megaByte) + "MB";
        }
        return scale(gigaByte) + "GB";
    }

    private static String scale(double value) {
        // Double.toString gives the shortest decimal text, so rounding works on the value as
        // printed, not on its binary expansion.
        return new BigDecimal(Double.toString(value)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
