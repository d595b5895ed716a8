// Stand-in for the Sobot customer-service SDK (not served; it needs Sobot's servers).
package com.sobot.chat.listener;

import android.support.v4.app.Fragment;

public interface HyperlinkListener {
    void onUrlClick(String url);

    void onEmailClick(String email);

    void onPhoneClick(String phone);

    void onContentClick(String id, int type);

    void onJumpOrderPageClick(Fragment fragment, int actionCode);
}
