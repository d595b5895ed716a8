package com.rennelio.view.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Full-height GridView used in list rows (kinds, order and refund rows); it measures like
 * NoScrollGridView, so every cell shows and the outer view scrolls.
 */
public class MyGridView extends NoScrollGridView {

    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
