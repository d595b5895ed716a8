/*
 * Hosts a single shop fragment under the tag shop in the tabcontent container, with a back icon
 * that closes the screen. onCreate first looks the tag up. If the fragment manager already holds
 * such a fragment, for example one restored after the activity is recreated, it is shown.
 * Otherwise a new one is added, so a second copy is never stacked.
 */
package com.rennelio.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.rennelio.R;
import com.rennelio.databinding.ShopBinding;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.fragment.FragmentShop;

public class ShopActivity extends BaseActivity {
    private ShopBinding binding;
    /**
     * The tag is the only key used to find the fragment again, so the lookup and the add must use
     * the same value.
     */
    private String tag = "shop";
    private FragmentTransaction mFragmentTransaction;
    private FragmentManager mFragmentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_shop);
        mFragmentManager = getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();
        Fragment fragment = mFragmentManager.findFragmentByTag(tag);
        if (fragment == null) {
            mFragmentTransaction.add(R.id.tabcontent, new FragmentShop().setStatusFalse(), tag);
        } else {
            mFragmentTransaction.show(fragment);
        }
        Fragment hindingFragment = mFragmentManager.findFragmentByTag(tag);
        if (hindingFragment != null && hindingFragment != fragment) {
            mFragmentTransaction.hide(hindingFragment);
        }
        // The add or show takes effect only when the committed transaction runs on the main
        // thread, not at this call.
        mFragmentTransaction.commit();


        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

}
