package com.rennelio.view.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.rennelio.R;
import com.rennelio.adapter.viewpager.MainViewPageAdapter;
import com.rennelio.databinding.ActivityMainBinding;
import com.rennelio.tool.util.LocationHelper;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.fragment.FragmenCategory;
import com.rennelio.view.fragment.FragmentForest;
import com.rennelio.view.fragment.FragmentMain3;
import com.rennelio.view.fragment.FragmentMy;
import com.rennelio.view.fragment.FragmentShop;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

/**
 * The home shell: five bottom tabs (home, category, forest, cart, my) in one pager. It is started
 * single-task, so a caller that starts it and then calls setMainPage reaches the running one.
 */
public class HomeMainAcitivty extends BaseActivity {

    private static HomeMainAcitivty instance;
    public ActivityMainBinding binding;
    /**
     * True when the window draws under a translucent status bar; the tab fragments then add a
     * status-bar-high spacer.
     */
    public boolean isStatus = false;
    /**
     * Quantity in the cart, shown on the cart tab (capped at 99).
     */
    public int shopNum = 0;

    private Fragment[] tabFragments;
    private ImageView[] tabImages;
    private TextView[] tabTexts;
    private int[] imageRes;
    private int[] imageResChecked;

    private int position = -1;//底部标签的下标

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        //透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            isStatus = true;
        }
        binding = DataBindingUtil.setContentView(context, R.layout.activity_main);
        initView();
        binding.viewPager.setNoScroll(true);
        binding.viewPager.setOffscreenPageLimit(tabFragments.length);
        binding.viewPager.setAdapter(new MainViewPageAdapter(getSupportFragmentManager(), tabFragments));
        setMainPage(savedInstanceState == null ? 0 : savedInstanceState.getInt("position"));
        //定位: the fix is kept where the screens read it (LocationHelper.getLatLng)
        LocationHelper.getInstance().setCallback(new LocationHelper.LocationCallback() {
            @Override
            public void onResponse(BDLocation location) {
                LocationHelper.getInstance().saveLocation(location.getLongitude() + "", location.getLatitude() + "");
            }
        });
        LocationHelper.getInstance().start();
    }

    public static HomeMainAcitivty getInstance() {
        return instance;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("position", position);
    }

    /**
     * The forest tab asks for the step sensor with this activity (request code 6).
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 6)
    private void PermissionSuccess_STEP() {
        StartActivity(StepActivity.class);
    }

    @PermissionFail(requestCode = 6)
    private void PermissionFail_STEP() {
        Toast("未获取计步权限");
    }

    public void setMainPage(int position) {
        if (this.position == position) {
            return;
        }
        this.position = position;
        binding.viewPager.setCurrentItem(position, false);
        for (int i = 0; i < tabFragments.length; i++) {
            tabImages[i].setImageResource(i == position ? imageResChecked[i] : imageRes[i]);
            tabTexts[i].setTextColor(Color.parseColor(i == position ? "#FF2742" : "#333333"));
        }
    }

    public void setShop(int num) {
        shopNum = Math.max(num, 0);
        binding.tvShopNum.setVisibility(shopNum > 0 ? View.VISIBLE : View.GONE);
        binding.tvShopNum.setText(shopNum > 99 ? "99" : shopNum + "");
    }

    public void addShop(int num) {
        setShop(shopNum + num);
    }

    public void delShop(int num) {
        setShop(shopNum - num);
    }

    private void initView() {
        tabFragments = new Fragment[]{new FragmentMain3(), new FragmenCategory(), new FragmentForest(), new FragmentShop(), new FragmentMy()};
        tabImages = new ImageView[]{binding.ivMain, binding.ivCategory, binding.ivForest, binding.ivShop, binding.ivMy};
        tabTexts = new TextView[]{binding.tvMain, binding.tvCategory, binding.tvForest, binding.tvShop, binding.tvMy};
        imageRes = new int[]{R.mipmap.home_tab_a, R.mipmap.home_tab_b, R.mipmap.home_tab_c, R.mipmap.home_tab_d, R.mipmap.home_tab_e};
        imageResChecked = new int[]{R.mipmap.home_tab_aa, R.mipmap.home_tab_bb, R.mipmap.home_tab_cc, R.mipmap.home_tab_dd, R.mipmap.home_tab_ee};
        View[] tabs = {binding.reMain, binding.reCategory, binding.reForest, binding.reShop, binding.reMy};
        for (int i = 0; i < tabs.length; i++) {
            final int page = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setMainPage(page);
                }
            });
        }
    }
}
