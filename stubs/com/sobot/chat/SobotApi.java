// Stand-in for the Sobot customer-service SDK (not served; it needs Sobot's servers).
// Opening the chat shows a toast that the service is not available, naming the user and the
// goods or order the chat was opened about; nothing is unread.
package com.sobot.chat;

import android.content.Context;
import android.widget.Toast;

import com.sobot.chat.api.model.Information;
import com.sobot.chat.listener.HyperlinkListener;

public class SobotApi {
    private static String appkey;
    private static HyperlinkListener hyperlinkListener;
    private static boolean notificationFlag;

    public static void initSobotSDK(Context context, String appkey, String partnerId) {
        SobotApi.appkey = appkey;
    }

    public static void setNotificationFlag(Context context, boolean flag, int smallIcon, int largeIcon) {
        notificationFlag = flag;
    }

    public static void setHyperlinkListener(HyperlinkListener listener) {
        hyperlinkListener = listener;
    }

    public static void initSobotChannel(Context context, String uid) {
    }

    public static void exitSobotChat(Context context) {
    }

    public static void startSobotChat(Context context, Information information) {
        String about = "user " + information.getUid();
        if (information.getConsultingContent() != null) {
            about += ", about " + information.getConsultingContent().getSobotGoodsTitle();
        }
        Toast.makeText(context, "Customer service chat is not available in this build (" + about + ").",
                Toast.LENGTH_SHORT).show();
    }

    public static int getUnreadMsg(Context context, String uid) {
        return 0;
    }
}
