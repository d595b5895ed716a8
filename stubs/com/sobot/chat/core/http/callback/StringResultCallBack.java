// Stand-in for the Sobot customer-service SDK (not served; it needs Sobot's servers).
package com.sobot.chat.core.http.callback;

public interface StringResultCallBack<T> {
    void onSuccess(T t);

    void onFailure(Exception e, String des);
}
