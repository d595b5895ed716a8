/*
 * Flies a cart icon from one view's window position to another's, then hides it and tells the home
 * activity to add one item. The constructor attaches the icon to the activity's decor view.
 * flyToTarget reads both views' window coordinates, pins the icon at the source with margins, and
 * plays a linear horizontal move together with an accelerating vertical one. clearViews empties
 * the decor view.
 */
package com.rennelio.tool;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.rennelio.R;
import com.rennelio.view.activity.HomeMainAcitivty;

/**
 * 物品飞入动画
 */

public class CartFlyAnimator {

    // 被添加动画的控件
    private ImageView flyImage;
    // 动画的起始位置
    private int[] sourceLocation = new int[2];
    // 动画的目标位置
    private int[] targetLocation = new int[2];
    public ViewGroup rootView;
    private static Handler handler;

    public CartFlyAnimator(Activity activity) {
        flyImage = new ImageView(activity);
        flyImage.setImageResource(R.mipmap.mall_gwc);
        // The decor view spans the whole window, so margins taken from getLocationInWindow place
        // the icon over any content.
        rootView = (ViewGroup) activity.getWindow().getDecorView();  //获得Activity的rootView
        rootView.addView(flyImage);
    }

    //把某个View移到到某个位置上(location)
    private View placeAt(View view, int[] location) {
        // Coordinates become FrameLayout margins, so a location of (120, 640) puts the icon's
        // top-left corner at x=120, y=640.
        int tx = location[0];
        int ty = location[1];
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = tx;
        lp.topMargin = ty;
        view.setLayoutParams(lp);
        return view;
    }

    public void flyToTarget(View srv,View desv) {
        //获取在当前窗口内的绝对坐标
        srv.getLocationInWindow(sourceLocation); //计算源View的位置
        //获取在当前窗口内的绝对坐标
        desv.getLocationInWindow(targetLocation);//计算目标View的位置
        View view = placeAt(flyImage, sourceLocation);//把被添加动画的控件移到源View所在的位置上
        // Offsets are target minus source. With the source at (120, 640) and the target at (900,
        // 80), xp=780 and yp=-560, so the icon travels right and up.
        int xp = targetLocation[0] - sourceLocation[0]; //计算横轴上的距离
        int yp = targetLocation[1] - sourceLocation[1]; //计算纵轴上的距离
        TranslateAnimation translateAnimationX = new TranslateAnimation(0, xp, 0, 0);
        translateAnimationX.setInterpolator(new LinearInterpolator());
        translateAnimationX.setRepeatCount(0);
        translateAnimationX.setFillAfter(true);
        TranslateAnimation translateAnimationY = new TranslateAnimation(0, 0, 0, yp);
        // Only the Y move accelerates while X stays linear, so the combined motion traces a curve
        // rather than a straight line.
        translateAnimationY.setInterpolator(new AccelerateInterpolator());
        translateAnimationY.setRepeatCount(0);// 动画重复执行的次数
        translateAnimationX.setFillAfter(true);
        // Passing false lets each child keep its own interpolator; setDuration on the set gives
        // both moves the same 500 ms.
        AnimationSet set = new AnimationSet(false);
        set.setFillAfter(false);
        set.addAnimation(translateAnimationY);
        set.addAnimation(translateAnimationX);
        set.setDuration(500);// 动画的执行时间
        flyImage.setVisibility(View.VISIBLE);
        view.startAnimation(set);

        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
               flyImage.setVisibility(View.GONE);
                // Runs only after the 500 ms flight ends; the shared home activity instance
                // receives a count of 1 for each flight.
                HomeMainAcitivty.getInstance().addShop(1);
            }
        });

    }

    /**
     * Removes every child of the decor view, not just the icon; any exception is printed and
     * swallowed.
     */
    public void clearViews(){
        if (this!=null){
            try {
                rootView.removeAllViews();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }


}
