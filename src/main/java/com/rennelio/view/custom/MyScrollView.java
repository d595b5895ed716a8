package com.rennelio.view.custom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

/**
 * ScrollView that reports every scroll step to one listener, and can slide a panel at the top of
 * its content closed (the home page's business-area panel). While disabled it ignores touches.
 */
public class MyScrollView extends ScrollView {

    private static final long ANIMA_DURATION = 300;

    private ScrollViewListener scrollViewListener = null;
    /**
     * True while starAnima's collapse runs.
     */
    private boolean isAnima = false;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }

    /**
     * While disabled (during a refresh) touches do not scroll the page.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isEnabled() && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isEnabled() && super.onTouchEvent(ev);
    }

    public boolean isAnima() {
        return isAnima;
    }

    /**
     * Shrinks view from height to 0, then hides it (GONE), gives it back its own layout height for
     * the next time it is shown, and returns to the top of the content.
     */
    public void starAnima(final int height, final View view) {
        if (isAnima || view == null) {
            return;
        }
        isAnima = true;
        final ViewGroup.LayoutParams params = view.getLayoutParams();
        final int oldHeight = params != null ? params.height : ViewGroup.LayoutParams.WRAP_CONTENT;
        ValueAnimator animator = ValueAnimator.ofInt(height, 0);
        animator.setDuration(ANIMA_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                if (lp != null) {
                    lp.height = (Integer) animation.getAnimatedValue();
                    view.setLayoutParams(lp);
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                if (lp != null) {
                    lp.height = oldHeight;
                    view.setLayoutParams(lp);
                }
                scrollTo(0, 0);
                isAnima = false;
            }
        });
        animator.start();
    }

    public interface ScrollViewListener {
        void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy);
    }
}
