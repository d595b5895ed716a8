/*
 * Shows a price as a bottom-aligned horizontal row of up to three TextViews: the "￥" sign, the
 * integer part, and a dot followed by the decimal part, with the sign and decimals smaller than
 * the integer. Each setText overload removes all children and builds new views, so the latest call
 * fully decides what is shown. The overloads differ in how size, weight, colour and the sign are
 * chosen. getText() and setTextColor() work on the views made by the last setText call.
 */
package com.rennelio.view.custom;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennelio.R;

public class TextViewtPrice extends LinearLayout {
    private Context context;
    /**
     * These point at the views from the latest setText call and are null until one runs, so
     * getText() and setTextColor() need a setText call first.
     */
    TextView symbolView;
    TextView integerView;
    TextView decimalView;
    private ImageView imageView;

    public TextViewtPrice(Context context) {
        super(context);
        this.context = context;
    }

    public TextViewtPrice(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * The default sizes of 10, 14 and 12sp match the textSize overload called with 14.
     */
    public void setText(String str) {
        removeAllViews();
        setOrientation(HORIZONTAL);
        setGravity(Gravity.BOTTOM);
        symbolView = new TextView(context);
        integerView = new TextView(context);
        decimalView = new TextView(context);
        symbolView.setTextColor(ContextCompat.getColor(context, R.color.app_color_red));
        integerView.setTextColor(ContextCompat.getColor(context, R.color.app_color_red));
        decimalView.setTextColor(ContextCompat.getColor(context, R.color.app_color_red));
        symbolView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        integerView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        decimalView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        try {
            symbolView.setText("￥");
            // split takes a regex, so the dot is escaped; "12.50" gives "12" and ".50", and
            // "12.5.3" gives "12" and ".5". Input with no decimal part, such as "12" or "12.",
            // splits into one element, so index 1 throws and the catch takes over.
            integerView.setText(str.split("\\.")[0]);
            decimalView.setText("." + str.split("\\.")[1]);
            addView(symbolView);
            addView(integerView);
            addView(decimalView);
        } catch (Exception e) {
            symbolView.setText("￥");
            integerView.setText(str);
            addView(symbolView);
            addView(integerView);
        }
    }

    public void setText(String str, int textSize) {
        removeAllViews();
        setOrientation(HORIZONTAL);
        setGravity(Gravity.BOTTOM);
        symbolView = new TextView(context);
        integerView = new TextView(context);
        decimalView = new TextView(context);
        symbolView.setTextColor(ContextCompat.getColor(context, R.color.app_color_red));
        integerView.setTextColor(ContextCompat.getColor(context, R.color.app_color_red));
        decimalView.setTextColor(ContextCompat.getColor(context, R.color.app_color_red));
        // The sign is 4sp and the decimals 2sp smaller than the integer part; textSize 18 gives
        // 14, 18 and 16sp.
        symbolView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize - 4);
        integerView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        decimalView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize - 2);
        try {
            symbolView.setText("￥");
            integerView.setText(str.split("\\.")[0]);
            decimalView.setText("." + str.split("\\.")[1]);
            addView(symbolView);
            addView(integerView);
            addView(decimalView);
        } catch (Exception e) {
            symbolView.setText("￥");
            integerView.setText(str);
            addView(symbolView);
            addView(integerView);
        }
    }

    public void setText(String str, int textSize, boolean isBold) {
        removeAllViews();
        setOrientation(HORIZONTAL);
        setGravity(Gravity.BOTTOM);
        symbolView = new TextView(context);
        integerView = new TextView(context);
        decimalView = new TextView(context);
        symbolView.setTextColor(ContextCompat.getColor(context, R.color.app_color_red));
        integerView.setTextColor(ContextCompat.getColor(context, R.color.app_color_red));
        decimalView.setTextColor(ContextCompat.getColor(context, R.color.app_color_red));
        symbolView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize - 4);
        integerView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        decimalView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize - 2);
        // Fake bold thickens the glyphs the paint draws instead of switching to a bold typeface.
        symbolView.getPaint().setFakeBoldText(isBold);
        integerView.getPaint().setFakeBoldText(isBold);
        decimalView.getPaint().setFakeBoldText(isBold);
        try {
            symbolView.setText("￥");
            integerView.setText(str.split("\\.")[0]);
            decimalView.setText("." + str.split("\\.")[1]);
            addView(symbolView);
            addView(integerView);
            addView(decimalView);
        } catch (Exception e) {
            symbolView.setText("￥");
            integerView.setText(str);
            addView(symbolView);
            addView(integerView);
        }
    }

    /**
     * @param isShowSymbol 是否显示￥
     * @param value        需要显示的数据
     * @param textSize     文字大小
     * @param isBold       是否加粗
     * @param colorRes     文字颜色
     */
    public void setText(String value, int textSize, int textSize2, boolean isBold, boolean isShowSymbol, int colorRes) {
        removeAllViews();
        setOrientation(HORIZONTAL);
        setGravity(Gravity.BOTTOM);
        symbolView = new TextView(context);
        integerView = new TextView(context);
        decimalView = new TextView(context);
        symbolView.setTextColor(ContextCompat.getColor(context, colorRes));
        integerView.setTextColor(ContextCompat.getColor(context, colorRes));
        decimalView.setTextColor(ContextCompat.getColor(context, colorRes));
        symbolView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize - 4);
        integerView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        decimalView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize2);
        symbolView.getPaint().setFakeBoldText(isBold);
        integerView.getPaint().setFakeBoldText(isBold);
        decimalView.getPaint().setFakeBoldText(isBold);
        try {
            // When isShowSymbol is false the sign view is still added, just with no text.
            if (isShowSymbol) {
                symbolView.setText("￥");
            }
            integerView.setText(value.split("\\.")[0]);
            decimalView.setText("." + value.split("\\.")[1]);
            addView(symbolView);
            addView(integerView);
            addView(decimalView);
        } catch (Exception e) {
            if (isShowSymbol) {
                symbolView.setText("￥");
            }
            integerView.setText(value);
            addView(symbolView);
            addView(integerView);
        }
    }

    /**
     * Joins the integer and decimal text without the sign, so "12.50" reads back as "12.50"; after
     * the fallback the decimal view holds no text, so only the integer text is returned.
     */
    public String getText() {
        return integerView.getText().toString() + decimalView.getText().toString();
    }

    /**
     * Takes a resolved ARGB value rather than a resource id, and lasts only until the next setText
     * call replaces the views.
     */
    public void setTextColor(@ColorInt int color) {
        symbolView.setTextColor(color);
        integerView.setTextColor(color);
        decimalView.setTextColor(color);
    }
}
