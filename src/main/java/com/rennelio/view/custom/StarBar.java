/*
 * Draws five star outlines from one reused Path and clips a horizontal fraction of each to show
 * its filled share; touch handling turns a position back into a mark on the same geometry. Star
 * size and gap start from the density, and an exact measured height replaces the size. setStarMark
 * is the one path for changes: it clamps, redraws and notifies, and both touch handling and
 * callers go through it.
 */
package com.rennelio.view.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of five stars showing a mark from 0 to 5. The filled part is drawn in orange, or with the
 * picture given to setStarFillBitmap. A tap or drag sets the mark (rounded up to a whole star when
 * setIntegerMark(true)) and tells the listener.
 */
public class StarBar extends View {

    private static final int STAR_COUNT = 5;
    private static final int EMPTY_COLOR = 0xFFDDDDDD;
    private static final int FILL_COLOR = 0xFFFFA200;

    private float starMark = 0f;
    private boolean integerMark = false;
    /**
     * Side of each star's square in pixels; 20dp by default, overwritten by onMeasure when the
     * height is exact.
     */
    private int starSize;
    private int starDistance;
    private Bitmap fillBitmap;
    private OnStarChangeListener onStarChangeListener;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private final Rect srcRect = new Rect();
    private final RectF dstRect = new RectF();

    public StarBar(Context context) {
        this(context, null);
    }

    public StarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        starSize = (int) (20 * density + 0.5f);
        starDistance = (int) (5 * density + 0.5f);
    }

    public void setIntegerMark(boolean integerMark) {
        this.integerMark = integerMark;
    }

    public void setStarMark(float mark) {
        if (integerMark) {
            // With whole marks on, any fraction rounds up, e.g. 2.1 becomes 3.
            mark = (float) Math.ceil(mark);
        }
        // Clamped to 0..5, and the listener hears of every call, including ones made from code.
        starMark = Math.max(0f, Math.min(STAR_COUNT, mark));
        invalidate();
        if (onStarChangeListener != null) {
            onStarChangeListener.onStarChange(starMark);
        }
    }

    public float getStarMark() {
        return starMark;
    }

    /**
     * The picture drawn over the filled part of the stars, scaled to one star.
     */
    public void setStarFillBitmap(int resId) {
        fillBitmap = BitmapFactory.decodeResource(getResources(), resId);
        invalidate();
    }

    public void setOnStarChangeListener(OnStarChangeListener onStarChangeListener) {
        this.onStarChangeListener = onStarChangeListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            int h = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
            if (h > 0) {
                starSize = h;
            }
        }
        // Example with density 2: stars of 40 and gaps of 10 give 5 * 40 + 4 * 10 = 240, plus
        // padding.
        int width = getPaddingLeft() + getPaddingRight() + STAR_COUNT * starSize + (STAR_COUNT - 1) * starDistance;
        int height = getPaddingTop() + getPaddingBottom() + starSize;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < STAR_COUNT; i++) {
            float x = left + i * (starSize + starDistance);
            // Part of this star that is filled: 1 for a whole star, 0.5 for half a star.
            float fill = Math.max(0f, Math.min(1f, starMark - i));
            paint.setColor(EMPTY_COLOR);
            buildStar(x, top, starSize);
            canvas.drawPath(starPath, paint);
            if (fill <= 0f) {
                continue;
            }
            int save = canvas.save();
            // Clips to the left fill fraction of the star's square. The orange path then shows
            // only that part, while a bitmap is drawn as a full square inside the clip, not cut to
            // the star shape.
            canvas.clipRect(x, top, x + starSize * fill, top + starSize);
            if (fillBitmap != null) {
                srcRect.set(0, 0, fillBitmap.getWidth(), fillBitmap.getHeight());
                dstRect.set(x, top, x + starSize, top + starSize);
                canvas.drawBitmap(fillBitmap, srcRect, dstRect, paint);
            } else {
                paint.setColor(FILL_COLOR);
                canvas.drawPath(starPath, paint);
            }
            // Restores the clip so the next star is drawn unclipped.
            canvas.restoreToCount(save);
        }
    }

    /**
     * Five-pointed star inside the square at (x, y) with side size.
     */
    private void buildStar(float x, float y, float size) {
        starPath.reset();
        float cx = x + size / 2f;
        // Centre pushed down by 5% of the size; the inner radius is 40% of the outer one.
        float cy = y + size / 2f + size * 0.05f;
        float outer = size / 2f;
        float inner = outer * 0.4f;
        for (int k = 0; k < 10; k++) {
            // Ten vertices 36 degrees apart, starting at the top and alternating outer tip and
            // inner notch.
            double angle = Math.toRadians(-90 + k * 36);
            float r = (k % 2 == 0) ? outer : inner;
            float px = cx + (float) (r * Math.cos(angle));
            float py = cy + (float) (r * Math.sin(angle));
            if (k == 0) {
                starPath.moveTo(px, py);
            } else {
                starPath.lineTo(px, py);
            }
        }
        starPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float x = event.getX() - getPaddingLeft();
                float mark = 0f;
                for (int i = 0; i < STAR_COUNT; i++) {
                    float start = i * (starSize + starDistance);
                    if (x >= start + starSize) {
                        mark = i + 1;
                    } else if (x > start) {
                        // Example with stars of 40 and gaps of 10: x = 115 passes stars 0 and 1
                        // (mark 2), then lies 15 into star 2, giving 2 + 15 / 40 = 2.375. A point
                        // in a gap keeps the count of whole stars before it.
                        mark = i + (x - start) / starSize;
                        break;
                    } else {
                        break;
                    }
                }
                // Unchanged marks during a drag are skipped, but a down always sets the mark, so a
                // tap notifies even when the mark is equal.
                if (mark != starMark || event.getAction() == MotionEvent.ACTION_DOWN) {
                    setStarMark(mark);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    public interface OnStarChangeListener {
        void onStarChange(float mark);
    }
}
