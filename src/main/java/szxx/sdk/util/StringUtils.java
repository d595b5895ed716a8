package szxx.sdk.util;

import java.math.BigDecimal;

public class StringUtils {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /**
     * The number formed by the digits of s, so labels such as "2024年" or "3月" give 2024 and 3;
     * 0 when s has no digit.
     */
    public static int toInt(String s) {
        if (s == null) {
            return 0;
        }
        String digits = s.replaceAll("[^0-9]", "");
        return digits.length() == 0 ? 0 : Integer.parseInt(digits);
    }

    /** An amount in yuan with two decimals, e.g. "80" gives "80.00"; text that is no number stays as it is. */
    public static String formatAmount(String amount) {
        if (isEmpty(amount)) {
            return amount;
        }
        try {
            return new BigDecimal(amount.trim()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return amount;
        }
    }
}
