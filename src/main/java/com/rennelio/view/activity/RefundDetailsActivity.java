/*
 * Shows the status and details of one refund, and reloads them from the server each time the
 * screen resumes. onCreate only sets up the layout and title bar. onResume calls getData, which
 * posts the "id" intent extra, parses the reply with Gson into entity, and chooses the status
 * icon, label, reason text and retry button by comparing the status with the OrderStatus
 * constants. After that it fills in the fields shared by every status and wires a label that
 * copies the order number. On a failed refund, the button opens RefundReasonActivity with the same
 * id.
 */
package com.rennelio.view.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.api.OrderStatus;
import com.rennelio.databinding.RefundDetailsBinding;
import com.rennelio.entity.RefundEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * 退款详情
 */

public class RefundDetailsActivity extends BaseActivity {
    private RefundDetailsBinding binding;
    /**
     * Holds the reply from the most recent load; the copy listener reads it at click time, so it
     * always copies the latest order number.
     */
    private RefundEntity entity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_refund_details);
        binding.titleBar.setCenterText("退款详情");
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here rather than in onCreate means that coming back from RefundReasonActivity,
        // or from any other screen, shows the current status again.
        getData();
    }

    private void getData() {
        Map<String, String> params = new HashMap<>();
        // The intent extra named "id" is sent under the key order_detail_id.
        params.put("order_detail_id", getIntent().getStringExtra("id"));
        HttpPost(ApiUrls.norderRefundDetail, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String s, String results, int i) {
                entity = new Gson().fromJson(results, RefundEntity.class);
                // At most one branch matches; a status equal to none of the six constants leaves
                // the icon, label, reason and button as the layout or the previous load left them.
                if (entity.getResult().getStatus().equals(OrderStatus.REFUND_SUCCESS)) {
                    binding.ivStatus.setImageResource(R.mipmap.order_succeed);
                    binding.tvStatus.setText("退款成功");
                    binding.tvInfoTitle.setText("退货原因：");
                    // The "" + concatenation turns a null reason into the text "null" on screen
                    // instead of throwing.
                    binding.tvInfo.setText("" + entity.getResult().getRefund_content());
                    binding.refundButton.setVisibility(View.GONE);
                } else if (entity.getResult().getStatus().equals(OrderStatus.REFUND_FAILED)) {
                    binding.ivStatus.setImageResource(R.mipmap.order_failure);
                    binding.tvStatus.setText("退款失败");
                    binding.refundButton.setVisibility(View.VISIBLE);
                    binding.tvInfoTitle.setText("失败原因：");
                    binding.tvInfo.setText("" + entity.getResult().getTk_memo());
                    // The retry listener is attached only in this branch, and every other branch
                    // hides the button.
                    binding.refundButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            StartActivity(RefundReasonActivity.class, "id", getIntent().getStringExtra("id"));
                        }
                    });
                } else if (entity.getResult().getStatus().equals(OrderStatus.REFUNDING)) {
                    binding.ivStatus.setImageResource(R.mipmap.order_wait);
                    binding.tvStatus.setText("退款中");
                    binding.tvInfoTitle.setText("退货原因：");
                    binding.tvInfo.setText("" + entity.getResult().getRefund_content());
                    binding.refundButton.setVisibility(View.GONE);
                } else if (entity.getResult().getStatus().equals(OrderStatus.REFUND_AGREED)) {
                    binding.ivStatus.setImageResource(R.mipmap.order_wait);
                    // An agreed refund reads "同意退款" until a return express id is recorded, then
                    // "退款中"; both an empty id and the literal text "null" count as not recorded.
                    if ("null".equals(entity.getResult().getRefund_express_id())||
                            TextUtils.isEmpty(entity.getResult().getRefund_express_id())){
                        binding.tvStatus.setText("同意退款");
                    }else {
                        binding.tvStatus.setText("退款中");
                    }
                    binding.tvInfoTitle.setText("退货原因：");
                    binding.tvInfo.setText("" + entity.getResult().getRefund_content());
                    binding.refundButton.setVisibility(View.GONE);
                } else if (entity.getResult().getStatus().equals(OrderStatus.ARBITRATING)) {
                    binding.ivStatus.setImageResource(R.mipmap.order_wait);
                    binding.tvStatus.setText("仲裁中");
                    binding.tvInfoTitle.setText("退货原因：");
                    binding.tvInfo.setText("" + entity.getResult().getRefund_content());
                    binding.refundButton.setVisibility(View.GONE);
                } else if (entity.getResult().getStatus().equals(OrderStatus.ARBITRATION_FAILED)) {
                    binding.ivStatus.setImageResource(R.mipmap.order_wait);
                    binding.tvStatus.setText("仲裁失败");
                    binding.tvInfoTitle.setText("失败原因：");
                    // The arbitration failure reason comes from getYy_not_memo, while a refund
                    // failure uses getTk_memo.
                    binding.tvInfo.setText("" + entity.getResult().getYy_not_memo());
                    binding.refundButton.setVisibility(View.GONE);
                }
                // Concatenating with "" turns a null explanation into "null", so the comparison
                // catches both null and a literal "null" value and shows an empty text for either.
                binding.tvContent.setText((("" + entity.getResult().getRefund_shuoming()).equals("null") ? "" : entity.getResult().getRefund_shuoming()));
                binding.tvId.setText("" + entity.getResult().getOrder_number());
                // A refund_type of "1" shows "退款"; any other value, including null (which becomes
                // "null"), shows "退货退款".
                binding.tvType.setText((("" + entity.getResult().getRefund_type()).equals("1") ? "退款" : "退货退款"));
                binding.tvPrice.setText("￥ " + entity.getResult().getRefund_money());
                binding.tvTime.setText("" + entity.getResult().getRefund_time());
                // The copy label is made visible only once a reply has been parsed.
                binding.tvFuzhi.setVisibility(View.VISIBLE);
                binding.tvFuzhi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData mClipData = ClipData.newPlainText("text", "" + entity.getResult().getOrder_number());
                        cm.setPrimaryClip(mClipData);

                        Toast("订单编号已复制");
                    }
                });
            }

            @Override
            public void onError(String s, String s1) {
                // On error only the message is toasted; the views keep whatever the previous load
                // or the layout set.
                Toast(s);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
