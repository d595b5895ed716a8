// Stand-in for the Tencent IM SDK 4.x (not served; it needs the IM servers and libImSDK.so).
package com.tencent.imsdk.ext.group;

import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.List;

public class TIMGroupManagerExt {
    private static final TIMGroupManagerExt instance = new TIMGroupManagerExt();

    public static TIMGroupManagerExt getInstance() {
        return instance;
    }

    /** Member lists live on the IM server: the callback gets the error. */
    public void getGroupMembers(String groupId, final TIMValueCallBack<List<TIMGroupMemberInfo>> callback) {
        if (callback != null) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(TIMManager.ERR_NO_SERVER, "no IM server in this build");
                }
            });
        }
    }
}
