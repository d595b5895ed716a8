package com.rennelio.tool.util;

import java.security.SecureRandom;

/**
 * Random strings for the request signature (the "str" parameter that ApiHelper signs).
 */
public class RandomUtils {
    private static final String LETTERS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final String DIGITS = "0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * @param numbersOnly true for digits alone, false for letters and digits
     * @param length      number of characters
     */
    public static String randomString(boolean numbersOnly, int length) {
        String chars = numbersOnly ? DIGITS : LETTERS + DIGITS;
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(chars.charAt(RANDOM.nextInt(chars.length())));
        }
        return sb.toString();
    }
}
