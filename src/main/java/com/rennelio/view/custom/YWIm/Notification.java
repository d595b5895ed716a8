/*
 * Supplies the IM kit's status-bar notification with the app icon, a fixed display name, and a
 * ticker built from a fixed prefix.
 */
package com.rennelio.view.custom.YWIm;

import com.alibaba.mobileim.aop.Pointcut;
import com.alibaba.mobileim.aop.custom.IMNotification;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWMessage;
import com.rennelio.R;

public class Notification extends IMNotification{
    public Notification(Pointcut pointcut) {
        super(pointcut);
    }
    /**
     * 获取状态栏应用图标
     */
    @Override
    public int getNotificationIconResID() {
        return R.mipmap.logo;
    }
    /**
     * 获取状态栏应用显示名称
     */
    @Override
    public String getAppName() {
        return "示例商城客服消息";
    }

    @Override
    public String getTicker(YWConversation conversation, YWMessage message, int conversationType) {
        // The raw content is appended as it is, so custom JSON messages appear in the ticker as
        // their JSON text.
        return "示例商城客服:"+message.getContent();
    }
}
