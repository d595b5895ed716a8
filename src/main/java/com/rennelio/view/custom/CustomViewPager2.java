package com.rennelio.view.custom;

import android.content.Context;
import android.graphics.Rect;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * ViewPager whose pages hold their own horizontal scroller. A drag that starts on the view with
 * the id given to setChildId (found in the page being shown) stays with that view and does not
 * turn the page.
 */
public class CustomViewPager2 extends ViewPager {

    private int childId = View.NO_ID;
    private boolean touchOnChild;
    private final Rect rect = new Rect();

    public CustomViewPager2(Context context) {
        super(context);
    }

    public CustomViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChildId(int id) {
        this.childId = id;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            touchOnChild = isOnChild(ev);
        }
        if (touchOnChild) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Looks for a shown view with childId under the touch, in screen coordinates.
     */
    private boolean isOnChild(MotionEvent ev) {
        if (childId == View.NO_ID) {
            return false;
        }
        int x = (int) ev.getRawX();
        int y = (int) ev.getRawY();
        for (int i = 0; i < getChildCount(); i++) {
            View target = getChildAt(i).findViewById(childId);
            if (target != null && target.isShown() && target.getGlobalVisibleRect(rect)
                    && rect.contains(x, y)) {
                return true;
            }
        }
        return false;
    }
}
