// Replacement for yiguo's ToastCompat (not served): a toast with makeText/setText/show, shown
// through the platform Toast.
package com.yiguo.toast;

import android.content.Context;
import android.widget.Toast;

public class ToastCompat {
    private final Toast toast;

    private ToastCompat(Toast toast) {
        this.toast = toast;
    }

    public static ToastCompat makeText(Context context, CharSequence text, int duration) {
        return new ToastCompat(Toast.makeText(context, text, duration));
    }

    public void setText(CharSequence text) {
        toast.setText(text);
    }

    public void show() {
        toast.show();
    }

    public void cancel() {
        toast.cancel();
    }
}
