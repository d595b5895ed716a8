// Stand-in for the Tencent IM SDK 4.x (not served; it needs the IM servers and libImSDK.so).
package com.tencent.imsdk;

public class TIMFriendshipManager {
    private static final TIMFriendshipManager instance = new TIMFriendshipManager();

    public static TIMFriendshipManager getInstance() {
        return instance;
    }

    /** Profiles live on the IM server: the callback gets the error. */
    public void modifyProfile(ModifyUserProfileParam param, TIMCallBack callback) {
        TIMManager.getInstance().postError(callback);
    }

    public static class ModifyUserProfileParam {
        private String nickname;

        public ModifyUserProfileParam setNickname(String nickname) {
            this.nickname = nickname;
            return this;
        }
    }
}
