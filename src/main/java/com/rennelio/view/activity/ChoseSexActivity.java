/*
 * Lets the user pick one of three sex values, marks the current choice with an image and sends the
 * choice to the server at once. The starting value comes from the "sex" extra of the launching
 * intent. Each row tap overwrites the sex field, switches which of the three marks is visible and
 * posts the field through initSubmitData. The screen closes only after the server accepts the
 * change, so an error leaves it open for another try.
 */
package com.rennelio.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.ActivityChosesexBinding;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public class ChoseSexActivity extends BaseActivity {
    private ActivityChosesexBinding binding;
    /**
     * Current selection; holds one of the three literal strings compared in onCreate and set by
     * the row listeners, and is the exact value sent as the "sex" parameter.
     */
    private String sex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chosesex);
        Bundle bundle = getIntent().getExtras();
        sex = bundle.getString("sex");
        // An empty or unmatched extra leaves all three marks in their layout state, so no row
        // appears selected.
        if (!TextUtils.isEmpty(sex)) {
            if (sex.equals("男")) {
                binding.imgMen.setVisibility(View.VISIBLE);
                binding.imgWomen.setVisibility(View.GONE);
                binding.imgMi.setVisibility(View.GONE);
            } else if (sex.equals("女")) {
                binding.imgMen.setVisibility(View.GONE);
                binding.imgWomen.setVisibility(View.VISIBLE);
                binding.imgMi.setVisibility(View.GONE);
            } else if (sex.equals("保密")) {
                binding.imgMen.setVisibility(View.GONE);
                binding.imgWomen.setVisibility(View.GONE);
                binding.imgMi.setVisibility(View.VISIBLE);
            }
        }
        initBar();
        initvClick();
    }

    private void initBar() {
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChoseSexActivity.this.finish();
            }
        });
        binding.titleBar.setCenterText("性别");
    }

    /**
     * Each listener updates the marks before posting, so the new selection shows while the request
     * is pending and stays shown if it fails.
     */
    private void initvClick() {
        //choose sex
        binding.rlMen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sex = "男";
                binding.imgMen.setVisibility(View.VISIBLE);
                binding.imgWomen.setVisibility(View.GONE);
                binding.imgMi.setVisibility(View.GONE);
                initSubmitData();
            }
        });
        binding.rlWomen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sex = "女";
                binding.imgMen.setVisibility(View.GONE);
                binding.imgWomen.setVisibility(View.VISIBLE);
                binding.imgMi.setVisibility(View.GONE);
                initSubmitData();
            }
        });
        binding.rlMi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sex = "保密";
                binding.imgMen.setVisibility(View.GONE);
                binding.imgWomen.setVisibility(View.GONE);
                binding.imgMi.setVisibility(View.VISIBLE);
                initSubmitData();
            }
        });
    }

    /**
     * Posts a single "sex" entry; on success it shows a toast and finishes, on error it only shows
     * the message.
     */
    private void initSubmitData() {
        Map<String, String> map = new HashMap<>();
        map.put("sex", sex);
        HttpPost(ApiUrls.meSetXingb, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String data, String json, int resultCode) {
                Toast("设置成功!");
                finish();
            }

            @Override
            public void onError(String message, String json) {
                Toast(message);
            }
        });
    }
}
