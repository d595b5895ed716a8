// Stand-in for the Tencent IM SDK 4.x (not served; it needs the IM servers and libImSDK.so).
package com.tencent.imsdk.ext.message;

import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.List;

/** Drafts are kept on the conversation; history lives on the IM server and reports an error. */
public class TIMConversationExt {
    private final TIMConversation conversation;

    public TIMConversationExt(TIMConversation conversation) {
        this.conversation = conversation;
    }

    public boolean hasDraft() {
        return conversation.draft != null;
    }

    public TIMMessageDraft getDraft() {
        return conversation.draft;
    }

    public void setDraft(TIMMessageDraft draft) {
        conversation.draft = draft;
    }

    public void getMessage(int count, TIMMessage lastMsg, final TIMValueCallBack<List<TIMMessage>> callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(TIMManager.ERR_NO_SERVER, "no IM server in this build");
                }
            });
        }
    }

    /** Nothing is received without the server, so there is nothing to mark read. */
    public void setReadMessage(TIMMessage lastMsg, TIMCallBack callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
