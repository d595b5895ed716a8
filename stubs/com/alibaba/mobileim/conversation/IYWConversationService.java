// Stand-in for Alibaba OpenIM (mobileim, not served; it needs Alibaba's IM servers).
package com.alibaba.mobileim.conversation;

import java.util.HashMap;
import java.util.Map;

public class IYWConversationService {
    private final Map<String, YWConversation> conversations = new HashMap<>();

    public YWConversation getConversation(EServiceContact contact) {
        YWConversation conversation = conversations.get(contact.getUserId());
        if (conversation == null) {
            conversation = new YWConversation(contact);
            conversations.put(contact.getUserId(), conversation);
        }
        return conversation;
    }
}
