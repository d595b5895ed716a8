/*
 * Draws a scanning overlay on top of the camera picture. onSizeChanged fixes a square frame and
 * puts the sweeping line at its top. onDraw dims everything outside the frame, marks its corners
 * and draws the line one step lower on each pass. Each draw schedules a redraw of the frame area
 * 16 ms later, so the sweep keeps moving while the view is drawn.
 */
package com.rennelio.view.custom.zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Overlay of the scan screen: the camera picture is dimmed outside a centred square frame, the
 * frame has green corner marks and a red line sweeps down through it while the view is shown.
 */
public class ViewfinderView extends View {

    private static final int MASK_COLOR = 0x60000000;
    private static final int CORNER_COLOR = 0xFF00CC66;
    private static final int LASER_COLOR = 0xFFFF3A3A;
    private static final long FRAME_DELAY = 16;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();
    /**
     * The Y of the line's top. It moves down on each draw and goes back to frame.top when it
     * reaches the bottom.
     */
    private int laserTop;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The frame is 3/5 of the shorter side, centred, a little above the middle.
        int side = Math.min(w, h) * 3 / 5;
        int left = (w - side) / 2;
        // For 1080 × 1920 this gives side 648, left 216 and top 636 − 192 = 444. max(0, ...) keeps
        // the frame from starting above the view.
        int top = Math.max(0, (h - side) / 2 - h / 10);
        frame.set(left, top, left + side, top + side);
        laserTop = frame.top;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The frame stays empty until the view has a size, so nothing is drawn and no redraw is
        // scheduled before then.
        if (frame.isEmpty()) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        paint.setColor(MASK_COLOR);
        // Four bands, above, left of, right of and below the frame, cover everything except the
        // frame itself.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);

        float density = getResources().getDisplayMetrics().density;
        // Each corner mark is two rectangles, 16 dp long and 4 dp thick.
        int len = (int) (16 * density);
        int thick = (int) (4 * density);
        paint.setColor(CORNER_COLOR);
        canvas.drawRect(frame.left, frame.top, frame.left + len, frame.top + thick, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + thick, frame.top + len, paint);
        canvas.drawRect(frame.right - len, frame.top, frame.right, frame.top + thick, paint);
        canvas.drawRect(frame.right - thick, frame.top, frame.right, frame.top + len, paint);
        canvas.drawRect(frame.left, frame.bottom - thick, frame.left + len, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - len, frame.left + thick, frame.bottom, paint);
        canvas.drawRect(frame.right - len, frame.bottom - thick, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - thick, frame.bottom - len, frame.right, frame.bottom, paint);

        paint.setColor(LASER_COLOR);
        int laserHeight = Math.max(1, (int) (2 * density));
        canvas.drawRect(frame.left + thick, laserTop, frame.right - thick, laserTop + laserHeight, paint);
        // At density 3 the line is 6 px tall and moves 9 px per draw. The max(1, ...) keeps it
        // visible and moving on low densities.
        laserTop += Math.max(1, (int) (3 * density));
        if (laserTop >= frame.bottom - laserHeight) {
            laserTop = frame.top;
        }
        // Only the frame is redrawn for the next step of the line.
        postInvalidateDelayed(FRAME_DELAY, frame.left, frame.top, frame.right, frame.bottom);
    }
}
