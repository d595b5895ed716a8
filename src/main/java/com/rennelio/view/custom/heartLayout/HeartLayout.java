/*
 * Spawns short-lived heart views inside the layout and animates each one. A heart is added at the
 * bottom centre with a random colour and the caller's tilt. An AnimatorSet then moves it up and
 * sideways, grows it and fades it, and removes the view when the set ends. Each heart has its own
 * animators, swing and phase, so several can fly at once.
 */
package com.rennelio.view.custom.heartLayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.Random;

/**
 * Live-room "like" layer: each heart starts at the bottom centre, floats up along a random wavy
 * path and fades out. addHeart sends a small burst of hearts, addHeartOnlyOne a single one. The
 * two numbers tilt the hearts (degrees, like a view's rotation).
 */
public class HeartLayout extends RelativeLayout {

    private static final int[] COLORS = {0xFFFF5A5F, 0xFFFFB400, 0xFF00A699, 0xFF7B61FF, 0xFFFF7AA8};
    private static final int BURST = 3;

    private final Random random = new Random();
    private final int heartSize;

    public HeartLayout(Context context) {
        this(context, null);
    }

    public HeartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 28dp in pixels, rounded to the nearest: at density 3 that is (int)(84 + 0.5) = 84.
        heartSize = (int) (28 * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void addHeartOnlyOne(float rotationX, float rotationY) {
        startHeart(rotationX, rotationY, 0);
    }

    public void addHeart(float rotationX, float rotationY) {
        for (int i = 0; i < BURST; i++) {
            // Hearts of one burst start 150 ms apart, at 0, 150 and 300 ms with BURST at 3.
            startHeart(rotationX, rotationY, i * 150L);
        }
    }

    private void startHeart(float rotationX, float rotationY, long delay) {
        final HeartView heart = new HeartView(getContext(), COLORS[random.nextInt(COLORS.length)]);
        heart.setRotationX(rotationX);
        heart.setRotationY(rotationY);
        LayoutParams lp = new LayoutParams(heartSize, heartSize);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        addView(heart, lp);

        // The rise uses the layout's height but at least six hearts, so a layout not yet laid out
        // (height 0) still gives a visible flight; with heartSize 84 that floor is 504 px.
        final float height = Math.max(getHeight(), heartSize * 6);
        // Amplitude of one to two heart sizes and a start phase between 0 and pi, so hearts of one
        // burst follow different curves.
        final float swing = heartSize * (1 + random.nextFloat());
        final float phase = random.nextFloat() * (float) Math.PI;
        ValueAnimator path = ValueAnimator.ofFloat(0f, 1f);
        path.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float t = (Float) animation.getAnimatedValue();
                heart.setTranslationY(-t * (height - heartSize));
                // One full sine wave per flight: with phase 0 the heart is a full swing right at t
                // = 0.25 and a full swing left at t = 0.75.
                heart.setTranslationX((float) Math.sin(phase + t * 2 * Math.PI) * swing);
            }
        });
        ObjectAnimator alpha = ObjectAnimator.ofFloat(heart, "alpha", 1f, 0f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(heart, "scaleX", 0.4f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(heart, "scaleY", 0.4f, 1f);
        // Durations are set on each animator, not on the set, so the grow ends after 300 ms while
        // rise and fade run for 2500 ms.
        scaleX.setDuration(300);
        scaleY.setDuration(300);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(path, alpha, scaleX, scaleY);
        path.setDuration(2500);
        alpha.setDuration(2500);
        set.setStartDelay(delay);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(heart);
            }
        });
        set.start();
    }

    /**
     * A heart shape in one colour, drawn with a path.
     */
    private static class HeartView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        HeartView(Context context, int color) {
            super(context);
            paint.setColor(color);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float w = getWidth();
            float h = getHeight();
            path.reset();
            path.moveTo(w / 2f, h * 0.9f);
            // Two cubic curves run from the bottom tip to the top notch and back; their control
            // points lie outside the view's box, which rounds the lobes.
            path.cubicTo(-w * 0.2f, h * 0.45f, w * 0.2f, -h * 0.1f, w / 2f, h * 0.25f);
            path.cubicTo(w * 0.8f, -h * 0.1f, w * 1.2f, h * 0.45f, w / 2f, h * 0.9f);
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
