/*
 * Hosts a single fragment under the tag category in the tabcontent container, with a back icon
 * that closes the screen. If the fragment manager already holds a fragment with that tag, such as
 * one restored after the activity is recreated, it is shown instead of adding a second copy.
 * Otherwise a fresh fragment is added.
 */
package com.rennelio.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.rennelio.R;
import com.rennelio.databinding.ActivitySyjBinding;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.fragment.FragmentSyj;

public class SyjActivity extends BaseActivity {
    private ActivitySyjBinding binding;
    /**
     * The tag is the only key used to find the fragment again, so the lookup and the add must use
     * the same value.
     */
    private String tag = "category";
    private FragmentTransaction mFragmentTransaction;
    private FragmentManager mFragmentManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_syj);
        mFragmentManager = getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();
        Fragment fragment = mFragmentManager.findFragmentByTag(tag);
        if (fragment == null) {
            mFragmentTransaction.add(R.id.tabcontent, new FragmentSyj().setStatusFalse(), tag);
        } else {
            mFragmentTransaction.show(fragment);
        }
        Fragment hindingFragment = mFragmentManager.findFragmentByTag(tag);
        if(hindingFragment != null && hindingFragment != fragment){
            mFragmentTransaction.hide(hindingFragment);
        }
        // The add or show takes effect only when the committed transaction runs on the main
        // thread.
        mFragmentTransaction.commit();


        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }


}
