/*
 * Broadcast receiver that reads an unread count, 0 when the extra is missing, and a content
 * string, null when missing, from each intent.
 */
package com.rennelio.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 推送消息监听
 */
public class UnreadMessegeCountReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        int noReadCount = intent.getIntExtra("noReadCount", 0);
        String str_msg = intent.getStringExtra("content");
    }
}
