/*
 * Shows refund details for an order item whose id arrives as the "id" extra. It posts that id to
 * norderSupplierRefundDetail and parses the reply with Gson into GYSRefundEntity. It then fills in
 * the order number and the supplier's recipient name, phone, two address lines, zip code and
 * express company. A label counts the days left down from seven. A request error toasts and closes
 * the screen.
 */
package com.rennelio.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.ActivityGysRefundBinding;
import com.rennelio.entity.GYSRefundEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class GYSRefundActivity extends BaseActivity {
    private ActivityGysRefundBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_gys_refund);
        binding.titleBar.setCenterText("退款详情");
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        Map<String, String> params = new HashMap<>();
        // The same "id" extra is passed on to RefundExpressActivity when the user confirms.
        params.put("order_detail_id", getIntent().getStringExtra("id"));
        HttpPost(ApiUrls.norderSupplierRefundDetail, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String result, String originResponse, int code) {
                // The response body is parsed from the second callback string (originResponse), not from
                // result.
                GYSRefundEntity entity = new Gson().fromJson(originResponse, GYSRefundEntity.class);
                binding.tvOrderNum.setText(entity.getResult().getOrder_number());
                binding.tvRefundName.setText(entity.getResult().getRefund_info().getSupplier_sjr_name());
                binding.tvPhone.setText(entity.getResult().getRefund_info().getSupplier_sjr_mobile());
                binding.tvAddress1.setText(entity.getResult().getRefund_info().getSupplier_address());
                binding.tvAddress2.setText(entity.getResult().getRefund_info().getSupplier_detail_address());
                binding.tvZip.setText(entity.getResult().getRefund_info().getSupplier_zipcode());
                binding.tvRefundCom.setText(entity.getResult().getRefund_info().getSupplier_express_com());
                try {
                    // Days left is seven minus the returned time, so 3 shows "剩余4天". A time of 9
                    // gives -2, which is shown as 0. Any exception while reading the time also
                    // falls through to the zero display.
                    int days = 7 - entity.getResult().getRefund_info().getTime();
                    if (days >= 0) {
                        binding.tvDay.setText("剩余" + days + "天");
                    } else {
                        binding.tvDay.setText("剩余0天");

                    }
                } catch (Exception e) {
                    binding.tvDay.setText("剩余0天");

                }
                // The confirm listener is set only after a successful response, so taps before the
                // data arrives do nothing. Confirming opens RefundExpressActivity with the id and
                // closes this screen.
                binding.tvSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        StartActivity(RefundExpressActivity.class, "id", getIntent().getStringExtra("id"));
                        finish();
                    }
                });
            }

            @Override
            public void onError(String message, String originResponse) {
                // A failed request also finishes the screen, so no half-filled details are left on
                // view.
                Toast(message);
                finish();
            }

        });
    }
}
