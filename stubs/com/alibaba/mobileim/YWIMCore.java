// Stand-in for Alibaba OpenIM (mobileim, not served; it needs Alibaba's IM servers).
package com.alibaba.mobileim;

import com.alibaba.mobileim.conversation.IYWConversationService;

public class YWIMCore {
    private final IYWConversationService conversationService = new IYWConversationService();

    public IYWConversationService getConversationService() {
        return conversationService;
    }
}
