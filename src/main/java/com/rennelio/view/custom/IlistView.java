package com.rennelio.view.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Full-height ListView used inside another list (the cart footer, order rows); it measures like
 * NoScrollListView, so the outer list does the scrolling.
 */
public class IlistView extends NoScrollListView {

    public IlistView(Context context) {
        super(context);
    }

    public IlistView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IlistView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
