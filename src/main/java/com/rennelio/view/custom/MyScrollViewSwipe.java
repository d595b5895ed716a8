/*
 * Each scroll step is passed on with its new and old offsets after ScrollView has applied it.
 * isEnabled is read on every touch, so setEnabled(false) takes effect from the next event.
 */
package com.rennelio.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * ScrollView inside a pull-to-refresh layout that reports every scroll step to one listener.
 * While it is disabled (during a refresh) it ignores touches, so the page cannot be scrolled.
 */
public class MyScrollViewSwipe extends ScrollView {

    /**
     * Only one listener; setting another replaces it, and null stops the reports.
     */
    private ScrollViewListener scrollViewListener = null;

    public MyScrollViewSwipe(Context context) {
        super(context);
    }

    public MyScrollViewSwipe(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollViewSwipe(Context context, AttributeSet attrs, int defStyleAttr) {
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

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While disabled, false is returned without calling ScrollView, so a drag is never taken
        // away from the child views.
        return isEnabled() && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // While disabled the event is not consumed and ScrollView never sees it, so it goes back
        // up to the parent.
        return isEnabled() && super.onTouchEvent(ev);
    }

    public interface ScrollViewListener {
        void onScrollChanged(MyScrollViewSwipe scrollView, int x, int y, int oldx, int oldy);
    }
}
