/*
 * Shows a day's encouragement reward screen: onCreate binds the layout, makes the title bar's left
 * button close the screen, then fills the views from the intent extras "today", "todayencourage"
 * and "todaytree", splitting "today" into whole and fractional digit fields.
 */
package com.rennelio.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.rennelio.R;
import com.rennelio.databinding.ActivityTodayencourageBinding;
import com.rennelio.view.base.BaseActivity;

import java.math.BigDecimal;

public class TodayEncourageActivity extends BaseActivity {


    private ActivityTodayencourageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_todayencourage);
        initTitleBar();
        initView();
    }

    private void initTitleBar() {
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleBar.setCenterText("鼓励金");
    }

    private void initView() {
        binding.tvLeft.getPaint().setFakeBoldText(true);
        binding.tvRight.getPaint().setFakeBoldText(true);
        // For example, "3.25" becomes BigDecimal 3.25 with intValue 3, and the difference 0.25
        // prints as "0.25", so substring(2) gives "25" and the fields read 3 and 25; a value
        // without a dot is shown as-is beside "00".
        if(getIntent().getExtras().get("today").toString().contains(".")){
            BigDecimal bigDecimal =    new BigDecimal(getIntent().getExtras().get("today").toString());
            String day2 = bigDecimal.subtract(new BigDecimal(Integer.toString(bigDecimal.intValue()))).toString();
            binding.tvDaynum.setText("" + bigDecimal.intValue());
            binding.tvDaynum2.setText(day2.substring(2));
        }else {
            binding.tvDaynum.setText("" + getIntent().getExtras().get("today").toString());
            binding.tvDaynum2.setText("00");
        }

        // A value of "0" is padded to two decimals; any other string is shown unchanged.
        if(getIntent().getExtras().getString("todayencourage").equals("0")){
            binding.tvEncount.setText("0.00");
        }else {
            binding.tvEncount.setText(getIntent().getExtras().getString("todayencourage"));
        }

        // Two leading spaces pad the tree count.
        binding.tvTreecount.setText("  "+getIntent().getExtras().getString("todaytree"));
    }

}
