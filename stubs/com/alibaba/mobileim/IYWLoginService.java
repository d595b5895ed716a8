// Stand-in for Alibaba OpenIM (mobileim, not served; it needs Alibaba's IM servers).
// Logging in needs the IM server: the callback gets an error; logging out always succeeds.
package com.alibaba.mobileim;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.mobileim.channel.event.IWxCallback;

public class IYWLoginService {
    public static final int ERR_NO_SERVER = -1;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void login(YWLoginParam param, final IWxCallback callback) {
        if (callback != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(ERR_NO_SERVER, "no IM server in this build");
                }
            });
        }
    }

    public void logout(final IWxCallback callback) {
        if (callback != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess();
                }
            });
        }
    }
}
