/*
 * Lets the user pick an identity document type from a bottom wheel picker and shows the choice in
 * the form. initPapersType fills the nine options once in onCreate, before initClick wires the
 * listeners. The picker callback indexes into that same list, and the back control closes the
 * screen.
 */
package com.rennelio.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.rennelio.R;
import com.rennelio.databinding.AddFrequentTravelerBinding;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.custom.wheelView.Util;

import java.util.ArrayList;

public class AddFrequentTravelerActivity extends BaseActivity {

    private AddFrequentTravelerBinding binding;

    /**
     * Option labels shown by the wheel picker; their order defines the index the callback
     * receives.
     */
    private ArrayList<String> papersTypes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_frequent_traveler);
        initPapersType();
        initClick();
    }

    private void initPapersType() {
        papersTypes.add("身份证");
        papersTypes.add("护照");
        papersTypes.add("军官证");
        papersTypes.add("港澳通行证");
        papersTypes.add("台胞证");
        papersTypes.add("回乡证");
        papersTypes.add("户口簿");
        papersTypes.add("出生证明");
        papersTypes.add("台湾通行证");
    }

    private void initClick() {
        binding.titleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        binding.relPapersType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.alertBottomWheelOption(AddFrequentTravelerActivity.this, papersTypes, new Util.OnWheelViewClick() {
                    @Override
                    public void onClick(View view, int postion) {
                        // Switches the label to the dark text colour and shows the entry at the
                        // chosen index of papersTypes.
                        binding.tvPapersType.setTextColor(getResources().getColor(R.color.app_color_text_dark));
                        binding.tvPapersType.setText(papersTypes.get(postion));
                    }
                });
            }
        });
    }

}
