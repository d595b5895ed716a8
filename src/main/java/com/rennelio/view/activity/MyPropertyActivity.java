/*
 * Shows the user's total assets split into two parts, using the "all" and "yue" string extras from
 * the starting intent. The first part is not passed in; it is worked out as the total minus "yue".
 * Each amount is written with two decimals, and the two rows open the card screen and the balance
 * screen.
 */
package com.rennelio.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.rennelio.R;
import com.rennelio.databinding.MyPropertyBinding;
import com.rennelio.view.base.BaseActivity;

import java.text.DecimalFormat;

//总资产
public class MyPropertyActivity extends BaseActivity {
    private MyPropertyBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_my_property);
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleBar.setCenterText("总资产");

        // Both extras must hold numeric strings, because Double.parseDouble throws on null or on
        // text that is not a number.
        double all = Double.parseDouble(getIntent().getStringExtra("all"));
        double second = Double.parseDouble(getIntent().getStringExtra("yue"));
        // For example, all "100.5" and yue "40.25" give a first part of 60.25.
        double first = (all - second);

        // The "#.00" pattern drops the integer digit when it is zero, so 0 formats as ".00" and
        // 0.5 as ".50".
        DecimalFormat fnum = new DecimalFormat("#.00");

        // An exact zero is written out as "0.00" rather than the ".00" the pattern would give.
        if (Double.parseDouble("" + all) == 0) {
            binding.tvAll.setText("0.00");
        } else {
            binding.tvAll.setText(fnum.format(Double.parseDouble("" + all)));
        }

        if (Double.parseDouble("" + first) == 0) {
            binding.tvFirst.setText("0.00");
        } else {
            binding.tvFirst.setText(fnum.format(Double.parseDouble("" + first)));
        }

        if (Double.parseDouble("" + second) == 0) {
            binding.tvSecond.setText("0.00");
        } else {
            binding.tvSecond.setText(fnum.format(Double.parseDouble("" + second)));
        }

        // This adds back the integer zero the pattern leaves out, for values below one: ".50" has
        // three characters, so it becomes "0.50".
        if (binding.tvAll.length() < 4) {
            binding.tvAll.setText("0" + binding.tvAll.getText());
        }
        if (binding.tvFirst.length() < 4) {
            binding.tvFirst.setText("0" + binding.tvFirst.getText());
        }
        if (binding.tvSecond.length() < 4) {
            binding.tvSecond.setText("0" + binding.tvSecond.getText());
        }

        // These row clicks open other screens without closing this one, so back returns here.
        binding.rlCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(ECardActivity.class);
            }
        });
        binding.rlBalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(YUeActivity.class);
            }
        });
    }
}
