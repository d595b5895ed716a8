package com.rennelio.view.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Full-height GridView of the cart footer's recommendations; it measures like NoScrollGridView,
 * so the cart list scrolls over all of it.
 */
public class GridViewShopFoot extends NoScrollGridView {

    public GridViewShopFoot(Context context) {
        super(context);
    }

    public GridViewShopFoot(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridViewShopFoot(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
