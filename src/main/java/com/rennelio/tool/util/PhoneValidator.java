/*
 * Checks mobile numbers with one pattern behind several alias methods, and formats prices as short
 * decimal text.
 */
package com.rennelio.tool.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.regex.Pattern;

/**
 * 手机号校验：11位，以1开头。
 */
public class PhoneValidator {
    /**
     * A 1 followed by exactly ten digits, so "10000000000" matches, while a leading "+86" or any
     * spaces do not.
     */
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");

    public static boolean isPhoneNumber(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }

    public static boolean isValidPhone(String phone) {
        return isPhoneNumber(phone);
    }

    public static boolean isMobileNumber(String phone) {
        return isPhoneNumber(phone);
    }

    public static boolean isMobile(String phone) {
        return isPhoneNumber(phone);
    }

    public static boolean isValid(String phone) {
        return isPhoneNumber(phone);
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /**
     * 价格保留两位小数，去掉末尾的0，例如 35.0 → "35"，35.456 → "35.46"。
     */
    public static String formatPrice(double price) {
        BigDecimal value = new BigDecimal(String.valueOf(price)).setScale(2, RoundingMode.HALF_UP);
        // Zero, and values that round to it such as 0.004, return "0" directly.
        if (value.signum() == 0) {
            return "0";
        }
        // toPlainString avoids exponent form: 100 strips to 1E+2 but prints as "100".
        return value.stripTrailingZeros().toPlainString();
    }
}
