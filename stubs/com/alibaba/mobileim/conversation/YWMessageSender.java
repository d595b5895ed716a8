// Stand-in for Alibaba OpenIM (mobileim, not served; it needs Alibaba's IM servers).
// Sending needs the IM server: the callback gets an error on the main thread.
package com.alibaba.mobileim.conversation;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.mobileim.channel.event.IWxCallback;

public class YWMessageSender {
    public static final int ERR_NO_SERVER = -1;

    public void sendMessage(YWMessage message, long timeout, final IWxCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(ERR_NO_SERVER, "no IM server in this build");
                }
            });
        }
    }
}
