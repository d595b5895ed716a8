package szxx.sdk.log;

import com.rennelio.tool.LogUtil;

/**
 * Debug log of the bank SDK, written through the app's LogUtil.
 */
public class LogUtils {

    public static void d(String tag, String msg) {
        LogUtil.debug(tag, msg);
    }
}
