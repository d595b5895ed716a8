package com.rennelio.view.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Pull-down header of the home page. Besides HeadAnimaView's steps it tells the listener once per
 * pull when the header is pulled all the way to its greatest height (onTop), and its texts can be
 * set.
 */
public class MainHeadAnimaView extends HeadAnimaView {

    private FractionListener mainListener;
    private boolean topReported;

    public MainHeadAnimaView(Context context) {
        super(context);
    }

    public MainHeadAnimaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnFractionListener(FractionListener fractionListener) {
        super.setOnFractionListener(fractionListener);
        this.mainListener = fractionListener;
    }

    /**
     * Text shown while refreshing.
     */
    public void setRefreshingStr(String str) {
        refreshingStr = str;
        invalidate();
    }

    /**
     * Text shown once the pull is far enough to refresh on release.
     */
    public void setTopfreshingStr(String str) {
        topStr = str;
        invalidate();
    }

    @Override
    public void onPullingDown(float fraction, float maxHeadHeight, float headHeight) {
        super.onPullingDown(fraction, maxHeadHeight, headHeight);
        if (mainListener != null && headHeight > 0 && !topReported
                && fraction * headHeight >= maxHeadHeight) {
            topReported = true;
            mainListener.onTop(fraction);
        }
    }

    @Override
    public void reset() {
        super.reset();
        topReported = false;
    }

    @Override
    public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {
        super.onPullReleasing(fraction, maxHeadHeight, headHeight);
        if (fraction <= 0) {
            topReported = false;
        }
    }

    public interface FractionListener extends HeadAnimaView.FractionListener {
        /**
         * The header reached its greatest height; range is the pull at that moment.
         */
        void onTop(float range);
    }
}
