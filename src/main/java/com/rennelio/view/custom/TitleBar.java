/*
 * Builds an app title bar by inflating a layout. It holds a left and a right badge image, a centre
 * title taken from the XML title attribute, left and right containers for extra views, and a
 * divider line. The attribute constructor sets the background, inflates the layout at full width
 * and topbar height, and stores the children it looks up. Every public method hands off to one of
 * those stored children, so they all rely on that constructor having run.
 */
package com.rennelio.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.badgeview.BadgeImageView;

public class TitleBar extends RelativeLayout {
    private Context context = null;
    private BadgeImageView title_left;
    private TextView title_center;
    private BadgeImageView title_right;
    private LinearLayout lin_left;
    private LinearLayout lin_right;
    private View line;
    /**
     * A colour resource id, resolved through ContextCompat in the attribute constructor.
     */
    private int DEFAULT_BACKGROUND = R.color.app_color_topbar;

    /**
     * Only the attribute constructor inflates the bar; after this one the context and child fields
     * are null, so the other methods need the attribute constructor.
     */
    public TitleBar(Context context) {
        super(context);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setBackgroundColor(ContextCompat.getColor(context, DEFAULT_BACKGROUND));
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null parent the inflated root's own layout attributes are dropped, which is why
        // full-width, topbar-height params are set on it explicitly.
        View view = inflater.inflate(R.layout.view_titlebar, null);
        RelativeLayout.LayoutParams para = new RelativeLayout.LayoutParams
                (
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        (int) getResources().getDimension(R.dimen.app_dimen_topbar)
                );
        view.setLayoutParams(para);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        // If the attribute is absent the result is null, which shows as empty text.
        String center = a.getString(R.styleable.TitleBar_title);
        a.recycle();
        title_left = (BadgeImageView) view.findViewById(R.id.title_left);
        title_center = (TextView) view.findViewById(R.id.title_center);
        title_center.setText(center);
        title_right = (BadgeImageView) view.findViewById(R.id.title_right_img);
        lin_left = (LinearLayout) view.findViewById(R.id.lin_left);
        lin_right = (LinearLayout) view.findViewById(R.id.lin_right);
        line = view.findViewById(R.id.line);
        addView(view);
    }

    /**
     * Rounds to the nearest pixel, e.g. 10dp at density 1.5 gives 15.5, cast to 15.
     */
    public int dip2px(float dpValue) {
        final float scale = context.getResources()
                .getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    public void setOnLeftClickListener(OnClickListener l) {
        title_left.setOnClickListener(l);
    }

    public void setOnRightClickListener(OnClickListener l) {
        title_right.setOnClickListener(l);
    }

    public void setCenterText(String text) {
        title_center.setText(text);
    }

    /**
     * Takes a colour value, not a resource id.
     */
    public void setCenterTextColor(int color) {
        title_center.setTextColor(color);
    }


    public void setLeftImage(int resid) {
        title_left.setImageResource(resid);
    }

    public void setRightImage(int resid) {
        title_right.setImageResource(resid);
    }

    /**
     * The remove methods act only on the left or right container, by view, by index or all at
     * once, matching what addViewToLeft and addViewToRight put there.
     */
    public void removeLeft(View v) {
        lin_left.removeView(v);
    }

    public void removeLeft(int index) {
        lin_left.removeViewAt(index);
    }

    public void removeLeft() {
        lin_left.removeAllViews();
    }

    public void removeRight(View v) {
        lin_right.removeView(v);
    }

    public void removeRight(int index) {
        lin_right.removeViewAt(index);
    }

    public void removeRight() {
        lin_right.removeAllViews();
    }

    public void removeCenter() {
        // Once the title is detached its parent is null and the check fails, so repeat calls do
        // nothing; later setCenterText calls change a view that is no longer shown.
        if (title_center.getParent() instanceof ViewGroup) {
            ((ViewGroup) title_center.getParent()).removeView(title_center);
        }
    }

    public void addViewToLeft(View v) {
        lin_left.addView(v);
    }

    public void addViewToRight(View v) {
        lin_right.addView(v);
    }

    /**
     * show and count go out in one chained call, with the count set on the object setBadgeShown
     * returns.
     */
    public void setLeftRedDot(boolean show, int count) {
        title_left.setBadgeShown(show).setBadgeCount(count);
    }

    public void setRightRedDot(boolean show, int count) {
        title_right.setBadgeShown(show).setBadgeCount(count);
    }

    /**
     * No method here makes the line visible again, and GONE also frees its space.
     */
    public void setHideLine() {
        line.setVisibility(GONE);
    }
}
