// Stand-in for the Tencent IM SDK 4.x (not served; it needs the IM servers and libImSDK.so).
package com.tencent.imsdk;

import com.tencent.imsdk.ext.message.TIMMessageDraft;

public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;
    /** Kept locally, read and written through TIMConversationExt. */
    public TIMMessageDraft draft;

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public String getPeer() {
        return peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    /** Sending needs the IM server: the message is marked failed and the callback gets the error. */
    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> callback) {
        msg.conversation = this;
        msg.status = TIMMessageStatus.SendFail;
        TIMManager.getInstance().postError(callback);
    }
}
