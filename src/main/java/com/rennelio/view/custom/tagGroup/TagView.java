package com.rennelio.view.custom.tagGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The view of one tag in a TagListView (the root of the tag layout given to initStyle).
 */
public class TagView extends TextView {

    public TagView(Context context) {
        super(context);
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
