package com.dravelin.CTID.facelivedetection.utils;

import com.rennelio.tool.DateUtils;

import java.util.Date;

public class TimeUtils {

    /**
     * The current time as text. Type 3 is the compact form used in folder names
     * (yyyyMMddHHmmss); any other type gives yyyy-MM-dd HH:mm:ss.
     */
    public static String getTimeString(int type) {
        String pattern = type == 3 ? "yyyyMMddHHmmss" : "yyyy-MM-dd HH:mm:ss";
        return DateUtils.formatDate(new Date(), pattern);
    }
}
