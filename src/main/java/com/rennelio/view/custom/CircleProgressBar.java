/*
 * The constructor selects the horizontal style so progress and max act as determinate values, and
 * it prepares two 8dp stroke paints. onMeasure makes the view square where the spec allows. onDraw
 * replaces ProgressBar's own drawing: it draws the full track, then an arc for progress / max,
 * inside the largest square centered in the padded area. Secondary progress is not drawn.
 */
package com.rennelio.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Ring that shows the ProgressBar's progress (e.g. today's steps against the goal): a grey track
 * with an orange arc from the top, clockwise, for progress / max.
 */
public class CircleProgressBar extends ProgressBar {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        // Uses the horizontal style as the default style attribute, so the bar keeps a progress
        // range instead of spinning.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setIndeterminate(false);
        // 8dp is converted to pixels, so at a density of 3 the stroke is 24 px.
        float stroke = 8 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(0xFFEEEEEE);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(stroke);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(0xFFFFA200);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A ring is as tall as it is wide.
        int size = Math.max(getMeasuredWidth(), getMeasuredHeight());
        // resolveSize never exceeds an AT_MOST or EXACTLY limit, so the view can still end up
        // non-square; onDraw copes by using the smaller side.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // The oval is inset by half the stroke so the stroke stays inside the square instead of
        // being clipped at its edges.
        float half = trackPaint.getStrokeWidth() / 2f;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        // Centers the square in whichever padded dimension is longer.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        oval.set(left + half, top + half, left + size - half, top + size - half);
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        int max = getMax();
        // A max of 0 would divide by zero, and a progress of 0 has nothing to draw.
        if (max > 0 && getProgress() > 0) {
            // -90 starts the arc at the top, and it sweeps clockwise. Progress 2500 of max 10000
            // sweeps 90 degrees, and progress above max is capped at a full 360.
            canvas.drawArc(oval, -90, 360f * Math.min(getProgress(), max) / max, false, arcPaint);
        }
    }
}
