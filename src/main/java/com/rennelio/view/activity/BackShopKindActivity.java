/*
 * Lets the user pick one of two withdrawal types. It marks the type passed in the "type" extra,
 * and tapping a row sends "1" or "2" back with result code 1 and closes the screen.
 */
package com.rennelio.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.rennelio.R;
import com.rennelio.databinding.ActivityBackshopkindBinding;
import com.rennelio.view.base.BaseActivity;

public class BackShopKindActivity extends BaseActivity {

    private ActivityBackshopkindBinding binding;
    private String types = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_backshopkind);
        // The caller must pass a "type" string extra; the equals check in initClick depends on it.
        types = getIntent().getExtras().getString("type");
        initTitleBar();
        initClick();

    }

    private void initTitleBar() {
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleBar.setCenterText("提现类型");
    }

    private void initClick() {

        // Only "1" marks the first option; any other value marks the second.
        if (types.equals("1")){
            binding.ivPutong.setVisibility(View.VISIBLE);
            binding.ivJiangli.setVisibility(View.GONE);
        }else {
            binding.ivPutong.setVisibility(View.GONE);
            binding.ivJiangli.setVisibility(View.VISIBLE);
        }

        binding.rlPutongSeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.ivPutong.setVisibility(View.VISIBLE);
                binding.ivJiangli.setVisibility(View.GONE);
                Intent intent = new Intent();
                intent.putExtra("type", "1");
                // Result code 1 is the value the caller checks for, not RESULT_OK; the icon change
                // just above is visible only until finish runs.
                setResult(1,intent);
                finish();
            }
        });

        binding.rlJiangliSeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.ivPutong.setVisibility(View.GONE);
                binding.ivJiangli.setVisibility(View.VISIBLE);
                Intent intent = new Intent();
                intent.putExtra("type", "2");
                setResult(1,intent);
                finish();
            }
        });
    }
}
