/*
 * Forwards a fling to the WheelView by passing its vertical velocity to scrollBy, ignores the
 * horizontal velocity, and always reports the gesture as handled.
 */
package com.rennelio.view.custom.wheelView;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class LoopViewGestureListener extends GestureDetector.SimpleOnGestureListener {
    final WheelView loopView;

    LoopViewGestureListener(WheelView loopview) {
        super();
        loopView = loopview;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        loopView.scrollBy(velocityY);
        return true;
    }
}
