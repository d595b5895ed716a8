/*
 * Draws a refresh header driven by a TwinklingRefreshLayout. onPullingDown and onPullReleasing
 * store the pull fraction and redraw; startAnim starts a runnable that reposts itself, and
 * onFinish and reset stop it. onDraw reads fraction, refreshing and angle. It draws either a ring
 * swept by the pull or a 270-degree arc turned by angle, with the text from currentText beside it.
 * The spin is also removed on detach, so it does not outlive the window.
 */
package com.rennelio.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.lcodecore.tkrefreshlayout.IHeaderView;
import com.lcodecore.tkrefreshlayout.OnAnimEndListener;

/**
 * Pull-down header of a TwinklingRefreshLayout. While pulled, a ring fills with the pull and the
 * text asks to pull or to release; while refreshing, an arc turns. Each step is also passed on to
 * the FractionListener, so the page can hide or show its title bar.
 */
public class HeadAnimaView extends View implements IHeaderView {

    private static final int COLOR = 0xFFFF3A3A;
    private static final int TEXT_COLOR = 0xFF999999;

    /**
     * Protected, so a subclass may replace the three texts; currentText picks among them.
     */
    protected String pullStr = "下拉刷新";
    protected String topStr = "释放刷新";
    protected String refreshingStr = "正在刷新";

    private FractionListener fractionListener;
    /**
     * Last pull fraction from the layout; 1 or more means the header is pulled past the refresh
     * height.
     */
    private float fraction;
    private boolean refreshing;
    /**
     * Start angle of the spinning arc in degrees, advanced by 12 on each run of spin.
     */
    private float angle;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    /**
     * Runs about every 16 ms while refreshing; 12 degrees per step makes one turn in 30 steps,
     * about half a second.
     */
    private final Runnable spin = new Runnable() {
        @Override
        public void run() {
            if (refreshing) {
                angle = (angle + 12) % 360;
                invalidate();
                // Reposts itself only while refreshing is true, so clearing the flag ends the loop
                // after at most one more run.
                postDelayed(this, 16);
            }
        }
    };

    public HeadAnimaView(Context context) {
        this(context, null);
    }

    public HeadAnimaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(2 * density);
        ringPaint.setColor(COLOR);
        textPaint.setColor(TEXT_COLOR);
        // The stroke scales with density and the text size with scaledDensity, so the text also
        // follows the system font-size setting.
        textPaint.setTextSize(13 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnFractionListener(FractionListener fractionListener) {
        this.fractionListener = fractionListener;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPullingDown(float fraction, float maxHeadHeight, float headHeight) {
        this.fraction = fraction;
        invalidate();
        if (fractionListener != null) {
            fractionListener.onFraction(fraction);
        }
    }

    @Override
    public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {
        this.fraction = fraction;
        invalidate();
        if (fractionListener != null) {
            // Still on its way back while any of the header shows.
            fractionListener.onPullReleasing(fraction > 0);
        }
    }

    @Override
    public void startAnim(float maxHeadHeight, float headHeight) {
        refreshing = true;
        // Removing first keeps a repeated startAnim from running two spin loops at once, which
        // would double the speed.
        removeCallbacks(spin);
        post(spin);
    }

    @Override
    public void onFinish(OnAnimEndListener animEndListener) {
        refreshing = false;
        removeCallbacks(spin);
        invalidate();
        if (fractionListener != null) {
            // isRetreat is always true here.
            fractionListener.onFinish(true);
        }
        if (animEndListener != null) {
            // Called straight away, since the header has no closing animation of its own.
            animEndListener.onAnimEnd();
        }
    }

    @Override
    public void reset() {
        refreshing = false;
        fraction = 0;
        angle = 0;
        removeCallbacks(spin);
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops a spin still posted when the view leaves the window.
        removeCallbacks(spin);
    }

    /**
     * Text shown for the current state.
     */
    protected String currentText() {
        if (refreshing) {
            return refreshingStr;
        }
        // Example: fraction 0.6 gives pullStr, while 1.0 or more gives topStr.
        return fraction >= 1f ? topStr : pullStr;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int h = getHeight();
        if (h <= 0) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        // The ring radius is 10dp, but it shrinks to leave 4dp above and below; on a header 8dp
        // tall or less it is not positive and nothing is drawn.
        float radius = Math.min(10 * density, h / 2f - 4 * density);
        if (radius <= 0) {
            return;
        }
        String text = currentText();
        float textWidth = textPaint.measureText(text);
        float gap = 8 * density;
        float total = radius * 2 + gap + textWidth;
        // The ring, the gap and the text are centred together across the width.
        float left = (getWidth() - total) / 2f;
        // Kept next to the content below: centred while short, then 25dp above the bottom edge.
        float cy = h - Math.min(h / 2f, 25 * density);
        // With density 2, a 40px header gives cy = 40 - min(20, 50) = 20, and a 200px header gives
        // cy = 200 - 50 = 150.
        oval.set(left, cy - radius, left + radius * 2, cy + radius);
        if (refreshing) {
            canvas.drawArc(oval, angle, 270, false, ringPaint);
        } else {
            // The sweep starts at the top (-90 degrees) and grows clockwise with the pull, capped
            // at a full circle.
            canvas.drawArc(oval, -90, Math.min(1f, fraction) * 360, false, ringPaint);
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Subtracting the mean of ascent and descent centres the text vertically on cy.
        canvas.drawText(text, left + radius * 2 + gap, cy - (fm.ascent + fm.descent) / 2f, textPaint);
    }

    public interface FractionListener {
        /**
         * How far the header is pulled: 1 is the refresh height.
         */
        void onFraction(float fraction);

        /**
         * Given true while any of the header still shows during the release, and false once it is
         * fully back.
         */
        void onPullReleasing(boolean isPullingDown);

        void onFinish(boolean isRetreat);
    }
}
