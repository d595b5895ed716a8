// Replacement for TwinklingRefreshLayout (lcodecore tkrefreshlayout, not served): the header a
// TwinklingRefreshLayout shows above its content while it is pulled down and while it refreshes.
package com.lcodecore.tkrefreshlayout;

import android.view.View;

public interface IHeaderView {
    View getView();

    void onPullingDown(float fraction, float maxHeadHeight, float headHeight);

    void onPullReleasing(float fraction, float maxHeadHeight, float headHeight);

    void startAnim(float maxHeadHeight, float headHeight);

    /** Called when the refresh ends; the header calls animEndListener.onAnimEnd() when it is done. */
    void onFinish(OnAnimEndListener animEndListener);

    void reset();
}
