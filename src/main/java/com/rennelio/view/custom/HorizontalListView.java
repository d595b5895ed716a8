/*
 * Lays adapter views side by side in a custom AdapterView. Only the views in sight are children;
 * removed ones wait in mRemovedViewQueue to be passed back to the adapter as convert views. Drags,
 * flings through mScroller, and scrollTo all change mNextX and call requestLayout. onLayout then
 * clamps mNextX between 0 and mMaxX and works out dx = mCurrentX - mNextX. It drops the children
 * that leave, adds new ones at either end and shifts them all by dx. mMaxX stays at
 * Integer.MAX_VALUE until the last item has been laid out.
 */
package com.rennelio.view.custom;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

import java.util.LinkedList;
import java.util.Queue;

/**
 * Horizontally scrolling list of adapter views, laid out left to right and recycled as they leave
 * the screen. It can be dragged and flung, taps go to the OnItemClickListener, and scrollTo(x)
 * glides to a scroll offset. While dragged it reports each step to OnScollDistanceLast, saying
 * whether the list stands at its right end (so a page can pull a "see more" past it), and reports
 * the lifting of the finger.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

    private ListAdapter mAdapter;
    /**
     * Adapter index of the item just left of the first child, which fillListLeft adds next; it is
     * -1 while the first child is item 0.
     */
    private int mLeftViewIndex = -1;
    /**
     * Adapter index of the next item fillListRight adds, one past the last child.
     */
    private int mRightViewIndex = 0;
    /**
     * Scroll offset shown now, and the one the next layout moves to.
     */
    private int mCurrentX;
    private int mNextX;
    /**
     * Furthest scroll offset; it stays unknown until fillListRight adds the last item, so before
     * that only the left end limits scrolling.
     */
    private int mMaxX = Integer.MAX_VALUE;
    /**
     * Left position of the first child relative to the padded left edge.
     */
    private int mDisplayOffset = 0;
    /**
     * Drives flings and scrollTo glides; onLayout reads its position on each frame.
     */
    private final Scroller mScroller;
    private final GestureDetector mGesture;
    /**
     * Views taken off either end, handed back to the adapter as convertView.
     */
    private final Queue<View> mRemovedViewQueue = new LinkedList<>();
    /**
     * Set by the data observer; the next layout rebuilds the children at the same scroll offset.
     */
    private boolean mDataChanged = false;
    private OnScollDistanceLast onScollDistanceLast;
    private final Rect mRect = new Rect();

    private final DataSetObserver mDataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Only flags the change; the rebuild happens in onLayout, during the layout pass.
            mDataChanged = true;
            invalidate();
            requestLayout();
        }

        @Override
        public void onInvalidated() {
            // Invalidation drops all children and returns to offset 0.
            reset();
            invalidate();
            requestLayout();
        }
    };

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new Scroller(context);
        mGesture = new GestureDetector(context, mOnGesture);
    }

    public void setOnScollDistanceLast(OnScollDistanceLast onScollDistanceLast) {
        this.onScollDistanceLast = onScollDistanceLast;
    }

    @Override
    public ListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mDataObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mDataObserver);
        }
        // A new adapter always starts at offset 0 with no children.
        reset();
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    /**
     * Synchronized like scrollTo, onLayout and the gesture updates to mNextX, which all share the
     * scroll state.
     */
    private synchronized void reset() {
        mLeftViewIndex = -1;
        mRightViewIndex = 0;
        mDisplayOffset = 0;
        mCurrentX = 0;
        mNextX = 0;
        mMaxX = Integer.MAX_VALUE;
        mScroller.forceFinished(true);
        // Children removed here are not queued for reuse, so the adapter builds fresh views after
        // a reset.
        removeAllViewsInLayout();
    }

    /**
     * Glides to scroll offset x (pixels from the start), kept within the list.
     */
    public synchronized void scrollTo(int x) {
        mScroller.forceFinished(true);
        // Starts from mNextX, the offset the next layout will show: scrollTo(500) from 200 glides
        // by 300, and onLayout clamps the result into 0 to mMaxX.
        mScroller.startScroll(mNextX, 0, x - mNextX, 0);
        requestLayout();
    }

    private void addAndMeasureChild(View child, int viewPos) {
        ViewGroup.LayoutParams params = child.getLayoutParams();
        if (params == null) {
            // This default lets the child choose its own width and fill the height.
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        addViewInLayout(child, viewPos, params, true);
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // The height is bounded by the inner height once the list has a size; before its first
        // layout it is unbounded.
        child.measure(childWidthSpec(params), height > 0
                ? MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    }

    private int childWidthSpec(ViewGroup.LayoutParams params) {
        // Only a fixed pixel width is honoured; match_parent and wrap_content are both measured
        // unbounded, so each item takes its natural width.
        if (params.width > 0) {
            return MeasureSpec.makeMeasureSpec(params.width, MeasureSpec.EXACTLY);
        }
        return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With a wrap_content height the list is as tall as its first item.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && mAdapter != null
                && mAdapter.getCount() > 0) {
            // Builds item 0 from a recycled view and puts it back in the queue, so this measuring
            // adds no child.
            View child = mAdapter.getView(0, mRemovedViewQueue.poll(), this);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            if (params == null) {
                params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                child.setLayoutParams(params);
            }
            child.measure(childWidthSpec(params), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            mRemovedViewQueue.offer(child);
            int height = child.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
            // resolveSize keeps the height within an AT_MOST limit.
            setMeasuredDimension(getMeasuredWidth(), resolveSize(height, heightMeasureSpec));
        }
    }

    @Override
    protected synchronized void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mAdapter == null) {
            return;
        }
        // Keeps the current scroll offset across a data change while every child is rebuilt from
        // the new data.
        if (mDataChanged) {
            int oldCurrentX = mCurrentX;
            reset();
            mNextX = oldCurrentX;
            mDataChanged = false;
        }
        if (mScroller.computeScrollOffset()) {
            // A running fling or glide sets the target for this frame.
            mNextX = mScroller.getCurrX();
        }
        // Clamping stops a fling at either end: with mMaxX 800, a fling that reaches 950 stops at
        // 800.
        if (mNextX <= 0) {
            mNextX = 0;
            mScroller.forceFinished(true);
        }
        if (mNextX >= mMaxX) {
            mNextX = mMaxX;
            mScroller.forceFinished(true);
        }
        // dx is how far the children move: going from mCurrentX 100 to mNextX 130 gives dx -30, so
        // the children shift 30 to the left.
        int dx = mCurrentX - mNextX;
        // Removal and filling test child edges as they will be after the shift, and positionItems
        // then applies dx to all children, so these three run in this order.
        removeNonVisibleItems(dx);
        fillList(dx);
        positionItems(dx);
        mCurrentX = mNextX;
        // While the scroller runs, each frame posts another layout, which reads the scroller's
        // next position.
        if (!mScroller.isFinished()) {
            post(new Runnable() {
                @Override
                public void run() {
                    requestLayout();
                }
            });
        }
    }

    private void fillList(final int dx) {
        // With no children both edges start at 0, so the list fills rightwards from the padded
        // left edge.
        int edge = 0;
        View child = getChildAt(getChildCount() - 1);
        if (child != null) {
            // Edges are measured from the padded left edge, before the dx shift.
            edge = child.getRight() - getPaddingLeft();
        }
        fillListRight(edge, dx);
        edge = 0;
        child = getChildAt(0);
        if (child != null) {
            edge = child.getLeft() - getPaddingLeft();
        }
        fillListLeft(edge, dx);
    }

    private int contentWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private void fillListRight(int rightEdge, final int dx) {
        // Adds items while the shifted right edge falls short of the inner width: with width 300,
        // edge 250 and dx -30, 220 < 300, so another item is added.
        while (rightEdge + dx < contentWidth() && mRightViewIndex < mAdapter.getCount()) {
            View child = mAdapter.getView(mRightViewIndex, mRemovedViewQueue.poll(), this);
            addAndMeasureChild(child, -1);
            rightEdge += child.getMeasuredWidth();
            if (mRightViewIndex == mAdapter.getCount() - 1) {
                // The last item is in: the furthest offset puts its right edge at the right edge.
                mMaxX = Math.max(0, mCurrentX + rightEdge - contentWidth());
            }
            mRightViewIndex++;
        }
    }

    private void fillListLeft(int leftEdge, final int dx) {
        // Adds earlier items at index 0 while the shifted left edge is still right of 0.
        while (leftEdge + dx > 0 && mLeftViewIndex >= 0) {
            View child = mAdapter.getView(mLeftViewIndex, mRemovedViewQueue.poll(), this);
            addAndMeasureChild(child, 0);
            leftEdge -= child.getMeasuredWidth();
            mLeftViewIndex--;
            // mDisplayOffset moves left by each added width, so positionItems starts the row at
            // the new first child.
            mDisplayOffset -= child.getMeasuredWidth();
        }
    }

    private void removeNonVisibleItems(final int dx) {
        View child = getChildAt(0);
        // Drops children whose right edge, after the shift, is at or left of 0; each width moves
        // mDisplayOffset right, so the new first child keeps its place.
        while (child != null && child.getRight() - getPaddingLeft() + dx <= 0) {
            mDisplayOffset += child.getMeasuredWidth();
            mRemovedViewQueue.offer(child);
            removeViewInLayout(child);
            mLeftViewIndex++;
            child = getChildAt(0);
        }
        child = getChildAt(getChildCount() - 1);
        // Drops children whose left edge, after the shift, is at or past the inner width.
        while (child != null && child.getLeft() - getPaddingLeft() + dx >= contentWidth()) {
            mRemovedViewQueue.offer(child);
            removeViewInLayout(child);
            mRightViewIndex--;
            child = getChildAt(getChildCount() - 1);
        }
    }

    private void positionItems(final int dx) {
        if (getChildCount() > 0) {
            // dx is applied once to the offset, and every child is then laid out end to end from
            // it.
            mDisplayOffset += dx;
            int left = getPaddingLeft() + mDisplayOffset;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                int childWidth = child.getMeasuredWidth();
                // Children sit at the top padding, at their measured height.
                child.layout(left, getPaddingTop(), left + childWidth, getPaddingTop() + child.getMeasuredHeight());
                left += childWidth;
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Both the superclass dispatch and the gesture detector see every event, so children still
        // get touches while drags and taps are read here.
        boolean handled = super.dispatchTouchEvent(ev);
        handled |= mGesture.onTouchEvent(ev);
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (onScollDistanceLast != null) {
                // Reported with true on both lift and cancel.
                onScollDistanceLast.onDown(true);
            }
        }
        return handled;
    }

    private boolean onFling(float velocityX) {
        synchronized (HorizontalListView.this) {
            // The velocity is negated because a leftward fling (negative velocityX) moves to later
            // items and raises the offset; the fling is bounded by 0 and mMaxX.
            mScroller.fling(mNextX, 0, (int) -velocityX, 0, 0, mMaxX, 0, 0);
        }
        requestLayout();
        return true;
    }

    private final GestureDetector.OnGestureListener mOnGesture = new GestureDetector.SimpleOnGestureListener() {

        @Override
        public boolean onDown(MotionEvent e) {
            // A touch stops any fling or glide; returning true lets the detector go on to report
            // scrolls and flings.
            mScroller.forceFinished(true);
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return HorizontalListView.this.onFling(velocityX);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (Math.abs(distanceX) > Math.abs(distanceY) && getParent() != null) {
                // A sideways drag stays with the list, not with a scrolling parent.
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            synchronized (HorizontalListView.this) {
                // distanceX is positive when the finger moves left, which raises the offset
                // towards later items.
                mNextX += (int) distanceX;
            }
            if (onScollDistanceLast != null) {
                // isDown is true only once mMaxX is known and the drag has reached it; mNextX is
                // not clamped until the next layout, so it may be past mMaxX here.
                onScollDistanceLast.onScoll(mMaxX != Integer.MAX_VALUE && mNextX >= mMaxX, distanceX);
            }
            requestLayout();
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.getHitRect(mRect);
                if (mRect.contains((int) e.getX(), (int) e.getY())) {
                    // Child i is adapter item mLeftViewIndex + 1 + i: with mLeftViewIndex 4, the
                    // third child is item 7.
                    int position = mLeftViewIndex + 1 + i;
                    OnItemClickListener listener = getOnItemClickListener();
                    if (listener != null) {
                        listener.onItemClick(HorizontalListView.this, child, position, mAdapter.getItemId(position));
                    }
                    OnItemSelectedListener selected = getOnItemSelectedListener();
                    if (selected != null) {
                        // A tap is also reported as a selection of the same position.
                        selected.onItemSelected(HorizontalListView.this, child, position, mAdapter.getItemId(position));
                    }
                    break;
                }
            }
            return true;
        }
    };

    public interface OnScollDistanceLast {
        /**
         * One drag step of distance pixels (positive towards later items); isDown says the list
         * stands at its right end.
         */
        void onScoll(boolean isDown, float distance);

        /**
         * The finger was lifted (isUp is true).
         */
        void onDown(boolean isUp);
    }
}
