/*
 * Request detail screen with two actions: return to the home screen after calling finishAll on the
 * application instance, or open the refund details for the id extra this screen received.
 */
package com.rennelio.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.rennelio.MyApplication;
import com.rennelio.R;
import com.rennelio.databinding.ActivityApplydetailBinding;
import com.rennelio.view.base.BaseActivity;

/**
 * 申请详情界面
 */
public class ApplyDetailActivty extends BaseActivity {
    private ActivityApplydetailBinding binding;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_applydetail);
        initTitleBar();
        initClick();




    }


    private void initTitleBar() {
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.titleBar.setCenterText("申请详情");


    }
    private void initClick() {
        binding.btnBackStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //退货返回直接回到首页
                MyApplication.getInstance().finishAll();
                // Opens the home screen after finishAll, and finish closes this screen as well.
                StartActivity(HomeMainAcitivty.class);
                finish();
            }
        });

        binding.btnSeeDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards the id extra unchanged; getExtras is read directly, so this screen must
                // be started with an id.
                StartActivity(RefundDetailsActivity.class, "id", getIntent().getExtras().getString("id"));
                finish();
            }
        });

    }
}
