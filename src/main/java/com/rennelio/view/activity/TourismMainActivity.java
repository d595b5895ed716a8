/*
 * Runs a two-tab tourism screen whose pages are fragments in a view pager, with an icon-and-text
 * tab row. onCreate binds the layout, requests permissions, builds the tab arrays, attaches the
 * pager and wires the tab clicks, in that order. setMainPage is the one place that moves the pager
 * and recolours the tabs. The position it keeps is saved in onSaveInstanceState and restored after
 * the pager is laid out.
 */
package com.rennelio.view.activity;

import android.Manifest;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.adapter.viewpager.MainViewPageAdapter;
import com.rennelio.databinding.ActivityTourismBinding;
import com.rennelio.tool.DoubleClickTouchListener;
import com.rennelio.tool.util.UserSession;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.fragment.FragmentTourismOrder;
import com.rennelio.view.fragment.FragmentTourismTicket;

import kr.co.namee.permissiongen.PermissionGen;

public class TourismMainActivity extends BaseActivity {

    /**
     * Set in both onCreate and onResume, so it points at the instance most recently created or
     * resumed.
     */
    private static TourismMainActivity instance;
    public ActivityTourismBinding binding;

    private int[] imageRes, imageResChecked;
    private Fragment[] tabFragments;
    private TextView[] tabTexts;
    private ImageView[] tabImages;
    private int position = 0;//0主页,1订单

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tourism);

        // initView must run before initPager, because the adapter is built from the tabFragments
        // array that initView fills.
        initSet();
        initView();
        initPager();
        initClick();

        //加载完成后恢复到之前显示的页面
        if (savedInstanceState != null) {
            // Posting defers the switch until the pager has been attached and laid out. The value
            // read is the one written by onSaveInstanceState.
            binding.viewpager.post(new Runnable() {
                @Override
                public void run() {
                    setMainPage(savedInstanceState.getInt("position"));
                }
            });
        }
    }

    public static TourismMainActivity getInstance() {
        return instance;
    }

    private void closeKeyboard() {
        View view = getWindow().peekDecorView();
        if (null != view) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        closeKeyboard();

        instance = this;
        /**
         * 清除登录信息
         */
        if (!UserSession.checkLogin(context, false)) {
            UserSession.setToken("");
        }
    }

    //保存当前fragment的位置
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("position", position);
    }

    private void initSet() {
        // Request code 5 tags this permission request so its result can be matched.
        PermissionGen.with(this).addRequestCode(5).permissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE).request();
    }

    private void initView() {

        // These arrays are indexed in parallel: index 0 is the main tab and index 1 the order tab,
        // matching the pager's page order.
        tabFragments = new Fragment[]{
                new FragmentTourismTicket(),
                new FragmentTourismOrder()};

        tabImages = new ImageView[]{binding.ivMain, binding.ivOrder};
        tabTexts = new TextView[]{binding.tvMain, binding.tvOrder};

        imageRes = new int[]{R.mipmap.travel_tab_a, R.mipmap.travel_tab_b};

        imageResChecked = new int[]{R.mipmap.travel_tab_aa, R.mipmap.travel_tab_bb};

    }

    private void initPager() {
        binding.viewpager.setNoScroll(true);
        binding.viewpager.setAdapter(new MainViewPageAdapter(getSupportFragmentManager(), tabFragments));
    }

    private void initClick() {
        binding.reOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setMainPage(1);
            }
        });

        // A single tap on the main tab returns to page 0. The double-tap callback is empty, so
        // double taps change nothing.
        binding.reMain.setOnTouchListener(new DoubleClickTouchListener(new DoubleClickTouchListener.DoubleClickCallback() {
            @Override
            public void onDoubleClick() {
            }

            @Override
            public void onClick() {
                setMainPage(0);
            }
        }));

    }

    /**
     * Returns at once if index equals the current position, so repeated taps do nothing. Otherwise
     * it switches pages with smooth scrolling off and walks both tabs: the chosen one gets its
     * checked icon and colour, the other its plain icon and colour. For example, index 1 checks
     * the order tab and resets the main tab. The loop bound 2 is the tab count, so index must be 0
     * or 1.
     */
    public void setMainPage(int index) {

        if (position != index) {
            position = index;
            binding.viewpager.setCurrentItem(index, false);

            for (int i = 0; i < 2; i++) {
                if (i == index) {
                    tabImages[index].setImageResource(imageResChecked[index]);
                    tabTexts[index].setTextColor(Color.parseColor("#FF2742"));
                } else {
                    tabImages[i].setImageResource(imageRes[i]);
                    tabTexts[i].setTextColor(Color.parseColor("#888888"));
                }
            }
        }

    }


}
