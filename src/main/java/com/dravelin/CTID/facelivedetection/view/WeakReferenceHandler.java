package com.dravelin.CTID.facelivedetection.view;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A Handler that holds its owner weakly and hands each message to processMessage while the owner
 * is still alive; messages arriving after the owner is gone are dropped.
 */
public abstract class WeakReferenceHandler<T> extends Handler {

    private final WeakReference<T> reference;

    public WeakReferenceHandler(Looper looper, T owner) {
        super(looper);
        reference = new WeakReference<T>(owner);
    }

    @Override
    public void handleMessage(Message msg) {
        T owner = reference.get();
        if (owner != null) {
            processMessage(owner, msg);
        }
    }

    protected abstract void processMessage(T owner, Message msg);
}
