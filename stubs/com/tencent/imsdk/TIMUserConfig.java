// Stand-in for the Tencent IM SDK 4.x (not served; it needs the IM servers and libImSDK.so).
package com.tencent.imsdk;

/**
 * In this stub TIMManager.setUserConfig only stores the config, so no listener set here is called,
 * unlike the SDK, which reports connection, user status and group events through them.
 */
public class TIMUserConfig {
    TIMGroupSettings groupSettings;
    TIMFriendshipSettings friendshipSettings;
    TIMUserStatusListener userStatusListener;
    TIMConnListener connectionListener;
    TIMGroupEventListener groupEventListener;
    TIMRefreshListener refreshListener;

    public TIMUserConfig() {
    }

    protected TIMUserConfig(TIMUserConfig config) {
        if (config != null) {
            groupSettings = config.groupSettings;
            friendshipSettings = config.friendshipSettings;
            userStatusListener = config.userStatusListener;
            connectionListener = config.connectionListener;
            groupEventListener = config.groupEventListener;
            refreshListener = config.refreshListener;
        }
    }

    public TIMUserConfig setGroupSettings(TIMGroupSettings settings) {
        groupSettings = settings;
        return this;
    }

    public TIMUserConfig setFriendshipSettings(TIMFriendshipSettings settings) {
        friendshipSettings = settings;
        return this;
    }

    public TIMUserConfig setUserStatusListener(TIMUserStatusListener listener) {
        userStatusListener = listener;
        return this;
    }

    public TIMUserConfig setConnectionListener(TIMConnListener listener) {
        connectionListener = listener;
        return this;
    }

    public TIMUserConfig setGroupEventListener(TIMGroupEventListener listener) {
        groupEventListener = listener;
        return this;
    }

    public TIMUserConfig setRefreshListener(TIMRefreshListener listener) {
        refreshListener = listener;
        return this;
    }
}
