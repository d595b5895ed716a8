/*
 * Shows short toasts through one ToastCompat, created on first use with the application instance.
 * Later calls reuse it by replacing its text, and any exception is swallowed.
 */
package com.rennelio.tool.util;

import android.widget.Toast;

import com.rennelio.MyApplication;
import com.yiguo.toast.ToastCompat;

/**
 * Toast工具类
 */
public class ToastUtils {

    private static ToastCompat toast = null;

    public static void showToast(String msg) {
        try {
            if (toast == null) {
                toast = ToastCompat.makeText(MyApplication.getInstance(), msg, Toast.LENGTH_SHORT);
            } else {
                toast.setText(msg);
            }
            toast.show();
        } catch (Exception e) {

        }
    }
}
