/*
 * Countdown that drives a verification-code button: each tick disables it and shows the whole
 * seconds left, and finishing restores its label and color and re-enables it. Constructors pick
 * the duration, 60 s by default with 1 s ticks, while smsMode picks the text format and the
 * optional tick and finish colors override the default color.
 */
package com.rennelio.tool;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.Button;

/**
 * 验证码倒计时
 */
public class VerifyCodeTimer extends CountDownTimer {

    /**
     * Sixty seconds, ticking once per second, for the constructors that take no duration.
     */
    public final static int TOTAL_DURATION_MS = 60000;
    boolean autoReset = true;
    boolean smsMode = false;
    /**
     * Parsed by Color.parseColor in onFinish, so an invalid string throws only when the countdown
     * ends.
     */
    String normalColor = "#FFFFFF";
    private Button button;
    private Context context;
    private String label;
    /**
     * Color ints where 0 means not set.
     */
    private int tickTextColor;
    private int finishTextColor;

    public VerifyCodeTimer(long millisInFuture, long countDownInterval, Button button, int smsMode) {
        super(millisInFuture, countDownInterval);
        this.button = button;
        // Any non-zero int turns SMS text on.
        this.smsMode = smsMode != 0;
    }

    /**
     * Tick interval is fixed at 1 s; only the total is chosen.
     */
    public VerifyCodeTimer(Button button, int total_duration_ms) {
        super(total_duration_ms, 1000);
        this.button = button;
    }

    public VerifyCodeTimer(Button button) {
        super(TOTAL_DURATION_MS, 1000);
        this.button = button;
    }

    public VerifyCodeTimer(Button button, int finishTextColor, int tickTextColor) {
        // Chains to the 60-second constructor, so only the colors differ.
        this(button);
        this.finishTextColor = finishTextColor;
        this.tickTextColor = tickTextColor;
    }

    @Override
    public void onFinish() {
        if (smsMode) {
            button.setText("重新获取验证码");
            button.setTextColor(Color.parseColor(normalColor));
        } else {
            button.setText("获取验证码");
            button.setTextColor(Color.parseColor(normalColor));
        }
        // A value of 0 means no finish color was given; any other value, including opaque
        // colors that are negative ints, overrides normalColor.
        if (finishTextColor != 0) {
            button.setTextColor(finishTextColor);
        }
        // Undoes the disable done in each onTick.
        button.setEnabled(true);
        button.setClickable(true);
        if (autoReset) {
        }
    }

    /**
     * Makes the button (un)clickable until the countdown finishes.
     */
    public void setClickable(boolean clickable) {
        button.setClickable(clickable);
    }

    public void setAutoReset(boolean autoReset) {
        this.autoReset = autoReset;
    }

    public void setNormalColor(String normalColor) {
        this.normalColor = normalColor;
    }

    public void setSmsMode(boolean smsMode, Context context) {
        this.smsMode = smsMode;
        this.context = context;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (tickTextColor != 0) {
            button.setTextColor(tickTextColor);
        }
        button.setEnabled(false);

        // Integer division truncates, e.g. 59,600 ms left shows 59 in either format.
        if (smsMode) {
            button.setText("短信验证码时间剩余" + millisUntilFinished / 1000 + "秒");
        } else {
            button.setText(millisUntilFinished / 1000 + "s");
        }
        if (autoReset) {
        }
    }
}
