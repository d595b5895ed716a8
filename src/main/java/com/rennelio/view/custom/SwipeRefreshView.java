package com.rennelio.view.custom;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

/**
 * Pull-to-refresh container of the list screens. The screens drive it only through
 * SwipeRefreshLayout (setOnRefreshListener, setRefreshing, isRefreshing, setEnabled) and load
 * further pages from their own list's scrolling, so it adds nothing to it.
 */
public class SwipeRefreshView extends SwipeRefreshLayout {

    public SwipeRefreshView(Context context) {
        super(context);
    }

    public SwipeRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
