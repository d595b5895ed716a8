/*
 * Shows consumption records in a single-page ViewPager holding one FragmentConsumption24, with the
 * tab strip hidden. A "筛选" text added to the title bar opens a popup of five filter rows. Choosing
 * a row that differs from the current one stores the choice in the static TYPE, moves the tick
 * icon, and posts a ConsumptionTypeEvent with the same "1" to "5" value on the default EventBus.
 * The window dims to half opacity while the popup shows, and the popup's dismiss listener restores
 * it.
 */
package com.rennelio.view.activity;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.adapter.viewpager.MainViewPageAdapter;
import com.rennelio.databinding.ConsumptionBinding;
import com.rennelio.databinding.ViewConsumptionBinding;
import com.rennelio.entity.event.ConsumptionTypeEvent;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.fragment.FragmentConsumption24;

import org.greenrobot.eventbus.EventBus;

public class MyConsumptionActivity extends BaseActivity {
    /**
     * Current filter, "1" to "5"; being static it is shared by every instance and keeps its value
     * after this screen closes, so a later open starts with the last choice.
     */
    public static String TYPE = "1";

    private ConsumptionBinding binding;
    private ViewConsumptionBinding popuBinding;
    private PopupWindow popupWindow;
    /**
     * Tick icons in the same order as linear1 to linear5, so index equals filter value minus 1.
     */
    private ImageView[] imageViews;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_consumption);
        initTitle();
        initPopu();
        initpage();
    }

    private void initTitle() {
        binding.titleBar.setCenterText("消费记录");
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView view = new TextView(this);
        view.setText("筛选");
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // An 8 dp right margin, converted to pixels for the layout params.
        p.rightMargin = DisplayUtils.dp2px(8.0F);
        view.setLayoutParams(p);
        view.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_dark));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens only when the popup is not already showing, then dims the window to alpha
                // 0.5 until onDismiss restores it.
                if (popupWindow == null || !popupWindow.isShowing()) {
                    popupWindow.showAsDropDown(v);
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.alpha = 0.5f;
                    getWindow().setAttributes(lp);
                }
            }
        });
        // Clears the title bar's right side before adding the filter text, leaving that text as
        // its only content.
        binding.titleBar.removeRight();
        binding.titleBar.addViewToRight(view);
    }

    private void initPopu() {
        View view = View.inflate(context, R.layout.view_consumption, null);
        popuBinding=DataBindingUtil.bind(view);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside touch, focus and a non-null background together let a tap outside or Back close
        // the popup, which fires the dismiss listener.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Undoes the 0.5 dimming set when the popup opened.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

        imageViews = new ImageView[]{popuBinding.icon1, popuBinding.icon2, popuBinding.icon3, popuBinding.icon4, popuBinding.icon5};

        popuBinding.linear1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the filter already chosen does nothing and posts no event; the popup
                // stays open in both cases.
                if (!TYPE.equals("1")) {
                    TYPE = "1";
                    setTYPE(0);
                }
            }
        });
        popuBinding.linear2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TYPE.equals("2")) {
                    TYPE = "2";
                    setTYPE(1);
                }
            }
        });
        popuBinding.linear3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TYPE.equals("3")) {
                    TYPE = "3";
                    setTYPE(2);
                }
            }
        });
        popuBinding.linear4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TYPE.equals("4")) {
                    TYPE = "4";
                    setTYPE(3);
                }
            }
        });
        popuBinding.linear5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TYPE.equals("5")) {
                    TYPE = "5";
                    setTYPE(4);
                }
            }
        });
    }

    /**
     * Takes a zero-based index in 0 to 4: hides all five ticks, shows the chosen one, and posts
     * that index plus 1; e.g. index 2 sends "3", matching the TYPE the caller just set.
     */
    private void setTYPE(int location) {
        for (int i = 0; i < imageViews.length; i++) {
            imageViews[i].setVisibility(View.GONE);
        }
        imageViews[location].setVisibility(View.VISIBLE);

        ConsumptionTypeEvent event = new ConsumptionTypeEvent();
        event.setTyep((location + 1) + "");
        // Posted on the default bus, so whatever is registered there for this event receives the
        // new value.
        EventBus.getDefault().post(event);
    }

    private void initpage() {
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // The strip is hidden because the pager holds only one page.
        binding.tabLayout.setVisibility(View.GONE);
        binding.viewPager.setAdapter(new MainViewPageAdapter(getSupportFragmentManager(),
                new Fragment[]{new FragmentConsumption24()}));
    }
}
