/*
 * Turns a string's MD5 digest into 32 lowercase hex characters, by two separate routines that give
 * the same text.
 */
package com.rennelio.tool.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {
    public final static String md5Hex(String s) {
        String result = null;
        char hexDigits[] = {'0', '1', '2', '3', '4', '5',
                '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        try {
            // getBytes without a charset uses the platform default, so non-ASCII input can hash
            // differently where that default differs.
            byte[] strTemp = s.getBytes();
            // 使用MD5创建MessageDigest对象
            MessageDigest mdTemp = MessageDigest.getInstance("MD5");
            mdTemp.update(strTemp);
            byte[] md = mdTemp.digest();
            int j = md.length;
            char str[] = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte byte0 = md[i];
                // The byte is sign-extended to int, but masking after the shift keeps only the
                // high nibble, e.g. byte -85 (0xAB) gives 'a' here and 'b' on the next line.
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            result = new String(str);
        } catch (Exception e) {
            // Any exception, including a null input, gives null.
            return null;
        }
        return result;
    }

    public static String md5String(String str) {
        String value = "";
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(str.getBytes());
            StringBuffer strBuf = new StringBuffer();
            byte[] rs = digest.digest();
            for (int i = 0; i < rs.length; i++) {
                int rsInt = rs[i];
                // Adds 256 to negative bytes so that -85 becomes 171 and prints "ab"; values under
                // 16 get a leading zero, e.g. 5 becomes "05".
                if (rsInt < 0) {
                    rsInt += 256;
                }
                if (rsInt < 16) {
                    strBuf.append("0");
                }
                strBuf.append(Integer.toHexString(rsInt));
            }
            value = strBuf.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Stays an empty string if MD5 is unavailable.
        return value;
    }
}
