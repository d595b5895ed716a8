/*
 * Pull callbacks store the fraction and redraw. startAnim begins a tick that reposts itself every
 * 200 ms to move the lit dot, and onFinish, reset and detaching from the window stop it. onDraw
 * reads fraction, loading and step to paint the dots and text as one row centred across the width.
 */
package com.rennelio.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.lcodecore.tkrefreshlayout.IBottomView;

/**
 * Pull-up footer of a TwinklingRefreshLayout: three dots that light up in turn while more items
 * load, with a "加载中" text; while only pulled, the dots fill with the pull.
 */
public class LoadingView extends View implements IBottomView {

    private static final int DOT_COLOR = 0xFFFF3A3A;
    private static final int DIM_COLOR = 0xFFDDDDDD;

    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean loading;
    private float fraction;
    private int step;

    /**
     * Each run moves the lit dot one place (0, 1, 2, 0, …) and posts itself again; once loading is
     * false a pending run ends the chain without reposting.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (loading) {
                step = (step + 1) % 3;
                invalidate();
                postDelayed(this, 200);
            }
        }
    };

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(0xFF999999);
        textPaint.setTextSize(13 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPullingUp(float fraction, float maxBottomHeight, float bottomHeight) {
        this.fraction = fraction;
        invalidate();
    }

    @Override
    public void startAnim(float maxBottomHeight, float bottomHeight) {
        loading = true;
        // Dropping any pending tick first keeps a single chain, so a second startAnim does not
        // make the dot advance twice as fast.
        removeCallbacks(tick);
        post(tick);
    }

    @Override
    public void onPullReleasing(float fraction, float maxBottomHeight, float bottomHeight) {
        this.fraction = fraction;
        invalidate();
    }

    @Override
    public void onFinish() {
        loading = false;
        removeCallbacks(tick);
        invalidate();
    }

    @Override
    public void reset() {
        loading = false;
        fraction = 0;
        // step returns to 0, so the first tick after the next startAnim lights the second dot,
        // since tick advances before it redraws.
        step = 0;
        removeCallbacks(tick);
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the chain so a detached view does not keep reposting itself.
        removeCallbacks(tick);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int h = getHeight();
        if (h <= 0) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float r = 3 * density;
        float gap = 10 * density;
        String text = "加载中";
        float textWidth = textPaint.measureText(text);
        // Three dots of diameter 2r, two gaps between them, one gap before the text, then the
        // text; at density 2 this is 12*3 + 40 + 20 = 96 px plus the text width.
        float total = 2 * r * 3 + gap * 2 + gap + textWidth;
        float x = (getWidth() - total) / 2f + r;
        // Capped at 25dp so a tall footer keeps the row near its top.
        float cy = Math.min(h / 2f, 25 * density);
        for (int i = 0; i < 3; i++) {
            // While only pulled, fraction 0.5 gives 1.5, which lights dots 0 and 1; all three
            // light once fraction exceeds 2/3.
            boolean lit = loading ? i == step : fraction * 3 > i;
            dotPaint.setColor(lit ? DOT_COLOR : DIM_COLOR);
            canvas.drawCircle(x + i * (2 * r + gap), cy, r, dotPaint);
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // The text starts one gap after the third dot's right edge; subtracting (ascent + descent)
        // / 2 centres the glyphs on cy, because ascent is negative.
        canvas.drawText(text, x + 2 * (2 * r + gap) + r + gap, cy - (fm.ascent + fm.descent) / 2f, textPaint);
    }
}
