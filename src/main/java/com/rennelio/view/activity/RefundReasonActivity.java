/*
 * Lets the user pick one of eight preset refund reasons and submit it for the order id in the
 * intent. checkBoxes and textViews are parallel arrays, where index m in each refers to the same
 * row. Each row click calls check to tick only that row. The OK button finds the first ticked
 * index and passes it to refund, which sends that row's label text and, on success, posts an
 * OrderStatusEvent carrying the reason and closes the screen.
 */
package com.rennelio.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.RefundReasonBinding;
import com.rennelio.entity.event.OrderStatusEvent;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 申请退款
 */

public class RefundReasonActivity extends BaseActivity {
    private RefundReasonBinding binding;
    /**
     * check loops over textViews.length but indexes checkBoxes, so both arrays must hold the same
     * eight rows in the same order.
     */
    private CheckBox[] checkBoxes;
    private TextView[] textViews;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_refund_reason);
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleBar.setCenterText("申请退款");
        checkBoxes = new CheckBox[]{binding.checkBox1, binding.checkBox2, binding.checkBox3, binding.checkBox4,
                binding.checkBox5, binding.checkBox6, binding.checkBox7, binding.checkBox8};
        textViews = new TextView[]{binding.tv1, binding.tv2, binding.tv3, binding.tv4,
                binding.tv5, binding.tv6, binding.tv7, binding.tv8};
        // The whole row is clickable, and each row passes its zero-based index to check.
        binding.rel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check(0);
            }
        });

        binding.rel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check(1);
            }
        });

        binding.rel3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check(2);
            }
        });

        binding.rel4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check(3);
            }
        });

        binding.rel5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check(4);
            }
        });

        binding.rel6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check(5);
            }
        });

        binding.rel7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check(6);
            }
        });

        binding.rel8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check(7);
            }
        });

        binding.okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scans from index 0 and submits the lowest ticked row; if none is ticked, the
                // loop ends and the toast asks for a reason.
                for (int m = 0; m < checkBoxes.length; m++) {
                    if (checkBoxes[m].isChecked()) {
                        refund(m);
                        return;
                    }
                }
                Toast("请选择退款原因");
            }
        });
    }

    /**
     * position is final so the callback can read the same row's label after the request returns.
     */
    private void refund(final int position) {
        Map<String, String> params = new HashMap<>();
        params.put("id", getIntent().getStringExtra("id"));
        // The reason is sent as the row's displayed text, not as its index.
        params.put("refund_content", textViews[position].getText().toString());
        HttpPost(ApiUrls.norderRefundOrder, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String s, String s1, int i) {
                Toast("信息已提交成功");
                // Subscribers get this order id with status "7", plus the chosen reason as
                // content.
                OrderStatusEvent event = new OrderStatusEvent(getIntent().getStringExtra("id"), "7");
                event.setContent(textViews[position].getText().toString());
                EventBus.getDefault().post(event);
                finish();
            }

            @Override
            public void onError(String s, String s1) {
                Toast(s);
            }
        });
    }

    /**
     * Clears every box and then ticks box m; for example, check(2) leaves only checkBox3 ticked.
     */
    private void check(int m) {
        for (int n = 0; n < textViews.length; n++) {
            checkBoxes[n].setChecked(false);
        }
        checkBoxes[m].setChecked(true);
    }
}
