/*
 * Reads the default display's metrics through the window manager and returns its pixel width and
 * height as a two-element array.
 */
package com.rennelio.view.custom;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public class ScreenUtils {

    /**
     * 返回的是一个int型的数组，数组中0位置(第一个数)是宽，1位置(第二个数)是高
     */
    public static int[] getScreenWH(Context activity) {
        Display display = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        // Fills the new metrics object in place, so its fields are read only after this call.
        display.getMetrics(metrics);
        int displayWidth = metrics.widthPixels;
        int displayHeight = metrics.heightPixels;
        return new int[]{displayWidth, displayHeight};
    }
}
