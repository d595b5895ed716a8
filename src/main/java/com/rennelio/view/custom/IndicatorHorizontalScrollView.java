package com.rennelio.view.custom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.rennelio.R;

/**
 * Scrollable row of tabs above a pager. Each tab (a child of ferRadioGroup()) holds a RadioButton
 * with id rg_item showing the title and a hidden red count badge with id unread_address_number.
 * Up to five tabs share the screen width evenly; more tabs take the width of their text and
 * scroll. A tap checks the tab and reports its index (not a view id) as the checkedId of the
 * OnCheckedChangeListener; setViewPager links the tabs to a pager in both directions instead.
 */
public class IndicatorHorizontalScrollView extends HorizontalScrollView {

    private static final int MAX_EVEN_TABS = 5;
    private static final int CHECKED_COLOR = 0xFFFF3A3A;
    private static final int NORMAL_COLOR = Color.BLACK;

    private final RadioGroup radioGroup;
    private RadioGroup.OnCheckedChangeListener onScrollClick;
    private ViewPager viewPager;

    public IndicatorHorizontalScrollView(Context context) {
        this(context, null);
    }

    public IndicatorHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        radioGroup = new RadioGroup(context);
        radioGroup.setOrientation(RadioGroup.HORIZONTAL);
        addView(radioGroup, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * The group whose children are the tabs, in title order.
     */
    public RadioGroup ferRadioGroup() {
        return radioGroup;
    }

    /**
     * Builds one tab per title, replacing the old tabs; the first tab starts checked.
     */
    public void setTitleArray(String[] titles) {
        radioGroup.removeAllViews();
        if (titles == null) {
            return;
        }
        int count = titles.length;
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int padding = dp(16);
        for (int i = 0; i < count; i++) {
            FrameLayout tab = new FrameLayout(getContext());
            RadioButton button = new RadioButton(getContext());
            button.setId(R.id.rg_item);
            button.setButtonDrawable(null);
            button.setBackgroundColor(Color.TRANSPARENT);
            button.setGravity(Gravity.CENTER);
            button.setText(titles[i]);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            button.setTextColor(NORMAL_COLOR);
            button.setPadding(padding, 0, padding, 0);
            tab.addView(button, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));

            TextView badge = new TextView(getContext());
            badge.setId(R.id.unread_address_number);
            badge.setTextColor(Color.WHITE);
            badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            badge.setGravity(Gravity.CENTER);
            badge.setMinWidth(dp(16));
            badge.setPadding(dp(4), 0, dp(4), 0);
            GradientDrawable round = new GradientDrawable();
            round.setColor(Color.RED);
            round.setCornerRadius(dp(8));
            badge.setBackground(round);
            badge.setVisibility(View.GONE);
            FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, dp(16), Gravity.TOP | Gravity.END);
            badgeParams.topMargin = dp(4);
            badgeParams.rightMargin = dp(4);
            tab.addView(badge, badgeParams);

            final int index = i;
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index, true);
                }
            });
            int width = count <= MAX_EVEN_TABS ? screenWidth / count : ViewGroup.LayoutParams.WRAP_CONTENT;
            radioGroup.addView(tab, new RadioGroup.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (count > 0) {
            select(0, false);
        }
    }

    /**
     * The listener hears tab taps; checkedId is the tab's index.
     */
    public void setOnScrollClick(RadioGroup.OnCheckedChangeListener listener) {
        this.onScrollClick = listener;
    }

    /**
     * Makes one tab per page from the pager adapter's page titles; a tap turns to that page and a
     * page change checks its tab and scrolls it into view.
     */
    public void setViewPager(ViewPager pager) {
        this.viewPager = pager;
        PagerAdapter adapter = pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        String[] titles = new String[count];
        for (int i = 0; i < count; i++) {
            CharSequence title = adapter.getPageTitle(i);
            titles[i] = title == null ? "" : title.toString();
        }
        setTitleArray(titles);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position, false);
            }
        });
        if (count > 0) {
            select(pager.getCurrentItem(), false);
        }
    }

    /**
     * Checks tab index only (the others are unchecked). fromTap reports it to the listener and turns
     * the linked pager.
     */
    private void select(int index, boolean fromTap) {
        if (index < 0 || index >= radioGroup.getChildCount()) {
            return;
        }
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            RadioButton button = (RadioButton) radioGroup.getChildAt(i).findViewById(R.id.rg_item);
            button.setChecked(i == index);
            button.setTextColor(i == index ? CHECKED_COLOR : NORMAL_COLOR);
        }
        if (viewPager != null) {
            // Screens without a linked pager scroll the row themselves as their pages move.
            final View tab = radioGroup.getChildAt(index);
            post(new Runnable() {
                @Override
                public void run() {
                    smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
                }
            });
        }
        if (!fromTap) {
            return;
        }
        if (onScrollClick != null) {
            onScrollClick.onCheckedChanged(radioGroup, index);
        }
        if (viewPager != null && viewPager.getCurrentItem() != index) {
            viewPager.setCurrentItem(index);
        }
    }

    private int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
