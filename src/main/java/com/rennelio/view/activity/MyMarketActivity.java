/*
 * Shows two market tabs, each backed by a fragment in a ViewPager, with a help icon that opens a
 * one-button message dialog. Both fragments get the same Handler, and any message sent to it
 * starts a request for external storage read and write permissions under request code 8.
 */
package com.rennelio.view.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;

import com.rennelio.R;
import com.rennelio.adapter.viewpager.MainViewPageAdapter;
import com.rennelio.databinding.MyMarketBinding;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.dialog.DialogDefault;
import com.rennelio.view.dialog.DialogShare;
import com.rennelio.view.fragment.FragmentMyMarket;
import com.rennelio.view.fragment.FragmentPotentialMarket;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public class MyMarketActivity extends BaseActivity {
    private MyMarketBinding binding;
    /**
     * Index order matches tabs: index 0 is the potential-market fragment and index 1 is the
     * own-market fragment.
     */
    Fragment fragments[];
    private String[] tabs = new String[]{"潜在市场","第一市场"};
    private DialogShare.Builder builder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_my_market);
        initView();
    }

    private void initView() {
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.titleBar.setCenterText("一分购");

        binding.ivHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows a single centred button whose only action is to dismiss the dialog.
                new DialogDefault.Builder(MyMarketActivity.this).setMessage("我的市场不包含潜在市场人数").setCenterButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
            }
        });

        initFragment();
    }

    /*设置fragment*/
    private void initFragment() {
        // Each fragment gets the handler before it goes into the pager, so it can ask for
        // permissions from its first use.
        fragments = new Fragment[2];
        FragmentPotentialMarket fragmentPotentialMarket = new FragmentPotentialMarket();
        fragmentPotentialMarket.setHandler(handler);
        fragments[0] = fragmentPotentialMarket;
        FragmentMyMarket fragmentMyMarket = new FragmentMyMarket();
        fragmentMyMarket.setHandler(handler);
        fragments[1] = fragmentMyMarket;

        for (int i = 0; i < tabs.length; i++) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tabs[i]));
        }
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // The adapter gets the same fragment and title arrays, so page and tab indexes line up.
        binding.viewPager.setAdapter(new MainViewPageAdapter(getSupportFragmentManager(), fragments, tabs));
        // Page 0, the potential-market fragment, is shown first.
        binding.viewPager.setCurrentItem(0);

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab moves the pager to the page with the same index.
                binding.viewPager.setCurrentItem(tab.getPosition());
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) { }
            @Override
            public void onTabReselected(TabLayout.Tab tab) { }
        });
    }

    /**
     * Created on the main thread while the activity is built, so handleMessage runs there. The
     * message contents are never read: any message starts the request.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            PermissionGen.with(MyMarketActivity.this)
                    .addRequestCode(8)
                    .permissions(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    .request();
        }
    };

    /**
     * PermissionGen calls the method annotated with a matching request code once the storage
     * permissions are granted.
     */
    @PermissionSuccess(requestCode = 8)
    private void PermissionSuccess_LOCATION() {
    }

    @PermissionFail(requestCode = 8)
    private void PermissionFail_LOCATION() {
    }

}
