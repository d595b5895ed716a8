/*
 * Null-tolerant checks on strings and Integer arrays.
 */
package com.dravelin.CTID.facelivedetection.utils;

public class StringChecker {

    public static boolean isNotEmpty(String s) {
        return s != null && s.length() > 0;
    }

    /** Whether values holds value. */
    public static boolean contains(Integer[] values, int value) {
        if (values != null) {
            for (Integer v : values) {
                // Null elements are skipped, and a null or empty array gives false.
                if (v != null && v.intValue() == value) {
                    return true;
                }
            }
        }
        return false;
    }
}
