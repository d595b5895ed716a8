// Stand-in for Alibaba OpenIM (mobileim, not served; it needs Alibaba's IM servers).
// The chat and conversation-list intents open ChattingActivity, which says that the service is
// not available and shows the custom view (e.g. a product card) set with showCustomView.
package com.alibaba.mobileim;

import android.content.Intent;
import android.view.View;

import com.alibaba.mobileim.contact.IYWContactService;
import com.alibaba.mobileim.conversation.EServiceContact;
import com.alibaba.mobileim.kit.chat.ChattingActivity;

public class YWIMKit {
    private final String userId;
    private final String appKey;
    private final IYWLoginService loginService = new IYWLoginService();
    private final IYWContactService contactService = new IYWContactService();
    private final YWIMCore imCore = new YWIMCore();
    private boolean enableNotification;
    private static View customView;

    YWIMKit(String userId, String appKey) {
        this.userId = userId;
        this.appKey = appKey;
    }

    public void setEnableNotification(boolean enable) {
        enableNotification = enable;
    }

    public IYWLoginService getLoginService() {
        return loginService;
    }

    public IYWContactService getContactService() {
        return contactService;
    }

    public YWIMCore getIMCore() {
        return imCore;
    }

    public Intent getChattingActivityIntent(EServiceContact contact) {
        return chatIntent(contact.getUserId());
    }

    public Intent getChattingActivityIntent(String targetUserId, String targetAppKey) {
        return chatIntent(targetUserId);
    }

    public Intent getConversationActivityIntent() {
        return chatIntent(null);
    }

    private Intent chatIntent(String target) {
        Intent intent = new Intent(YWAPI.getApplication(), ChattingActivity.class);
        intent.putExtra(ChattingActivity.EXTRA_TARGET, target);
        return intent;
    }

    public void showCustomView(View view) {
        customView = view;
    }

    public void hideCustomView() {
        if (customView != null && customView.getParent() != null) {
            customView.setVisibility(View.GONE);
        }
        customView = null;
    }

    /** The view set with showCustomView, for the chat page. */
    public static View getCustomView() {
        return customView;
    }
}
