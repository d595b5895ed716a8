/*
 * Hosts five order tabs in a ViewPager, each backed by a FragmentOrder. Tabs 0 to 2 get types "1",
 * "2" and "3", tab 4 gets type "7", and tab 3 gets a fragment with no type set. Each tab uses a
 * custom title view. The selected tab's title is drawn orange and the rest dark. The "info" intent
 * extra, "1" to "5", picks the starting tab.
 */
package com.rennelio.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.adapter.viewpager.MainViewPageAdapter;
import com.rennelio.databinding.MyOrderBinding;
import com.rennelio.entity.event.OrderReadEvent;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.fragment.FragmentOrder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//我的订单界面
public class MyOrderActivity extends BaseActivity {
    private MyOrderBinding binding;
    /**
     * Index i holds the fragment for tab i; built in initPager and handed to the pager adapter.
     */
    private Fragment[] fragmentOrders = new FragmentOrder[5];
    private TextView[] titleTextViews = new TextView[5];
    /**
     * Sized four, one fewer than the tabs.
     */
    private TextView[] bageTextViews = new TextView[4];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_order);
        binding.titleBar.setCenterText("我的订单");
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.relAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(MyOrderAllActivity.class);
            }
        });
        initPager();
    }

    private void initPager() {
        // Fills indexes 0 to 3 with types "1", "2", "3" and "7", the last replacing what would
        // have been "4".
        for (int i = 1; i < 5; i++) {
            FragmentOrder fragmentOrder = new FragmentOrder();
            if (i == 4) {
                fragmentOrder.setType("" + 7);
            } else {
                fragmentOrder.setType("" + i);
            }
            fragmentOrders[i - 1] = fragmentOrder;
        }
        // Moves the type "7" fragment to the last tab and puts an untyped fragment on tab 3,
        // giving tab types 1, 2, 3, none, 7.
        fragmentOrders[4] = fragmentOrders[3]; //交换订单的位置
        fragmentOrders[3] = new FragmentOrder(); //第四页使用未设置类型的Fragment
        // With five pages and a limit of five, every page stays alive once created, so swiping
        // never rebuilds a fragment.
        binding.viewPager.setOffscreenPageLimit(5);//viewPager预加载页面的数量.预加载为该个数页面两边的页面
        binding.viewPager.setAdapter(new MainViewPageAdapter(getSupportFragmentManager(), fragmentOrders));
        binding.tabLayout.setupWithViewPager(binding.viewPager);


        //初始化绑定 TabLayout 的 textView 的引用
        for (int i = 0; i < 5; i++) {
            // getTabAt works here only because setupWithViewPager has already made one tab per
            // adapter page, five in all.
            binding.tabLayout.getTabAt(i).setCustomView(R.layout.view_pager_tab);
            TextView textView = (TextView)
                    binding.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_title);
            textView.setPadding(DisplayUtils.dp2px(7.0F),0, DisplayUtils.dp2px(7.0F),0);
            titleTextViews[i] = textView;
        }
        titleTextViews[0].setText("待付款");
        // The first tab starts orange because the pager opens on page 0; onPageSelected takes over
        // the coloring after that.
        titleTextViews[0].setTextColor(ContextCompat.getColor(context, R.color.app_color_orange));
        titleTextViews[1].setText("待发货");
        titleTextViews[2].setText("待收货");
        titleTextViews[3].setText("待评价");
        titleTextViews[4].setText("售后/退款");

        binding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);


        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                //循环重置TextView的颜色
                for (int i = 0; i < titleTextViews.length; i++) {
                    // Resets every title first so that only the newly selected one ends up orange.
                    titleTextViews[i].setTextColor(ContextCompat.getColor(context, R.color.app_color_text_dark));
                }
                //根据选中的Tab，显示对应TextView的颜色
                titleTextViews[position].setTextColor(ContextCompat.getColor(context, R.color.app_color_orange));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Each value "n" from "1" to "5" selects page n - 1; any other value, or no extra, leaves
        // the pager on page 0.
        if (getIntent().getStringExtra("info") != null) {
            if (getIntent().getStringExtra("info").equals("1")) {
                binding.viewPager.setCurrentItem(0);
            }
            if (getIntent().getStringExtra("info").equals("2")) {
                binding.viewPager.setCurrentItem(1);
            }
            if (getIntent().getStringExtra("info").equals("3")) {
                binding.viewPager.setCurrentItem(2);
            }
            if (getIntent().getStringExtra("info").equals("4")) {
                binding.viewPager.setCurrentItem(3);
            }
            if (getIntent().getStringExtra("info").equals("5")) {
                binding.viewPager.setCurrentItem(4);
            }
        }

    }

    /**
     * Receives OrderReadEvent on the main thread; the body does nothing with it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEvent(OrderReadEvent event) {
    }
}
