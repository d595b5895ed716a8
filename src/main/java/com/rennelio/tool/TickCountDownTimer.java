/*
 * Counts down in one-second steps. On each tick it passes the remaining time, split by
 * DateUtils.toHourMinuteSecond, to an optional callback, and forwards the finish.
 */
package com.rennelio.tool;

import android.os.CountDownTimer;

/**
 * 自定义的定时器
 *
 */
public class TickCountDownTimer extends CountDownTimer {
    CountDownCallback listener;


    public interface CountDownCallback {
        void onTick(int[] times);
        void onFinish();
    }

    /**
     * millisInFuture is the total duration; the tick interval is fixed at 1000 ms.
     */
    public TickCountDownTimer(long millisInFuture, CountDownCallback listener) {//millisInFuture总时长
        super(millisInFuture, 1000);  //以1秒为时间间隔
        this.listener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        int[] timers = DateUtils.toHourMinuteSecond(millisUntilFinished);
        // A null listener turns ticks and the finish into no-ops.
        if (listener != null) {
            listener.onTick(timers);
        }
    }


    @Override
    public void onFinish() {
        if (listener != null) {
            listener.onFinish();
        }
    }
}
