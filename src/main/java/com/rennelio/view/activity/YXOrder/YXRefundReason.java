/*
 * Lets the user pick one of the two refund reasons in the layout and returns it to the caller. The
 * checkbox whose label equals the "info" extra starts out checked. Tapping a row puts that row's
 * label text in the "yy" extra, sets result code 0 and closes the screen.
 */
package com.rennelio.view.activity.YXOrder;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.rennelio.R;
import com.rennelio.databinding.ReasonBinding;
import com.rennelio.view.base.BaseActivity;

public class YXRefundReason extends BaseActivity {
    private ReasonBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_yx_reason);
        binding.titleBar.setCenterText("退款原因");
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The label text is compared with the "info" extra; if neither label matches, both
        // checkboxes keep their layout defaults.
        if (binding.tv1.getText().equals(getIntent().getStringExtra("info"))) {
            binding.cb1.setChecked(true);
            binding.cb2.setChecked(false);
        }
        if (binding.tv2.getText().equals(getIntent().getStringExtra("info"))) {
            binding.cb1.setChecked(false);
            binding.cb2.setChecked(true);
        }

        binding.rel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("yy", binding.tv1.getText());
                // The result code is 0, so the caller has to accept code 0 to read the "yy" extra.
                setResult(0, intent);
                finish();
            }
        });
        binding.rel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("yy", binding.tv2.getText());
                setResult(0, intent);
                finish();
            }
        });
    }
}
