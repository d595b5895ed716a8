/*
 * Confirms that a payment succeeded. btn1 opens PayForLifeRecordsActivity and closes this screen,
 * while btn2 and the title bar's back button only close it.
 */
package com.rennelio.view.activity.PayForLife;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.rennelio.R;
import com.rennelio.databinding.PayForLifeSuccessBinding;
import com.rennelio.view.base.BaseActivity;

public class SuccessActivity extends BaseActivity {

    private PayForLifeSuccessBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_pay_for_life_success);
        binding.titleBar.setCenterText("生活缴费");
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity((PayForLifeRecordsActivity.class));
                // Finishing after starting the records screen means Back from the records returns
                // past this screen rather than to it.
                finish();
            }
        });
        binding.btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
