/*
 * The constructor makes a vertical column (header label at height 0, content layout, footer label)
 * the ScrollView's only child, and the addView overrides send any later child into the content
 * layout. onTouchEvent grows the header's layout height with downward drags at the top and, on
 * release, starts a refresh or animates the header shut. onScrollChanged starts a load when the
 * bottom is reached. mPullRefreshing and mPullLoading block repeat callbacks until stopRefresh and
 * stopLoadMore clear them.
 */
package com.rennelio.view.custom.PullToRefresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * ScrollView with pull-down refresh and load-more at the bottom. Its content is a header, the view
 * given to setView, and a footer. Pulling down at the top opens the header; let go past its full
 * height, it refreshes (IXScrollViewListener.onRefresh) until stopRefresh. Scrolling to the end
 * loads more (onLoadMore) until stopLoadMore. Each scroll step goes to the ScrollViewListener.
 */
public class XScrollView extends ScrollView {

    /**
     * A pull moves the header by the finger's distance divided by this.
     */
    private static final float OFFSET_RADIO = 1.8f;
    /**
     * Length in ms of each header height animation.
     */
    private static final long RESET_DURATION = 250;

    private final LinearLayout mLayout;
    private final LinearLayout mContentLayout;
    private View mContent;
    private final TextView mHeaderView;
    private final TextView mFooterView;
    /**
     * 60dp, for example 120 px at density 2: the height a pull must exceed to refresh, and the
     * height held while refreshing.
     */
    private final int mHeaderHeight;

    private IXScrollViewListener mListener;
    private ScrollViewListener mScrollListener;
    private boolean mEnablePullRefresh = true;
    private boolean mEnablePullLoad = true;
    private boolean mPullRefreshing = false;
    private boolean mPullLoading = false;
    /**
     * -1 means no drag is being tracked.
     */
    private float mLastY = -1;
    private ValueAnimator mHeaderAnimator;

    public XScrollView(Context context) {
        this(context, null);
    }

    public XScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mHeaderHeight = (int) (60 * density);
        setFillViewport(true);

        mLayout = new LinearLayout(context);
        mLayout.setOrientation(LinearLayout.VERTICAL);

