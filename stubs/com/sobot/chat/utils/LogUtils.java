// Stand-in for the Sobot customer-service SDK (not served; it needs Sobot's servers).
package com.sobot.chat.utils;

import android.util.Log;

public class LogUtils {

    public static void i(String msg) {
        Log.i("sobot", String.valueOf(msg));
    }
}
