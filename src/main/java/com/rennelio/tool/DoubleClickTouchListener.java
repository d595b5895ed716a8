/*
 * Turns touch presses into click and double-click callbacks. Each ACTION_DOWN calls onClick and is
 * counted. A second press within 750 ms of the first calls onDoubleClick and resets the count; a
 * later second press becomes the new first press. Every touch event is consumed.
 */
package com.rennelio.tool;

import android.view.MotionEvent;
import android.view.View;

/**
 * 处理双击事件
 */
public class DoubleClickTouchListener implements View.OnTouchListener {
    private final String tag = getClass().getSimpleName();
    private DoubleClickCallback callback;
    private final int doubleClickInterval = 750;//两次点击事件的时间差值阀值
    private int clickCount = 0;//点击事件的次数
    private long firstClickTime = 0L;//第1次点击时的系统时间
    private long secondClickTime = 0L;//第二击的时间

    public DoubleClickTouchListener(DoubleClickCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            callback.onClick();
            clickCount++;
            if (1 == clickCount) {
                firstClickTime = System.currentTimeMillis();
            } else if (2 == clickCount) {
                secondClickTime = System.currentTimeMillis();
                // Presses at 0 ms and 600 ms fire onDoubleClick. Presses at 0 ms and 900 ms do
                // not, and the 900 ms press starts a new pair.
                if (secondClickTime - firstClickTime < doubleClickInterval) {
                    //计算两次点击的时间间隔，判断是否在双击之间
                    if (callback != null) {
                        callback.onDoubleClick();
                    }
                    //从第一次点击,重新计时
                    clickCount = 0;
                    firstClickTime = 0L;
                } else {
                    //如果两次双击的事件超过了指定的阀值,则认为是无效的双击,将后一次点击视为新的一次第1击
                    firstClickTime = secondClickTime;
                    clickCount = 1;
                }
                secondClickTime = 0L;//清空掉第二次的双击操作
            }
        }
        // Returning true consumes the whole gesture, so the view's own click handling is not
        // reached.
        return true;
    }

    public interface DoubleClickCallback {
        void onClick();

        void onDoubleClick();
    }
}
