/*
 * Draws a one-line tag at the top-left corner of a block of text, with the text's first line
 * pushed right so the tag sits over blank space. The content TextView and a LinearLayout holding
 * the tag are both added to this RelativeLayout without rules, so both start at the top-left, and
 * the tag, added later, draws on top. refresh() rebuilds a prefix of spaces from measured widths,
 * then sizes the tag row to one content line. The style, size and text setters call refresh(); the
 * colour setters don't, since colour leaves those widths unchanged.
 */
package com.rennelio.view.custom;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * TextView添加左上角前标识
 */

public class TagTextView extends RelativeLayout{
    private TextView textTag;
    private TextView textContent;
    private LinearLayout linearLayout;
    private Context context;
    /**
     * Kept so refresh() can rebuild the prefix after a size or style change without the caller
     * passing the text again.
     */
    private String tag;
    private String content;

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        textContent = new TextView(context);
        textTag = new TextView(context);
        textTag.setMaxLines(1);
        textTag.setEllipsize(TextUtils.TruncateAt.END);
        linearLayout = new LinearLayout(context);

        linearLayout.addView(textTag);
        addView(textContent);
        addView(linearLayout);

        // The 4dp of padding on each side counts in the tag's measured width, so it widens the
        // space prefix too.
        textTag.setPadding(dip2px(4), dip2px(0), dip2px(4), dip2px(0));
    }

    /**
     * 设置标签样式
     *
     * @param resid 资源id
     */
    public void setTagStyle(int resid) {
        textTag.setBackgroundResource(resid);
        refresh();
    }

    /**
     * 设置标签、内容文字大小
     *
     * @param tag     标签
     * @param content 内容
     */
    public void setTextSize(int tag, int content) {
        textTag.setTextSize(TypedValue.COMPLEX_UNIT_SP, tag);
        textContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, content);
        refresh();
    }

    /**
     * 设置标签、内容文字颜色
     *
     * @param tag     标签
     * @param content 内容
     */
    public void setTextColor(int tag, int content) {
        textTag.setTextColor(ContextCompat.getColor(context, tag));
        textContent.setTextColor(ContextCompat.getColor(context, content));
    }

    public void setTextColor(String tag, String content) {
        textTag.setTextColor(Color.parseColor(tag));
        textContent.setTextColor(Color.parseColor(content));
    }

    /**
     * 设置标签内容
     *
     * @param tag     标签
     * @param content 内容
     */
    public void setText(String tag, String content) {
        this.tag = tag;
        this.content = content;
        refresh();
    }

    /**
     * 获取标签控件
     *
     * @return 标签控件
     */
    public TextView getTagView() {
        return textTag;
    }

    public TextView getContentView() {
        return textContent;
    }

    /**
     * 刷新样式
     */
    public void refresh() {
        textTag.setText(tag);
        // A single space is set and measured first to learn the width of one space at the
        // content's current text size.
        textContent.setText(" ");
        int w, h;
        w = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        h = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        textContent.measure(w, h);
        textTag.measure(w, h);
        int width = textContent.getMeasuredWidth();
        // Integer division rounds down, so one extra space makes sure the tag is covered; a 58px
        // tag and a 10px space give 58/10+1 = 6 spaces, 60px of indent.
        int count = textTag.getMeasuredWidth() / width + 1;
        String spaces = "";
        for (int i = 0; i < count; i++) {
            spaces += " ";
        }
        spaces += content;
        textContent.setText(spaces);
        // The line height is read later on the UI thread through post, after this call has
        // returned, not from the unconstrained measure above.
        post(new Runnable() {
            @Override
            public void run() {
                // Total height over line count gives one line's height, e.g. 96px over 3 lines =
                // 32px, so the tag row matches the first line and CENTER puts the tag midway in
                // it.
                int height = (int) ((float)(textContent.getMeasuredHeight())/textContent.getLineCount());
                LayoutParams params = (LayoutParams) linearLayout.getLayoutParams();
                params.height = height;
                linearLayout.setLayoutParams(params);
                linearLayout.setGravity(Gravity.CENTER);
            }
        });
    }


    /**
     * Rounds to the nearest pixel: 4dp at density 3.0 gives 12 + 0.5 = 12.5, cast to 12.
     */
    private int dip2px(float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
