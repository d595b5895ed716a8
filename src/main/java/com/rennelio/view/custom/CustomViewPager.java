package com.rennelio.view.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * ViewPager whose swiping is switched by setPagingEnabled, e.g. off while the goods page shows its
 * picture-text details. It is a NoScrollViewPager with the opposite sense of the flag.
 */
public class CustomViewPager extends NoScrollViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        setNoScroll(!enabled);
    }
}
