/*
 * Runs one IM conversation screen. The constructor starts an IM login, and its callback sets
 * conversation and then calls attach. attach registers this presenter as an Observer on
 * MessageCenter and ConversationCenter, shows any saved draft and sends the pending message. After
 * that, update feeds incoming messages and history pages to the ChatView, while sendMessage,
 * saveDraft and markRead act on the same SDK conversation. conversation stays null until the login
 * callback runs, and detach stops a late callback from attaching and removes both observers.
 */
package com.rennelio.tool.chat;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.message.TIMConversationExt;
import com.tencent.imsdk.ext.message.TIMMessageDraft;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class ChatPresenter implements Observer {

    private static final String TAG = "ChatPresenter";
    private ChatView view;
    /**
     * Stops a second history request from starting while one is running; both outcomes of the
     * request clear it.
     */
    private boolean loadingHistory = false;
    /**
     * Set by detach so that a login callback arriving after the screen is gone does not
     * re-register observers.
     */
    private boolean detached = false;
    private TIMConversation conversation;
    /**
     * Sent once from attach, only when non-null.
     */
    private TIMMessage pendingMessage;
    /**
     * Number of messages requested for each history page in loadMessages.
     */
    private final int pageSize = 20;

    public ChatPresenter(ChatView view, String identify, TIMConversationType type, TIMMessage pendingMessage) {
        this.view = view;
        this.pendingMessage = pendingMessage;
        // A null peer is replaced with "-1" before it is used for the group join and the
        // conversation lookup.
        if (identify == null) {
            identify = "-1";
        }
        final String to = identify;
        // Queries the group's members on its own, without waiting for the login below to finish.
        TIMUtil.joinGroupIfAbsent(to);
        TIMUtil.ensureLogin(new TIMUtil.LoginCallback() {
            public void onSuccess() {
                conversation = TIMManager.getInstance().getConversation(type, to);
                if (!detached) {
                    attach();
                }
            }

            // Failure takes the same path as success, so the screen still gets a conversation and
            // observers when login fails.
            public void onFailure() {
                conversation = TIMManager.getInstance().getConversation(type, to);
                if (!detached) {
                    attach();
                }
            }
        });
    }

    public ChatPresenter(ChatView view, String identify, TIMConversationType type) {
        this(view, identify, type, null);
    }

    public void attach() {
        MessageCenter.getInstance().addObserver(this);
        ConversationCenter.getInstance().addObserver(this);
        TIMConversationExt conversationExt = new TIMConversationExt(conversation);
        if (conversationExt.hasDraft()) {
            view.showDraft(conversationExt.getDraft());
        }
        if (pendingMessage != null) {
            sendMessage(pendingMessage);
        }
    }

    public void detach() {
        detached = true;
        MessageCenter.getInstance().deleteObserver(this);
        ConversationCenter.getInstance().deleteObserver(this);
    }

    public TIMConversation getConversation() {
        return conversation;
    }

    /**
     * If no user is logged in, only a toast is shown. Otherwise the message is recorded as
     * MessageCenter's sending message right after the send starts, and cleared on success. On
     * error it stays recorded and the view gets the code, description and original message.
     */
    public void sendMessage(final TIMMessage message) {
        if (TextUtils.isEmpty(TIMManager.getInstance().getLoginUser()))
            view.showToast("用户建立聊天失败");
        else {
            conversation.sendMessage(message, new TIMValueCallBack<TIMMessage>() {
                public void onError(int code, String desc) {
                    view.onSendMessageFail(code, desc, message);
                }

                public void onSuccess(TIMMessage message) {
                    onMessageSent(message);
                }

                public void onMessageSent(TIMMessage message) {
                    MessageCenter.getInstance().setSendingMessage(null);
                }
            });
            MessageCenter.getInstance().setSendingMessage(message);
        }
    }

    /**
     * MessageCenter data may be a TIMMessage or null; any other type is ignored. A null message
     * passes straight to the view and markRead. A real message is shown only when its peer and
     * type both match this conversation. A ConversationCenter notice clears the view and reloads
     * the first page with a null anchor.
     */
    public void update(Observable observable, Object data) {
        if (observable instanceof MessageCenter) {
            if (data instanceof TIMMessage || data == null) {
                TIMMessage timMessage = (TIMMessage) data;
                if (timMessage == null
                        || (timMessage.getConversation().getPeer().equals(conversation.getPeer())
                        && timMessage.getConversation().getType() == conversation.getType())) {
                    view.showMessage(timMessage);
                    markRead();
                }

            }
        } else if (observable instanceof ConversationCenter) {
            view.clearAllMessage();
            loadMessages(null);
        }
    }

    /**
     * message is the anchor handed to the SDK, and update passes null after a refresh. Calls made
     * while a request is in flight are dropped, not queued.
     */
    public void loadMessages(@Nullable TIMMessage message) {
        if (!loadingHistory) {
            loadingHistory = true;
            TIMConversationExt conversationExt = new TIMConversationExt(conversation);
            conversationExt.getMessage(pageSize, message, new TIMValueCallBack<List<TIMMessage>>() {
                public void onError(int code, String desc) {
                    loadingHistory = false;
                    Log.e(TAG, "get message error" + desc);
                }

                public void onSuccess(List<TIMMessage> data) {
                    onMessagesLoaded(data);
                }

                public void onMessagesLoaded(List<TIMMessage> messages) {
                    loadingHistory = false;
                    view.showMessage(messages);
                }
            });
        }
    }

    /**
     * Runs after each message that update shows.
     */
    public void markRead() {
        TIMConversationExt conversationExt = new TIMConversationExt(conversation);
        conversationExt.setReadMessage(null, null);
    }

    /**
     * The old draft is cleared first, so a null or element-less message leaves no draft. Otherwise
     * every element is copied in order: a message with a text element and an image element becomes
     * a draft holding those two.
     */
    public void saveDraft(TIMMessage draft) {
        TIMConversationExt conversationExt = new TIMConversationExt(conversation);
        conversationExt.setDraft(null);
        if (draft != null && draft.getElementCount() > 0) {
            TIMMessageDraft timMessageDraft = new TIMMessageDraft();
            for (int i = 0; i < draft.getElementCount(); ++i) {
                TIMElem elem = draft.getElement(i);
                timMessageDraft.addElem(elem);
            }
            conversationExt.setDraft(timMessageDraft);
        }
    }
}
