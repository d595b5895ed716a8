// Stand-in for Alibaba OpenIM (mobileim, not served; it needs Alibaba's IM servers).
// Customisation hooks for IM notifications; the defaults customise nothing.
package com.alibaba.mobileim.aop.custom;

import com.alibaba.mobileim.aop.Pointcut;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWMessage;

public class IMNotification {
    protected final Pointcut pointcut;

    public IMNotification(Pointcut pointcut) {
        this.pointcut = pointcut;
    }

    public int getNotificationIconResID() {
        return 0;
    }

    public String getAppName() {
        return null;
    }

    public String getTicker(YWConversation conversation, YWMessage message, int conversationType) {
        return null;
    }
}
