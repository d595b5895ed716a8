/*
 * Animates the text from 0 up to a target number. withNumber stores the target and whether to
 * print it as a whole number or with two decimals, setDuration sets the length, and start builds a
 * fresh ValueAnimator whose frames are formatted by show. Each start cancels the previous run. A
 * run cancelled by a new start or by detaching from the window neither writes the final value nor
 * calls the end listener.
 */
package com.rennelio.view.custom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import java.text.DecimalFormat;

/**
 * TextView that counts up from 0 to a number. withNumber sets the target (an int counts in whole
 * numbers, a float shows two decimals), setDuration the time, start runs it; the end listener is
 * told when the last value is shown.
 */
public class RiseNumberTextView extends TextView {

    private static final long DEFAULT_DURATION = 1000;

    private float number;
    /**
     * Chooses the format in show; the float overload clears it, so the last withNumber call wins.
     */
    private boolean isInt;
    /**
     * In milliseconds and read only when start builds the animator, so changing it mid-run has no
     * effect until the next start.
     */
    private long duration = DEFAULT_DURATION;
    private EndListener endListener;
    private ValueAnimator animator;
    private final DecimalFormat decimalFormat = new DecimalFormat("0.00");

    public RiseNumberTextView(Context context) {
        super(context);
    }

    public RiseNumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RiseNumberTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RiseNumberTextView withNumber(int number) {
        this.number = number;
        this.isInt = true;
        return this;
    }

    public RiseNumberTextView withNumber(float number) {
        this.number = number;
        this.isInt = false;
        return this;
    }

    public RiseNumberTextView setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public void setOnEnd(EndListener endListener) {
        this.endListener = endListener;
    }

    public void start() {
        if (animator != null) {
            animator.cancel();
        }
        // Always counts from 0 to the target; a negative target counts downward.
        animator = ValueAnimator.ofFloat(0, number);
        animator.setDuration(duration);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                show((Float) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // Flag kept per run, because cancel is followed by an end callback; it keeps a
            // superseded run from overwriting the text or firing the listener.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled) {
                    return;
                }
                // Writes the exact target once more before notifying.
                show(number);
                if (endListener != null) {
                    endListener.onEndFinish();
                }
            }
        });
        animator.start();
    }

    private void show(float value) {
        if (isInt) {
            // Casting truncates toward zero, e.g. 99.7 shows "99".
            setText(String.valueOf((int) value));
        } else {
            // The pattern "0.00" always prints two decimals, e.g. 0.5 becomes "0.50".
            setText(decimalFormat.format(value));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
        }
    }

    public interface EndListener {
        void onEndFinish();
    }
}
