// Stand-in for Alibaba OpenIM (mobileim, not served; it needs Alibaba's IM servers).
// Contact profiles come from the app's callback; an update notice asks it again.
package com.alibaba.mobileim.contact;

public class IYWContactService {
    private IYWCrossContactProfileCallback callback;

    public void setCrossContactProfileCallback(IYWCrossContactProfileCallback callback) {
        this.callback = callback;
    }

    public IYWContact getContactProfileInfo(String userId, String appKey) {
        return callback == null ? null : callback.onFetchContactInfo(userId, appKey);
    }

    public void notifyContactProfileUpdate(String userId, String appKey) {
        getContactProfileInfo(userId, appKey);
    }
}
