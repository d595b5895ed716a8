/*
 * Shows the review status of a submitted application, choosing texts, colours and icons from the
 * "type" extra. "2" shows the submission time, "3" shows a failure with the "info" reason and a
 * button back to UpImageActivity, and "4" shows a success with "end_time". On creation it posts
 * the String event "1", so that screens subscribed to it, such as CarBankActivity and
 * CarInfoActivity, finish. Any other type leaves the layout as inflated.
 */
package com.rennelio.view.activity.CarOwner;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.rennelio.R;
import com.rennelio.databinding.CarExamineBinding;
import com.rennelio.view.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

public class CarExamineActivity extends BaseActivity {
    private CarExamineBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.actitity_car_examine);
        // Posted before anything else, so the earlier form screens close as soon as this one
        // opens.
        EventBus.getDefault().post("1");
        binding.titleBar.setCenterText("审核");
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Posting the scroll delays it until the view has been laid out, so fullScroll reaches the
        // real bottom of the content.
        binding.scroll.post(new Runnable() {
            @Override
            public void run() {
                binding.scroll.fullScroll(View.FOCUS_DOWN);

            }
        });
        // The three checks are independent ifs, and any one type value matches at most one of
        // them.
        if (getIntent().getStringExtra("type").equals("2")) {
            binding.btn.setVisibility(View.GONE);
            binding.tv0.setText(getIntent().getStringExtra("time"));

            binding.tv1.setTextColor(Color.parseColor("#333333"));
            binding.tv11.setText(getIntent().getStringExtra("time"));

            // This state has no reason or end-time line.
            binding.tv22.setVisibility(View.GONE);
        }
        if (getIntent().getStringExtra("type").equals("3")) {
            binding.btn.setVisibility(View.VISIBLE);
            binding.tv0.setText(getIntent().getStringExtra("time"));
            binding.tv11.setText(getIntent().getStringExtra("time"));
            binding.tv11.setTextColor(Color.parseColor("#999999"));
            binding.iv1.setImageResource(R.mipmap.owner_w);
            binding.tv1.setTextColor(Color.parseColor("#999999"));
            binding.tv2.setText("审核失败");
            binding.tv2.setTextColor(Color.parseColor("#FF2742"));
            binding.tv22.setText(getIntent().getStringExtra("info"));
            binding.tv22.setTextColor(Color.parseColor("#333333"));
            binding.iv2.setImageResource(R.mipmap.owner_f);
            binding.btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Resubmission starts again from the image upload screen, and finish removes
                    // this status screen from the back stack.
                    StartActivity(UpImageActivity.class);
                    finish();
                }
            });
        }
        if (getIntent().getStringExtra("type").equals("4")) {
            binding.btn.setVisibility(View.GONE);
            binding.tv0.setText(getIntent().getStringExtra("time"));
            binding.tv11.setText(getIntent().getStringExtra("time"));
            binding.tv11.setTextColor(Color.parseColor("#999999"));
            binding.iv1.setImageResource(R.mipmap.owner_w);
            binding.tv1.setTextColor(Color.parseColor("#999999"));
            binding.tv2.setText("审核成功");
            binding.tv2.setTextColor(Color.parseColor("#FF2742"));
            // On success the second line shows the end_time extra instead of a failure reason.
            binding.tv22.setText(getIntent().getStringExtra("end_time"));
            binding.tv22.setTextColor(Color.parseColor("#333333"));
            binding.iv2.setImageResource(R.mipmap.owner_ss);
        }
    }
}
