package com.rennelio.view.custom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Point;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;

/**
 * Small picture of a product that flies along a curve into the cart icon and then removes itself.
 * Start and end are window coordinates (getLocationInWindow); the view must already be added to a
 * parent when startBeizerAnimation runs.
 */
public class ShoppingCartAnimationView extends ImageView {

    private static final long DURATION = 600;

    private final Point startPosition = new Point();
    private final Point endPosition = new Point();
    private final int size;

    public ShoppingCartAnimationView(Context context) {
        this(context, null);
    }

    public ShoppingCartAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        size = (int) (40 * getResources().getDisplayMetrics().density + 0.5f);
        setScaleType(ScaleType.CENTER_CROP);
        setLayoutParams(new ViewGroup.LayoutParams(size, size));
        setBackgroundColor(0xFFFF3A3A);
    }

    public void setStartPosition(Point start) {
        startPosition.set(start.x, start.y);
    }

    public void setEndPosition(Point end) {
        endPosition.set(end.x, end.y);
    }

    /**
     * Flies from the start to the end on a quadratic Bezier curve whose control point lies above
     * the higher of the two, shrinking on the way.
     */
    public void startBeizerAnimation() {
        int[] parentLocation = new int[2];
        final ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.getLocationInWindow(parentLocation);
        }
        final PointF p0 = new PointF(startPosition.x - parentLocation[0], startPosition.y - parentLocation[1]);
        final PointF p2 = new PointF(endPosition.x - parentLocation[0], endPosition.y - parentLocation[1]);
        final PointF p1 = new PointF((p0.x + p2.x) / 2f, Math.min(p0.y, p2.y) - 2 * size);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float t = (Float) animation.getAnimatedValue();
                float u = 1 - t;
                setX(u * u * p0.x + 2 * t * u * p1.x + t * t * p2.x);
                setY(u * u * p0.y + 2 * t * u * p1.y + t * t * p2.y);
                float scale = 1f - 0.6f * t;
                setScaleX(scale);
                setScaleY(scale);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setVisibility(View.GONE);
                ViewGroup p = (ViewGroup) getParent();
                if (p != null) {
                    p.removeView(ShoppingCartAnimationView.this);
                }
            }
        });
        animator.start();
    }
}
