// Replacement for TwinklingRefreshLayout (lcodecore tkrefreshlayout, not served): a header's end-of-refresh
// animation reports its end through it.
package com.lcodecore.tkrefreshlayout;

public interface OnAnimEndListener {
    void onAnimEnd();
}
