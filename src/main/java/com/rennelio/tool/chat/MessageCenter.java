package com.rennelio.tool.chat;

import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;

import java.util.List;
import java.util.Observable;

/**
 * Hands each new IM message to the observers (ChatPresenter), one notification per message.
 */
public class MessageCenter extends Observable implements TIMMessageListener {
    private static MessageCenter instance;

    /**
     * The message being sent right now, null when none is.
     */
    private volatile Object sendingMessage;

    private MessageCenter() {
        TIMManager.getInstance().addMessageListener(this);
    }

    public static synchronized MessageCenter getInstance() {
        if (instance == null) {
            instance = new MessageCenter();
        }
        return instance;
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> messages) {
        for (TIMMessage message : messages) {
            setChanged();
            notifyObservers(message);
        }
        return false;
    }

    public void setSendingMessage(Object message) {
        sendingMessage = message;
    }
}
