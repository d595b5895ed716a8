/*
 * Draws the image and then, when shown, a red badge in the top right corner: a pill holding the
 * count for counts above 0, or a small dot otherwise. The setters only store state and invalidate,
 * and they return this so calls can be chained.
 */
package com.rennelio.view.custom.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView with a red badge at its top right corner (title bar icons). The badge shows a count
 * when it is above 0 ("99+" beyond 99) and a plain dot otherwise. It is hidden until
 * setBadgeShown(true).
 */
public class BadgeImageView extends ImageView implements IBadgeViewImpl {

    private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean shown = false;
    private int count = 0;

    public BadgeImageView(Context context) {
        this(context, null);
    }

    public BadgeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        badgePaint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(9 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    public BadgeImageView setBadgeCount(int count) {
        // Zero and negative counts both give the dot.
        this.count = count;
        invalidate();
        return this;
    }

    @Override
    public BadgeImageView setBadgeShown(boolean isShown) {
        this.shown = isShown;
        invalidate();
        return this;
    }

    @Override
    public BadgeImageView setBadgeColor(int color) {
        // Changes the colour of the count text; the badge fill stays red.
        textPaint.setColor(color);
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!shown) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        if (count > 0) {
            String text = count > 99 ? "99+" : String.valueOf(count);
            float radius = 7 * density;
            // The pill is at least a 14dp circle and widens to the text width plus 6dp, anchored
            // to the right edge.
            float width = Math.max(radius * 2, textPaint.measureText(text) + 6 * density);
            float right = getWidth();
            canvas.drawRoundRect(right - width, 0, right, radius * 2, radius, radius, badgePaint);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // Text is centred horizontally in the pill, and vertically on its middle by offsetting
            // the baseline by half of ascent plus descent.
            canvas.drawText(text, right - width / 2, radius - (fm.ascent + fm.descent) / 2, textPaint);
        } else {
            float radius = 4 * density;
            // A 4dp dot touching the top and right edges.
            canvas.drawCircle(getWidth() - radius, radius, radius, badgePaint);
        }
    }
}
