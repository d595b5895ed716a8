// Stand-in for the Tencent IM SDK 4.x (not served; it needs the IM servers and libImSDK.so).
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

/** A message made on this device; received messages come only from the IM server. */
public class TIMMessage {
    private static long lastId;
    private final List<TIMElem> elements = new ArrayList<>();
    private final long uniqueId;
    TIMConversation conversation;
    TIMMessageStatus status = TIMMessageStatus.Sending;

    public TIMMessage() {
        synchronized (TIMMessage.class) {
            uniqueId = ++lastId;
        }
    }

    public int addElement(TIMElem elem) {
        if (elem == null) {
            return 1;
        }
        elements.add(elem);
        return 0;
    }

    public TIMElem getElement(int i) {
        return elements.get(i);
    }

    public int getElementCount() {
        return elements.size();
    }

    public TIMConversation getConversation() {
        return conversation;
    }

    public long getMsgUniqueId() {
        return uniqueId;
    }

    public TIMMessageStatus status() {
        return status;
    }

    /** Messages made here are the user's own. */
    public boolean isSelf() {
        return true;
    }

    public String getSender() {
        return TIMManager.getInstance().getLoginUser();
    }

    public TIMUserProfile getSenderProfile() {
        return null;
    }

    public TIMGroupMemberInfo getSenderGroupMemberProfile() {
        return null;
    }
}
