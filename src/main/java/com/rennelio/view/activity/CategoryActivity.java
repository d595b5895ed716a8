/*
 * Hosts the category browser. onCreate binds the layout and places a FragmenCategory in the
 * tabcontent container under the "category" tag. If the fragment manager already holds that
 * fragment, as after recreation, it is shown instead of added. The back button finishes the
 * activity.
 */
package com.rennelio.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.rennelio.R;
import com.rennelio.databinding.ActivityCategoryBinding;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.fragment.FragmenCategory;

/**
 * 所有分类
 */

public class CategoryActivity extends BaseActivity {

    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;

    private ActivityCategoryBinding binding;

    /**
     * This tag finds the fragment again after the activity is recreated, so a second copy is not
     * added.
     */
    private String tag="category";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding= DataBindingUtil.setContentView(context,R.layout.activity_category);

        mFragmentManager = getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();
        Fragment fragment = mFragmentManager.findFragmentByTag(tag);
        if (fragment != null){
            mFragmentTransaction.show(fragment);
        }else {
            // setStatusFalse returns the fragment itself, since its result is what gets added.
            mFragmentTransaction.add(R.id.tabcontent,new FragmenCategory().setStatusFalse(),tag);
        }
        Fragment hidingFragment= mFragmentManager.findFragmentByTag(tag);
        if (hidingFragment != null && hidingFragment != fragment){
            mFragmentTransaction.hide(hidingFragment);
        }
        // commit schedules the transaction, so the fragment is attached on a later pass of the
        // main thread, not inside this call.
        mFragmentTransaction.commit();

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }
}
