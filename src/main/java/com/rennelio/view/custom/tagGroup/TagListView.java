/*
 * Builds one tag view per Tag and places the views left to right, starting a new row when the next
 * one would pass the content width. onMeasure and onLayout run the same wrapping walk over the
 * visible children with the same spacing. The first sizes the view and the second places each
 * child, so the two must change together. addTag makes views from the style last set with
 * initStyle, and clearAllTag removes them all.
 */
package com.rennelio.view.custom.tagGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Tags laid out in rows that wrap to the next line when full (search hot words, goods options).
 * Each tag is made from the layout given to initStyle, with the given background; chosen tags
 * (status 1 or checked) show red text and unavailable ones (status 2) grey text. A tap on a tag
 * goes to the OnTagClickListener.
 */
public class TagListView extends LinearLayout {

    private static final int TEXT_NORMAL = 0xFF666666;
    private static final int TEXT_CHECKED = 0xFFFF0000;
    private static final int TEXT_DISABLED = 0xFFCCCCCC;

    private int tagLayoutId;
    private int tagBackgroundId;
    /**
     * Gap between tags in a row and between rows, 8dp in pixels; it also sets the padding of tags
     * made without a layout.
     */
    private final int spacing;
    private OnTagClickListener onTagClickListener;

    public TagListView(Context context) {
        this(context, null);
    }

    public TagListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = (int) (8 * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * layoutId is the layout of one tag (its root a TagView, else a plain TagView is used);
     * backgroundId the drawable behind each tag. Both apply to tags added afterwards.
     */
    public void initStyle(int layoutId, int backgroundId) {
        this.tagLayoutId = layoutId;
        this.tagBackgroundId = backgroundId;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public void clearAllTag() {
        removeAllViews();
    }

    public void addTag(final Tag tag) {
        final TagView tagView = createTagView();
        tagView.setText(tag.getTitle());
        // A background id of 0 means none was given, and the view keeps whatever its layout set.
        if (tagBackgroundId != 0) {
            tagView.setBackgroundResource(tagBackgroundId);
        }
        // Status 1 or checked is tested before status 2, so a checked tag with status 2 still
        // shows red.
        if (tag.getStatus() == 1 || tag.isChecked()) {
            tagView.setTextColor(TEXT_CHECKED);
        } else if (tag.getStatus() == 2) {
            tagView.setTextColor(TEXT_DISABLED);
        } else {
            tagView.setTextColor(TEXT_NORMAL);
        }
        tagView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so it may be set after the tags are added.
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(tagView, tag);
                }
            }
        });
        addView(tagView);
    }

    private TagView createTagView() {
        if (tagLayoutId != 0) {
            // Inflated against this view but not attached; addTag attaches it afterwards.
            View view = LayoutInflater.from(getContext()).inflate(tagLayoutId, this, false);
            if (view instanceof TagView) {
                return (TagView) view;
            }
        }
        TagView tagView = new TagView(getContext());
        int h = spacing;
        // Fallback padding: with spacing 16 px (8dp at density 2) that is 24 px left and right and
        // 8 px top and bottom.
        tagView.setPadding(h + h / 2, h / 2, h + h / 2, h / 2);
        tagView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        return tagView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // A child may be as wide as the content area but no wider, unless the width is
            // unbounded; its height is left free.
            measureChild(child, MeasureSpec.makeMeasureSpec(Math.max(0, maxWidth),
                    unbounded ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // A tag wraps only when its row already holds one (x > 0), so a tag wider than the row
            // sits alone on its own row instead of leaving an empty row before it. With an
            // unbounded width everything stays on one row.
            if (!unbounded && x > 0 && x + w > maxWidth) {
                y += rowHeight + spacing;
                x = 0;
                rowHeight = 0;
            }
            // x carries the spacing after each tag, which widest takes off again: tags 100 and 60
            // px wide with 16 px spacing give x = 192 and widest = 176.
            x += w + spacing;
            widest = Math.max(widest, x - spacing);
            rowHeight = Math.max(rowHeight, h);
        }
        int width = unbounded ? widest + getPaddingLeft() + getPaddingRight()
                : MeasureSpec.getSize(widthMeasureSpec);
        // Under AT_MOST the view shrinks to its widest row; under EXACTLY it keeps the given
        // width.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
            width = Math.min(width, widest + getPaddingLeft() + getPaddingRight());
        }
        int height = y + rowHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Same wrap test as onMeasure, now against the width actually given.
            if (x > 0 && x + w > maxWidth) {
                y += rowHeight + spacing;
                x = 0;
                rowHeight = 0;
            }
            int left = getPaddingLeft() + x;
            int top = getPaddingTop() + y;
            child.layout(left, top, left + w, top + h);
            x += w + spacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Tags added without params get wrap_content both ways.
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public interface OnTagClickListener {
        void onTagClick(TagView tagView, Tag tag);
    }
}
