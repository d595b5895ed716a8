package com.rennelio.tool.baiduMap.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout that turns its content by a multiple of 90 degrees (the text inside a map marker
 * bubble). At 90 or 270 degrees width and height trade places.
 */
public class RotationLayout extends FrameLayout {

    private int mRotation;

    public RotationLayout(Context context) {
        super(context);
    }

    public RotationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RotationLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * degrees is rounded to a quarter turn: 0, 90, 180 or 270.
     */
    public void setViewRotation(int degrees) {
        mRotation = ((degrees + 360) % 360) / 90;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mRotation == 1 || mRotation == 3) {
            super.onMeasure(heightMeasureSpec, widthMeasureSpec);
            setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (mRotation == 0) {
            super.dispatchDraw(canvas);
            return;
        }
        int save = canvas.save();
        // The children were laid out unturned (width and height traded for quarter turns);
        // each case maps that box onto this view's box.
        if (mRotation == 1) {
            canvas.translate(getWidth(), 0);
            canvas.rotate(90);
        } else if (mRotation == 2) {
            canvas.rotate(180, getWidth() / 2f, getHeight() / 2f);
        } else {
            canvas.translate(0, getHeight());
            canvas.rotate(270);
        }
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}
