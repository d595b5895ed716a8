// Replacement for TwinklingRefreshLayout (lcodecore tkrefreshlayout, not served): a FrameLayout
// around one content view. Pulled down while the content is at its top it shows the header and,
// released past the header height, refreshes; pulled up while the content is at its bottom it
// shows the footer and, released past the footer height, loads more. finishRefreshing() and
// finishLoadmore() close them again.
package com.lcodecore.tkrefreshlayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class TwinklingRefreshLayout extends FrameLayout {
    private static final int NONE = 0, DOWN = 1, UP = 2;
    private static final float DRAG_RATE = 0.5f;

    private View contentView;
    private IHeaderView headerView;
    private IBottomView bottomView;
    private RefreshListenerAdapter refreshListener;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean refreshing;
    private boolean loadingMore;
    private final float headHeight;
    private final float maxHeadHeight;
    private final float bottomHeight;
    private final float maxBottomHeight;
    private final int touchSlop;
    private float downY;
    private int pullMode = NONE;
    private float offset;
    private ValueAnimator animator;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The attributes go only to FrameLayout, so the header and footer heights are always 60,
        // 120, 50 and 100 dp, whereas the library reads them from tr_ attributes in the layout
        // XML.
        float density = context.getResources().getDisplayMetrics().density;
        headHeight = 60 * density;
        maxHeadHeight = 120 * density;
        bottomHeight = 50 * density;
        maxBottomHeight = 100 * density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** The first child that is neither the header nor the footer. */
    private View content() {
        if (contentView == null || contentView.getParent() != this) {
            contentView = null;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if ((headerView == null || child != headerView.getView())
                        && (bottomView == null || child != bottomView.getView())) {
                    contentView = child;
                    break;
                }
            }
        }
        return contentView;
    }

    public void setHeaderView(IHeaderView header) {
        if (headerView != null) {
            removeView(headerView.getView());
        }
        headerView = header;
        if (header != null) {
            addView(header.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, 0, Gravity.TOP));
        }
    }

    public void setBottomView(IBottomView bottom) {
        if (bottomView != null) {
            removeView(bottomView.getView());
        }
        bottomView = bottom;
        if (bottom != null) {
            addView(bottom.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, 0, Gravity.BOTTOM));
        }
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        refreshListener = listener;
    }

    public void setEnableRefresh(boolean enable) {
        enableRefresh = enable;
    }

    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    /** Ends a refresh: the header finishes its animation, then closes. */
    public void finishRefreshing() {
        if (!refreshing) {
            return;
        }
        if (headerView == null) {
            refreshing = false;
            return;
        }
        headerView.onFinish(new OnAnimEndListener() {
            @Override
            public void onAnimEnd() {
                animateTo(0, DOWN, new Runnable() {
                    @Override
                    public void run() {
                        refreshing = false;
                        headerView.reset();
                    }
                });
            }
        });
    }

    /** Ends a load-more: the footer closes. */
    public void finishLoadmore() {
        if (!loadingMore) {
            return;
        }
        if (bottomView == null) {
            loadingMore = false;
            return;
        }
        bottomView.onFinish();
        animateTo(0, UP, new Runnable() {
            @Override
            public void run() {
                loadingMore = false;
                bottomView.reset();
            }
        });
    }

    private boolean canPullDown() {
        return enableRefresh && headerView != null && !refreshing && !loadingMore
                && content() != null && !content().canScrollVertically(-1);
    }

    private boolean canPullUp() {
        return enableLoadmore && bottomView != null && !refreshing && !loadingMore
                && content() != null && !content().canScrollVertically(1);
    }

    /**
     * Only a drag picked up here opens the header or footer, so a fling that hits the top or
     * bottom of the content does not bounce it, unlike the library, which over-scrolls by default.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pullMode = NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && canPullDown()) {
                    pullMode = DOWN;
                    downY = ev.getY();
                } else if (dy < -touchSlop && canPullUp()) {
                    pullMode = UP;
                    downY = ev.getY();
                }
                break;
            default:
                break;
        }
        return pullMode != NONE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (pullMode == NONE) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float dy = (ev.getY() - downY) * DRAG_RATE;
                if (pullMode == DOWN) {
                    setOffset(Math.max(0, Math.min(dy, maxHeadHeight)), DOWN);
                    headerView.onPullingDown(offset / headHeight, maxHeadHeight, headHeight);
                } else {
                    setOffset(Math.max(0, Math.min(-dy, maxBottomHeight)), UP);
                    bottomView.onPullingUp(offset / bottomHeight, maxBottomHeight, bottomHeight);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release(pullMode);
                pullMode = NONE;
                return true;
            default:
                return true;
        }
    }

    private void release(int mode) {
        if (mode == DOWN) {
            if (offset >= headHeight) {
                refreshing = true;
                animateTo(headHeight, DOWN, null);
                headerView.startAnim(maxHeadHeight, headHeight);
                if (refreshListener != null) {
                    refreshListener.onRefresh(this);
                }
            } else {
                animateTo(0, DOWN, null);
            }
        } else {
            if (offset >= bottomHeight) {
                loadingMore = true;
                animateTo(bottomHeight, UP, null);
                bottomView.startAnim(maxBottomHeight, bottomHeight);
                if (refreshListener != null) {
                    refreshListener.onLoadMore(this);
                }
            } else {
                animateTo(0, UP, null);
            }
        }
    }

    private void animateTo(float target, final int mode, final Runnable end) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Float) animation.getAnimatedValue(), mode);
                if (mode == DOWN && !refreshing && headerView != null) {
                    headerView.onPullReleasing(offset / headHeight, maxHeadHeight, headHeight);
                } else if (mode == UP && !loadingMore && bottomView != null) {
                    bottomView.onPullReleasing(offset / bottomHeight, maxBottomHeight, bottomHeight);
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (end != null) {
                    end.run();
                }
            }
        });
        animator.start();
    }

    private void setOffset(float value, int mode) {
        offset = value;
        View view = mode == DOWN ? (headerView == null ? null : headerView.getView())
                : (bottomView == null ? null : bottomView.getView());
        if (view != null) {
            view.getLayoutParams().height = (int) value;
            view.requestLayout();
        }
        if (content() != null) {
            content().setTranslationY(mode == DOWN ? value : -value);
        }
    }
}
