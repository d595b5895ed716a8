// Stand-in for the Sobot customer-service SDK (not served; it needs Sobot's servers).
package com.sobot.chat.core.channel;

import android.content.Context;

import com.sobot.chat.api.ZhiChiApi;

public class SobotMsgManager {
    private static SobotMsgManager instance;
    private final ZhiChiApi zhiChiApi = new ZhiChiApi();

    public static synchronized SobotMsgManager getInstance(Context context) {
        if (instance == null) {
            instance = new SobotMsgManager();
        }
        return instance;
    }

    public ZhiChiApi getZhiChiApi() {
        return zhiChiApi;
    }
}
