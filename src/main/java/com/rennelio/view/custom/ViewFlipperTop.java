/*
 * Rotates a list of two-text banner rows one at a time. The attribute constructor turns on
 * autostart, a 3000ms interval and the in and out animations. init() replaces all rows and starts
 * or stops flipping depending on how many rows it built.
 */
package com.rennelio.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.rennelio.R;

import java.util.List;

public class ViewFlipperTop extends ViewFlipper {
    private Context context;

    /**
     * Skips autostart and animations, which only the attribute constructor sets up.
     */
    public ViewFlipperTop(Context context) {
        super(context,null);
        this.context = context;
    }

    public ViewFlipperTop(Context context, AttributeSet attrs) {
        super(context,attrs);
        this.context = context;
        setAutoStart(true);//启动自动播放
        setFlipInterval(3000);//设置播放间隔
        setInAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_in));
        setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_out));
    }

    /**
     * content sets the number of rows, and content2 fills the second text at the same index; its
     * extra entries are ignored, and rows past its end keep the layout's default text.
     */
    public void init(List<String> content, List<String> content2) {
        removeAllViews();
        ViewGroup lin;
        for (int i = 0; i < content.size(); i++) {
            lin = (ViewGroup) inflate(context, R.layout.view_scroll_banner, null);
            TextView tv1 = (TextView) lin.findViewById(R.id.tv_banner11);
            TextView tv2 = (TextView) lin.findViewById(R.id.tv_banner12);
            tv1.setText(content.get(i));
            if (i < content2.size())
                tv2.setText(content2.get(i));
            addView(lin);
        }
        // With zero or one row there is nothing to flip, so flipping stops; otherwise it starts at
        // the interval set by the attribute constructor.
        if (getChildCount() <= 1)
            stopFlipping();
        else
            startFlipping();
    }
}
