/*
 * Hosts two bill tabs, billed and unbilled, in a ViewPager. initView builds the fragment list,
 * installs pagerAdapter and links the tab bar to the pager. The adapter looks up both fragments
 * and titles by position, so the two must keep the same order and length.
 */
package com.rennelio.view.activity.ByStages;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;

import com.rennelio.R;
import com.rennelio.databinding.MyBillBinding;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.base.BaseFragment;
import com.rennelio.view.fragment.FragmentBilling;
import com.rennelio.view.fragment.FragmentNoBill;

import java.util.ArrayList;
import java.util.List;

public class MyBillActivity extends BaseActivity {

    private MyBillBinding binding;
    /**
     * Index 0 holds FragmentBilling and index 1 holds FragmentNoBill, matching the order of
     * titles.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    private final String[] titles = {"已出账", "未出账"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_bill);
        initTitle();
        initView();
        initListener();
    }

    private void initTitle() {
        binding.titleBar.setCenterText("我的账单");
    }

    private void initView() {
        fragments.add(new FragmentBilling());
        fragments.add(new FragmentNoBill());
        binding.viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager below rebuilds the tabs from the adapter's getPageTitle, so these
        // manually added tabs are replaced; the visible labels come from titles through the
        // adapter.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(titles[0]));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(titles[1]));
        binding.tabLayout.setupWithViewPager(binding.viewPager);

    }

    private void initListener() {
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Returns the pre-built fragment instances instead of creating new ones;
     * FragmentStatePagerAdapter may save and destroy their state as pages move out of range.
     */
    private FragmentStatePagerAdapter pagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    };
}
