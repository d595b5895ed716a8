/*
 * Callbacks the chat screen gives ChatPresenter for showing single messages or history pages,
 * clearing the list, reporting send failures, restoring drafts and toasting.
 */
package com.rennelio.tool.chat;

import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.ext.message.TIMMessageDraft;

import java.util.List;

public interface ChatView {

    // 显示消息
    void showMessage(TIMMessage message);

    void showMessage(List<TIMMessage> messages);

    // 清除所有消息
    void clearAllMessage();

    // 消息发送失败
    void onSendMessageFail(int code, String desc, TIMMessage message);


    void showDraft(TIMMessageDraft draft);

    void sendText();

    void showToast(String s);
}
