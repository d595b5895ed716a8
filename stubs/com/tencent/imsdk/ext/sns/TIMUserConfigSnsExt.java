// Stand-in for the Tencent IM SDK 4.x (not served; it needs the IM servers and libImSDK.so).
package com.tencent.imsdk.ext.sns;

import com.tencent.imsdk.ext.message.TIMUserConfigMsgExt;

public class TIMUserConfigSnsExt extends TIMUserConfigMsgExt {
    private boolean friendshipStorage;
    private TIMFriendshipProxyListener friendshipProxyListener;

    public TIMUserConfigSnsExt(TIMUserConfigMsgExt config) {
        super(config);
        if (config instanceof TIMUserConfigSnsExt) {
            friendshipStorage = ((TIMUserConfigSnsExt) config).friendshipStorage;
            friendshipProxyListener = ((TIMUserConfigSnsExt) config).friendshipProxyListener;
        }
    }

    public TIMUserConfigSnsExt enableFriendshipStorage(boolean enable) {
        friendshipStorage = enable;
        return this;
    }

    /**
     * The listener is only stored; nothing here ever calls it, unlike the IM SDK on friend
     * changes.
     */
    public TIMUserConfigSnsExt setFriendshipProxyListener(TIMFriendshipProxyListener listener) {
        friendshipProxyListener = listener;
        return this;
    }
}
