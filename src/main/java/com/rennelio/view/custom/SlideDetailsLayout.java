/*
 * Moves two stacked children vertically with translations driven by one slideOffset. The front
 * page goes up by the offset and the second child sits one height lower, so both pages move as one
 * strip. Interception takes over a vertical drag only when the page under the finger can't scroll
 * further that way; the drag then sets the offset directly, and on release smoothTo animates to
 * the nearest resting state. status changes, and the listener hears of it, only when that
 * animation finishes uncancelled.
 */
package com.rennelio.view.custom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Two pages on top of each other, the goods page (first child) and its picture-text details
 * (second child). Pulling up past the end of the first page slides the details in (OPEN);
 * pulling down at the top of the details slides back (CLOSE). A pull of less than a fifth of the
 * height springs back. The listener hears each change of status.
 */
public class SlideDetailsLayout extends FrameLayout {

    public enum Status {
        /**
         * The details page is shown.
         */
        OPEN,
        /**
         * The first page is shown.
         */
        CLOSE
    }

    private static final long DURATION = 300;

    /**
     * Changes only at the end of an uncancelled smoothTo animation, so during a drag it still
     * names the state the drag started from.
     */
    private Status status = Status.CLOSE;
    private OnSlideDetailsListener onSlideDetailsListener;
    /**
     * How far the pages are moved up, from 0 (first page) to the height (details).
     */
    private float slideOffset;
    /**
     * Recorded in onInterceptTouchEvent; onTouchEvent reuses downY because after interception it
     * gets the move events without an ACTION_DOWN of its own.
     */
    private float downX;
    private float downY;
    private final int touchSlop;
    private ValueAnimator animator;

    public SlideDetailsLayout(Context context) {
        this(context, null);
    }

    public SlideDetailsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnSlideDetailsListener(OnSlideDetailsListener listener) {
        this.onSlideDetailsListener = listener;
    }

    private View front() {
        return getChildAt(0);
    }

    private View behind() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Sets the open offset again to the new height after a size change, unless an animation is
        // driving the offset.
        if (status == Status.OPEN && (animator == null || !animator.isRunning())) {
            slideOffset = getHeight();
        }
        applyOffset();
    }

    private void applyOffset() {
        View front = front();
        View behind = behind();
        if (front != null) {
            front.setTranslationY(-slideOffset);
        }
        if (behind != null) {
            // At offset 0 the details sit exactly one height below the top, out of view; at an
            // offset equal to the height they cover the layout.
            behind.setTranslationY(getHeight() - slideOffset);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (behind() == null || !isEnabled()) {
            return false;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                float dx = ev.getX() - downX;
                // Ignores moves within the touch slop and moves more horizontal than vertical,
                // leaving them to the children.
                if (Math.abs(dy) <= touchSlop || Math.abs(dy) < Math.abs(dx)) {
                    return false;
                }
                if (status == Status.CLOSE && dy < 0) {
                    // Only once the first page cannot scroll further down.
                    return !canScroll(front(), 1, ev.getX(), ev.getY());
                }
                if (status == Status.OPEN && dy > 0) {
                    return !canScroll(behind(), -1, ev.getX(), ev.getY());
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (behind() == null) {
            return super.onTouchEvent(ev);
        }
        float base = status == Status.OPEN ? getHeight() : 0;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Measured from the original down point, so the slop distance already travelled
                // counts too. Example: height 1000, closed, finger moved up 250 gives offset 250.
                float offset = base - (ev.getY() - downY);
                slideOffset = Math.max(0, Math.min(getHeight(), offset));
                applyOffset();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float moved = Math.abs(slideOffset - base);
                // More than a fifth of the height flips the status: with height 1000, the 250
                // above opens the details, while 150 springs back to 0.
                if (moved > getHeight() / 5f) {
                    smoothTo(status == Status.OPEN ? Status.CLOSE : Status.OPEN);
                } else {
                    smoothTo(status);
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void smoothTo(final Status target) {
        if (animator != null) {
            animator.cancel();
        }
        // Starts from the current offset, so a release mid-drag or mid-animation continues from
        // where the pages are.
        float end = target == Status.OPEN ? getHeight() : 0;
        animator = ValueAnimator.ofFloat(slideOffset, end);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                slideOffset = (Float) animation.getAnimatedValue();
                applyOffset();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // onAnimationEnd also runs after cancel, so the flag keeps a superseded animation
                // from setting the status.
                if (!cancelled && status != target) {
                    status = target;
                    if (onSlideDetailsListener != null) {
                        onSlideDetailsListener.onStatusChanged(status);
                    }
                }
            }
        });
        animator.start();
    }

    /**
     * Whether view, or a view inside it under the point (x, y) of this layout, can still scroll in
     * direction (1 down, -1 up).
     */
    private boolean canScroll(View view, int direction, float x, float y) {
        if (view == null || view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int[] location = new int[2];
            int[] self = new int[2];
            getLocationOnScreen(self);
            // Walks the children from last to first and checks only those whose bounds hold the
            // point, recursing so that nested scrollable views deep in the page are found.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                child.getLocationOnScreen(location);
                // Converts the point from this layout's coordinates to the child's through both
                // screen positions, so x and y can be passed on unchanged at each level.
                float cx = self[0] + x - location[0];
                float cy = self[1] + y - location[1];
                if (cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()
                        && canScroll(child, direction, x, y)) {
                    return true;
                }
            }
        }
        return false;
    }

    public interface OnSlideDetailsListener {
        void onStatusChanged(Status status);
    }
}
