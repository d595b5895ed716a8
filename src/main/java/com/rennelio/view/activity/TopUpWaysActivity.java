/*
 * Shows the top-up layout under a title bar labelled 充值, whose left button closes the screen.
 */
package com.rennelio.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.rennelio.R;
import com.rennelio.databinding.ActivityTopupwaysBinding;
import com.rennelio.view.base.BaseActivity;

public class TopUpWaysActivity extends BaseActivity{

    private ActivityTopupwaysBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_topupways);

        initTitleBar();
    }
    //初始化titleBar
    private void initTitleBar() {
        // The left title-bar button finishes the activity and returns to whichever screen started
        // it.
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleBar.setCenterText("充值");
    }
}
