/*
 * Keeps the wheel's whole position in one number, totalScrollY, which is a pixel offset from
 * initPosition. Drawing, the middle item and the drag and fling limits are all derived from it and
 * itemHeight. A drag changes it directly. On release, or after a fling through scrollBy, a
 * ValueAnimator carries it to a whole multiple of itemHeight, and settle() then stores the middle
 * index and reports it. setAdapter and setCurrentItem cancel any animation and reset the offset to
 * zero, so the shown item changes without a listener call.
 */
package com.rennelio.view.custom.wheelView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * Vertical picker wheel: the adapter's items in a column, the chosen one in the middle between two
 * lines. Dragging moves the column, a fling keeps it turning for a while, and it always comes to
 * rest on an item, which is then the current item and is reported to the OnItemSelectedListener.
 * Non-cyclic wheels stop at the first and last item; cyclic ones wrap around.
 */
public class WheelView extends View {

    /**
     * The row height is textSize times this, so 16 sp at a scaled density of 2 gives 32 px text
     * and 64 px rows.
     */
    private static final float LINE_SPACING = 2.0f;
    private static final int CENTER_COLOR = 0xFF333333;
    private static final int OUTER_COLOR = 0xFFAAAAAA;
    private static final int DIVIDER_COLOR = 0xFFDDDDDD;

