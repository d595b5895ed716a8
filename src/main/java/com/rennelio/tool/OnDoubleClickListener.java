/*
 * Turns touch-down events into click and double-click callbacks for a view. Each press fires
 * onClick first. A second press within 750 ms of the first also fires onDoubleClick. onTouch
 * returns true for every event, so the view's own click handling does not run.
 */
package com.rennelio.tool;

import android.view.MotionEvent;
import android.view.View;

/**
 * 双击监听器
 *
 */
public class OnDoubleClickListener implements View.OnTouchListener {
    /**
     * Not read anywhere in this class.
     */
    private final String className = getClass().getSimpleName(); // 当前类名
    private int clickCount = 0;
    private long firstClickTime = 0;
    private long secondClickTime = 0;
    private final int DOUBLE_CLICK_INTERVAL = 750; // 两次点击的间隔ms值

    private DoubleClickCallback callback;

    public OnDoubleClickListener(DoubleClickCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (callback != null) {
                callback.onClick();
            }
            clickCount++;
            if (1 == clickCount) {
                firstClickTime = System.currentTimeMillis();
            } else if (2 == clickCount) {
                secondClickTime = System.currentTimeMillis();
                // Example: presses at 1000 and 1500 ms differ by 500, under 750, so a double click
                // fires and counting restarts. Presses at 1000 and 2000 ms differ by 1000, so the
                // second press becomes the new first press.
                if (secondClickTime - firstClickTime < DOUBLE_CLICK_INTERVAL) {

                    // 双击事件
                    if (callback != null) {
                        callback.onDoubleClick();
                    }
                    clickCount = 0;
                    firstClickTime = 0;
                } else {
                    firstClickTime = secondClickTime;
                    clickCount = 1;
                }
                secondClickTime = 0;
            }
        }
        return true;
    }


    public interface DoubleClickCallback {
        void onDoubleClick();

        void onClick();
    }
}
