/*
 * Dialog that shows a caller-supplied view stretched to the full screen size of the owning
 * activity. Most constructors store the activity and the view. onCreate runs on first show: it
 * sets the view as content, applies isOutSideTouch to cancel-on-outside-touch and sizes the window
 * from the activity's display metrics. When isOutSideTouch is true, onTouchEvent also dismisses
 * the dialog and records this in touch, which returnTouch reports.
 */
package com.rennelio.view.custom;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.rennelio.R;

/**
 * Dialog中 返回一个自定的view widget
 *
 */
public class DialogWidgetShow extends Dialog {

    private View view;
    private boolean isOutSideTouch = true;
    Activity activity;

    public DialogWidgetShow(Activity activity, View view) {
        super(activity, R.style.MyDialog);
        this.activity = activity;
        this.view = view;
    }

    public DialogWidgetShow(Activity activity, View view, int theme) {
        super(activity, theme);
        this.activity = activity;
        this.view = view;
    }

    public DialogWidgetShow(Activity activity, View view, int theme, boolean isOutSideTouch) {
        super(activity, theme);
        this.activity = activity;
        this.view = view;
        this.isOutSideTouch = isOutSideTouch;
    }

    public DialogWidgetShow(Activity activity, View view, boolean isOutSideTouch) {
        super(activity, R.style.MyDialog);
        this.activity = activity;
        this.view = view;
        this.isOutSideTouch = isOutSideTouch;
    }

    /**
     * view and activity stay null here, though onCreate uses both.
     */
    public DialogWidgetShow(Context context, int theme) {
        super(context, theme);
    }

    public DialogWidgetShow(Context context, View view) {
        super(context, R.style.MyDialog);
        // The context must be an Activity; any other context throws ClassCastException here.
        activity = (Activity) context;
        this.view = view;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }


    /**
     * @return the isOutSideTouch
     */
    public boolean isOutSideTouch() {
        return isOutSideTouch;
    }

    /**
     * @param isOutSideTouch the isOutSideTouch to set
     */
    public void setOutSideTouch(boolean isOutSideTouch) {
        // onCreate reads this only once, on first show, while onTouchEvent reads it on every
        // touch.
        this.isOutSideTouch = isOutSideTouch;
    }


    public DialogWidgetShow(Context context) {
        // Theme 0 leaves the choice of theme to Dialog's default.
        this(context, 0);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(view);

        setCanceledOnTouchOutside(isOutSideTouch);

        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHigh = dm.heightPixels;
        // Width and height are set in pixels to the display size rather than to MATCH_PARENT.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = screenWidth;
        attributes.height = screenHigh;
        getWindow().setAttributes(attributes);
    }

    /**
     * Set when a touch dismisses the dialog and never cleared, so later returnTouch calls keep
     * returning true.
     */
    boolean touch = false;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Dialog receives touches that no view in its window consumed; with the flag set, any such
        // touch dismisses the dialog.
        if (isOutSideTouch) {
            dismiss();
            touch = true;
        }
        return super.onTouchEvent(event);
    }

    public boolean returnTouch() {
        return touch;
    }
}
