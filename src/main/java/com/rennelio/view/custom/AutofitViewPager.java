/*
 * In onMeasure, when the height is not EXACTLY, each child page is measured at the pager's inner
 * width with unbounded height. The largest height plus vertical padding becomes an EXACTLY height
 * before the normal ViewPager measure runs.
 */
package com.rennelio.view.custom;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * ViewPager inside a scrolling page. With an unbounded or wrap_content height it takes the height
 * of its tallest page, so the page content is not cut off.
 */
public class AutofitViewPager extends ViewPager {

    public AutofitViewPager(Context context) {
        super(context);
    }

    public AutofitViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An EXACTLY height, such as a fixed size, is used as given and skips the page measuring.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = 0;
            int childWidthSpec = MeasureSpec.makeMeasureSpec(
                    Math.max(0, MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight()),
                    MeasureSpec.EXACTLY);
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // Only pages the pager currently holds as children are measured, so a taller page
                // that has not been created yet does not count.
                child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            // With no children the height stays 0 and the original spec is passed on. With pages
            // 300 and 450 px tall and 10 px of top and bottom padding, the spec becomes 470
            // EXACTLY.
            if (height > 0) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                        height + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