        mHeaderView = makeLabel(context, "下拉刷新");
        // Height 0 keeps the header hidden until it is pulled.
        mLayout.addView(mHeaderView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));

        mContentLayout = new LinearLayout(context);
        mContentLayout.setOrientation(LinearLayout.VERTICAL);
        mLayout.addView(mContentLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        mFooterView = makeLabel(context, "上拉加载更多");
        mLayout.addView(mFooterView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (48 * density)));

        // Goes straight to ScrollView, not through this class's overrides, so the column becomes
        // its single child.
        super.addView(mLayout, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private static TextView makeLabel(Context context, String text) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(0xFF999999);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        view.setText(text);
        return view;
    }

    /**
     * Children written inside this view in a layout go into the content part (ScrollView itself
     * holds only the header-content-footer column).
     */
    @Override
    public void addView(View child) {
        if (isOwn(child)) {
            super.addView(child);
        } else {
            mContentLayout.addView(child);
        }
    }

    @Override
    public void addView(View child, int index) {
        if (isOwn(child)) {
            super.addView(child, index);
        } else {
            // The index is dropped; the child is appended at the end of the content layout.
            mContentLayout.addView(child);
        }
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        if (isOwn(child)) {
            super.addView(child, params);
        } else {
            mContentLayout.addView(child, params);
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (isOwn(child)) {
            super.addView(child, index, params);
        } else {
            mContentLayout.addView(child, params);
        }
    }

    private boolean isOwn(View child) {
        // mContentLayout is null until the constructor assigns it, so any addView before then goes
        // to ScrollView; afterwards only the column itself does.
        return mContentLayout == null || child == mLayout;
    }

    /**
     * Shows content between the header and the footer, in place of the view given before (views
     * written inside this one in the layout stay, above it).
     */
    public void setView(ViewGroup content) {
        if (mContent != null) {
            mContentLayout.removeView(mContent);
        }
        // A view that still has a parent cannot be added to another, so it is detached first.
        if (content.getParent() instanceof ViewGroup) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        mContent = content;
        mContentLayout.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setIXScrollViewListener(IXScrollViewListener listener) {
        this.mListener = listener;
    }

    public void setScrollViewListener(ScrollViewListener listener) {
        this.mScrollListener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        mEnablePullRefresh = enable;
        // While refreshing, the header stays open until stopRefresh closes it.
        if (!enable && !mPullRefreshing) {
            setHeaderHeight(0);
        }
    }

    /**
     * Shows or hides the footer; while hidden, reaching the end loads nothing.
     */
    public void setPullLoadEnable(boolean enable) {
        mEnablePullLoad = enable;
        if (!enable) {
            // Clearing the flag lets a later enable load again.
            mPullLoading = false;
        }
        mFooterView.setText("上拉加载更多");
        mFooterView.setVisibility(enable ? VISIBLE : GONE);
    }

    public void stopRefresh() {
        if (mPullRefreshing) {
            mPullRefreshing = false;
        }
        mHeaderView.setText("下拉刷新");
        // Closes the header from whatever height it has, so it also works when no refresh is
        // running.
        animateHeader(0);
    }

    public void stopLoadMore() {
        if (mPullLoading) {
            mPullLoading = false;
        }
        mFooterView.setText("上拉加载更多");
    }

    private int headerHeight() {
        // Read from the layout params that setHeaderHeight writes, not from the measured height.
        return mHeaderView.getLayoutParams().height;
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams lp = mHeaderView.getLayoutParams();
        // Clamped at 0 because negative heights mean MATCH_PARENT (-1) or WRAP_CONTENT (-2) to
        // layouts.
        lp.height = Math.max(0, height);
        mHeaderView.setLayoutParams(lp);
    }

    private void animateHeader(int target) {
        if (mHeaderAnimator != null) {
            // Stops a running animation so two animators do not set the height in turn.
            mHeaderAnimator.cancel();
        }
        mHeaderAnimator = ValueAnimator.ofInt(headerHeight(), target);
        mHeaderAnimator.setDuration(RESET_DURATION);
        mHeaderAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setHeaderHeight((Integer) animation.getAnimatedValue());
            }
        });
        mHeaderAnimator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mLastY == -1) {
            // A drag whose DOWN went to a child can arrive starting with MOVE; taking its y here
            // makes the first delta 0.
            mLastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                // Pulling starts only at the top of the scroll and with a downward move; once the
                // header is open, upward moves shrink it.
                if (mEnablePullRefresh && !mPullRefreshing && getScrollY() == 0
                        && (headerHeight() > 0 || deltaY > 0)) {
                    // A finger move of 90 px grows the header by 50 px.
                    setHeaderHeight((int) (headerHeight() + deltaY / OFFSET_RADIO));
                    mHeaderView.setText(headerHeight() > mHeaderHeight ? "松开刷新" : "下拉刷新");
                    // Consuming the move keeps ScrollView from also scrolling the content.
                    return true;
                }
                break;
            default:
                // Covers UP, CANCEL and any other action, all of which end the drag.
                mLastY = -1;
                if (mEnablePullRefresh && !mPullRefreshing && headerHeight() > 0) {
                    // With a 120 px threshold, a release at 150 px refreshes and settles the
                    // header at 120; a release at 100 closes it to 0.
                    if (headerHeight() > mHeaderHeight) {
                        mPullRefreshing = true;
                        mHeaderView.setText("正在刷新...");
                        animateHeader(mHeaderHeight);
                        if (mListener != null) {
                            mListener.onRefresh();
                        }
                    } else {
                        animateHeader(0);
                    }
                }
                break;
        }
        // ScrollView still gets DOWN, release and every move that did not pull the header.
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mScrollListener != null) {
            mScrollListener.onScrollChanged(this, l, t, oldl, oldt);
        }
        // The end of the content is reached: load the next page once.
        if (t > oldt && mEnablePullLoad && !mPullLoading && !mPullRefreshing
                && t + getHeight() >= mLayout.getHeight()) {
            // Set before the callback so later scroll steps do not call it again until
            // stopLoadMore.
            mPullLoading = true;
            mFooterView.setText("正在加载...");
            if (mListener != null) {
                mListener.onLoadMore();
            }
        }
    }

    /**
     * onRefresh follows a release past the full header height; onLoadMore follows reaching the
     * end. Each comes once until its stop method is called.
     */
    public interface IXScrollViewListener {
        void onRefresh();

        void onLoadMore();
    }

    public interface ScrollViewListener {
        void onScrollChanged(XScrollView scrollView, int x, int y, int oldx, int oldy);
    }
}
