// Stand-in for the Sobot customer-service SDK (not served; it needs Sobot's servers).
// Every request needs the server: the callback's onFailure runs on the main thread.
package com.sobot.chat.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sobot.chat.api.model.Information;
import com.sobot.chat.api.model.PostParamModel;
import com.sobot.chat.core.http.callback.StringResultCallBack;

import java.io.IOException;

public class ZhiChiApi {
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Each request method here only calls this, so a non-null callback always gets onFailure with
     * an IOException on the main thread and never onSuccess, unlike the SDK, which sends the
     * request to Sobot's servers.
     */
    private void fail(final StringResultCallBack<?> callback) {
        if (callback != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    String des = "no customer-service server in this build";
                    callback.onFailure(new IOException(des), des);
                }
            });
        }
    }

    public void sobotInit(Context context, Information information, StringResultCallBack callback) {
        fail(callback);
    }

    public void connnect(Context context, String receptionistId, int tranReceptionistFlag, String uid, String cid,
                         String skillSetId, String skillSetName, boolean isReComment, StringResultCallBack callback) {
        fail(callback);
    }

    public void chatSendMsgToRoot(String robotFlag, String requestText, int questionFlag, String question,
                                  String uid, String cid, StringResultCallBack callback) {
        fail(callback);
    }

    public void sendMsgToCoutom(String content, String uid, String cid, StringResultCallBack callback) {
        fail(callback);
    }

    public void postMsg(Context context, PostParamModel param, StringResultCallBack callback) {
        fail(callback);
    }
}