    private int visibleItems = 7;
    private WheelAdapter adapter;
    private boolean isLoop = true;
    private int textSize;
    private float itemHeight;
    /**
     * Scroll distance in pixels from the initial item; positive moves to later items.
     */
    private float totalScrollY;
    /**
     * The item index drawn in the middle when totalScrollY is 0; setCurrentItem sets it and
     * setAdapter resets it to 0.
     */
    private int initPosition;
    /**
     * Changed only by setAdapter, setCurrentItem and settle, so it does not follow the wheel while
     * a drag or animation is under way.
     */
    private int selectedItem;
    private OnItemSelectedListener onItemSelectedListener;

    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private final GestureDetector gestureDetector;
    /**
     * Holds the last snap or fling animation, so that stopAnimation can cancel it and onTouchEvent
     * can see whether one is running.
     */
    private ValueAnimator animator;
    /**
     * The raw screen Y of the previous touch event, so that each move adds only the change since
     * then.
     */
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new LoopViewGestureListener(this));
        gestureDetector.setIsLongpressEnabled(false);
        centerPaint.setColor(CENTER_COLOR);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setColor(OUTER_COLOR);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(DIVIDER_COLOR);
        // Sets textSize and itemHeight, which onMeasure, onDraw and every index calculation divide
        // by.
        setTextSize(16);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        stopAnimation();
        totalScrollY = 0;
        initPosition = 0;
        selectedItem = 0;
        requestLayout();
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        isLoop = cyclic;
        invalidate();
    }

    /**
     * Text size in sp.
     */
    public final void setTextSize(int size) {
        // Zero or negative sizes are ignored, and the previous text size and row height stay.
        if (size <= 0) {
            return;
        }
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                getResources().getDisplayMetrics());
        centerPaint.setTextSize(textSize);
        outerPaint.setTextSize(textSize);
        itemHeight = textSize * LINE_SPACING;
        requestLayout();
        invalidate();
    }

    public void setCurrentItem(int currentItem) {
        stopAnimation();
        int count = count();
        // The index is clamped even on cyclic wheels: with 10 items, 12 becomes 9 and -1 becomes
        // 0. With no adapter or no items it is 0.
        initPosition = count == 0 ? 0 : Math.max(0, Math.min(count - 1, currentItem));
        totalScrollY = 0;
        selectedItem = initPosition;
        invalidate();
    }

    /**
     * Rows shown at once (7 unless set).
     */
    public void setItemsVisibleCount(int count) {
        visibleItems = count;
        requestLayout();
    }

    public int getCurrentItem() {
        return selectedItem;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /**
     * Index shown in the middle for the current scroll, wrapped or clamped.
     */
    private int middleIndex() {
        int count = count();
        if (count == 0) {
            return 0;
        }
        // With initPosition 3, 64 px rows and totalScrollY -250, round(-3.9) is -4, giving -1. A
        // cyclic wheel of 10 wraps this to 9, adding count because Java's % keeps the sign. A
        // non-cyclic wheel clamps it to 0.
        int index = initPosition + Math.round(totalScrollY / itemHeight);
        if (isLoop) {
            index %= count;
            if (index < 0) {
                index += count;
            }
            return index;
        }
        return Math.max(0, Math.min(count - 1, index));
    }

    /**
     * Turns the wheel after a fling; velocityY is in pixels per second as the gesture reports it
     * (a fling up, with a negative velocity, moves to later items).
     */
    void scrollBy(float velocityY) {
        stopAnimation();
        // Takes a quarter of the velocity as pixels. A fling up at -2000 px/s moves 500 px
        // forward, which animateTo rounds to 512 px, or 8 rows of 64 px.
        float distance = -velocityY * 0.25f;
        animateTo(clamp(totalScrollY + distance), 600);
    }

    private float clamp(float scrollY) {
        if (isLoop || count() == 0) {
            return scrollY;
        }
        // With 10 items, initPosition 3 and 64 px rows, the limits are -192 and 384 px, which are
        // the first and last items. Both are whole rows, so rounding a clamped target stays in
        // range.
        float min = -initPosition * itemHeight;
        float max = (count() - 1 - initPosition) * itemHeight;
        return Math.max(min, Math.min(max, scrollY));
    }

    /**
     * Moves to target, rounded to the nearest item, then records and reports the item there.
     */
    private void animateTo(float target, long duration) {
        // Snaps to a whole row; for example, 100 px with 64 px rows ends at 128 px.
        final float end = Math.round(target / itemHeight) * itemHeight;
        animator = ValueAnimator.ofFloat(totalScrollY, end);
        animator.setDuration(duration);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                totalScrollY = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // onAnimationEnd also runs after a cancel, so this flag stops a cancelled animation,
            // such as one stopped by a touch or by setCurrentItem, from jumping to its end and
            // reporting an item.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    totalScrollY = end;
                    settle();
                }
            }
        });
        animator.start();
    }

    private void settle() {
        // totalScrollY has just been set to a whole row, so the stored item is exactly the one
        // drawn between the lines.
        selectedItem = middleIndex();
        invalidate();
        // An empty wheel settles on 0 without telling the listener.
        if (onItemSelectedListener != null && count() > 0) {
            onItemSelectedListener.onItemSelected(selectedItem);
        }
    }

    private void stopAnimation() {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event, including the DOWN and MOVE events handled below. Only a
        // consumed UP skips the snap in the default branch.
        if (gestureDetector.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_UP) {
            // A fling has started its own animation.
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Touching freezes a running fling or snap where it is, and the cancel keeps it
                // from settling.
                stopAnimation();
                lastY = event.getRawY();
                // Keeps a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // A finger moving up gives a positive dy, which scrolls to later items. Rows are
                // not rounded until release.
                float dy = lastY - event.getRawY();
                lastY = event.getRawY();
                totalScrollY = clamp(totalScrollY + dy);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            default:
                // If this release started a fling, that animation is left to run. Otherwise the
                // wheel snaps to the nearest row within 200 ms and settles.
                if (animator == null || !animator.isRunning()) {
                    animateTo(totalScrollY, 200);
                }
                break;
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Seven rows of 64 px ask for 448 px plus padding. resolveSize lets an exact or smaller
        // parent limit win, and the width is taken as offered.
        int height = (int) (itemHeight * visibleItems) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        float centerY = getHeight() / 2f;
        float top = centerY - itemHeight / 2f;
        float bottom = centerY + itemHeight / 2f;
        canvas.drawLine(0, top, getWidth(), top, dividerPaint);
        canvas.drawLine(0, bottom, getWidth(), bottom, dividerPaint);
        // The divider lines are drawn even when there is nothing to show.
        if (count == 0) {
            return;
        }
        // With totalScrollY 100 and 64 px rows, steps is 2 and offset is -28, so row 0 sits 28 px
        // below the centre.
        int steps = Math.round(totalScrollY / itemHeight);
        // How far the column sits off an exact item position.
        float offset = totalScrollY - steps * itemHeight;
        // One extra row is drawn on each side so that rows scrolled partly into view still appear.
        // Seven visible rows give half 4, so rows -4 to 4 are drawn.
        int half = visibleItems / 2 + 1;
        Paint.FontMetrics fm = centerPaint.getFontMetrics();
        // Shifts the baseline by half of ascent plus descent, so the text is centred vertically on
        // y. Both paints share the text size.
        float baseline = -(fm.ascent + fm.descent) / 2f;
        float x = getWidth() / 2f;
        for (int i = -half; i <= half; i++) {
            int index = initPosition + steps + i;
            if (isLoop) {
                index %= count;
                if (index < 0) {
                    index += count;
                }
            } else if (index < 0 || index >= count) {
                // Past the first or last item, non-cyclic wheels leave the row blank.
                continue;
            }
            Object item = adapter.getItem(index);
            String text = item == null ? "" : item.toString();
            float y = centerY + i * itemHeight - offset;
            float distance = Math.abs(y - centerY) / itemHeight;
            // Only the row within half a row of the centre gets the dark paint, and that is the
            // row middleIndex reports.
            if (distance < 0.5f) {
                canvas.drawText(text, x, y + baseline, centerPaint);
            } else {
                // Items fade and shrink towards the ends of the column.
                int alpha = (int) (255 * Math.max(0f, 1f - distance / (half + 0.5f)));
                // At distance 2 with half 4, alpha is 255 × (1 − 2/4.5) = 141 and scale is 0.84.
                // The scale bottoms out at 0.6 from distance 5 onwards.
                outerPaint.setAlpha(alpha);
                float scale = Math.max(0.6f, 1f - distance * 0.08f);
                // save and restore keep this row's scale from carrying over to later rows.
                canvas.save();
                canvas.scale(scale, scale, x, y);
                canvas.drawText(text, x, y + baseline, outerPaint);
                canvas.restore();
            }
        }
    }
}
