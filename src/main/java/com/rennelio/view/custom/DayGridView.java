/*
 * Grid view that measures its height with a very large AT_MOST limit, so it takes the full height
 * of all its rows instead of scrolling inside a fixed height.
 */
package com.rennelio.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class DayGridView extends GridView {
    public DayGridView(Context context) {
        super(context);
    }

    public DayGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public DayGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size that fits beside the two mode bits of a
        // MeasureSpec; with AT_MOST the grid reports the height of every row.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
