package com.rennelio.tool.chat;

import java.util.Observable;

/**
 * Tells the observers (ChatPresenter) that the IM conversations were refreshed, so they reload
 * their messages. TIMUtil's refresh listener calls refresh().
 */
public class ConversationCenter extends Observable {
    private static ConversationCenter instance;

    public static synchronized ConversationCenter getInstance() {
        if (instance == null) {
            instance = new ConversationCenter();
        }
        return instance;
    }

    public void refresh() {
        setChanged();
        notifyObservers();
    }
}
