// Stand-in for Alibaba OpenIM (mobileim, not served; it needs Alibaba's IM servers).
// A local conversation: nothing is received without the server, so nothing is unread.
package com.alibaba.mobileim.conversation;

public class YWConversation {
    private final EServiceContact contact;
    private final YWMessageSender sender = new YWMessageSender();

    YWConversation(EServiceContact contact) {
        this.contact = contact;
    }

    public int getUnreadCount() {
        return 0;
    }

    public YWMessageSender getMessageSender() {
        return sender;
    }
}
