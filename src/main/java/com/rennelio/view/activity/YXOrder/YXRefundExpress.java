/*
 * Collects a return courier company and tracking number for a refund and submits them. Choosing a
 * company opens RefundExpressListActivity, and the scan icon asks for the camera permission and
 * then opens CaptureActivity. Both screens report back through an ExpressEvent that
 * onGetEventStatus receives on the main thread. The company event sets expressId and expressName,
 * and the scan event fills in the tracking number. On a successful submit the screen posts status
 * and finish events on EventBus before it closes.
 */
package com.rennelio.view.activity.YXOrder;

import android.Manifest;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.RefundExpressYxBinding;
import com.rennelio.entity.event.ExpressEvent;
import com.rennelio.entity.event.OrderStatusEvent;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.activity.CaptureActivity;
import com.rennelio.view.activity.RefundExpressListActivity;
import com.rennelio.view.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class YXRefundExpress extends BaseActivity {
    private RefundExpressYxBinding binding;
    /**
     * Set only by a company-selection ExpressEvent; both stay null until one arrives, and they are
     * sent as refund_express_id and companyName.
     */
    private String expressId;
    private String expressName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_refund_express_yx);
        binding.titleBar.setCenterText("退货物流");
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(RefundExpressListActivity.class);
            }
        });

        binding.ivSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 3 ties this request to the PermissionSuccess and PermissionFail
                // methods below, which PermissionGen finds through their annotations.
                PermissionGen.with(YXRefundExpress.this.context).addRequestCode(3).permissions(
                        Manifest.permission.CAMERA).request();
            }
        });

        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The company check comes before the tracking-number check, so only the first
                // missing field is reported; the company is judged by the text in etFirst, not by
                // expressId.
                if(TextUtils.isEmpty(binding.etFirst.getText().toString())){
                    Toast("请选择快递公司");
                }else if(TextUtils.isEmpty(binding.etSecond.getText().toString())){
                    Toast("请输入快递单号");
                }else {
                    Map<String, String> params = new HashMap<>();
                    // The order-detail id is read again from the "id" extra each time it is used
                    // rather than being stored.
                    params.put("order_detail_id", getIntent().getStringExtra("id"));
                    params.put("companyName", expressName);
                    params.put("refund_express_id", expressId);
                    params.put("track_num", binding.etSecond.getText().toString());

                    HttpPost(ApiUrls.norderYxExpressRefund, params, new ApiHelper.ApiCallback() {
                        @Override
                        public void onResponse(String content, String response, int retCode) {
                            Toast("退货物流提交成功");
                            // Two OrderStatusEvents for the same id are posted in this order,
                            // codes "16" and then "3", followed by a plain string event; any
                            // subscriber listening for that string must match it exactly.
                            EventBus.getDefault().post(new OrderStatusEvent(getIntent().getStringExtra("id"), "16"));
                            EventBus.getDefault().post(new OrderStatusEvent(getIntent().getStringExtra("id"), "3"));
                            EventBus.getDefault().post("finish_YXRefundSuccessActivity");
                            finish();
                        }

                        @Override
                        public void onError(String message, String response) {
                            Toast(message);
                        }
                    });
                }
            }
        });
    }
    // An event without name and id carries a scanned tracking number
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventStatus(ExpressEvent event) {
        if(event.getName() == null && event.getId() == null){
            binding.etSecond.setText(event.getQr());
        }else {
            expressId = event.getId();
            expressName = event.getName();
            binding.etFirst.setText(expressName);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the system permission result to PermissionGen, which then calls the annotated
        // success or failure method for request code 3.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 3)
    private void PermissionSuccess_CAMERA() {
        // Opens the scanner with an "express" extra; the scanned text returns as an ExpressEvent
        // without a name and id.
        StartActivity(CaptureActivity.class, "express", "!null");
    }

    @PermissionFail(requestCode = 3)
    private void PermissionFail_CAMERA() {
    }
}
