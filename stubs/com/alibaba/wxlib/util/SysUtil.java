// Stand-in for Alibaba OpenIM (mobileim, not served; it needs Alibaba's IM servers).
package com.alibaba.wxlib.util;

import android.app.Application;
import android.os.Build;

public class SysUtil {

    /** True in the app's main process, whose name has no ":suffix". */
    public static boolean isMainProcess() {
        if (Build.VERSION.SDK_INT < 28) {
            return true;
        }
        String name = Application.getProcessName();
        return name == null || !name.contains(":");
    }
}
