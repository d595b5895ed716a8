/*
 * Collects the courier, tracking number and shipping fee for a returned item and submits them for
 * the order detail id passed in the intent. The courier and a scanned tracking number both arrive
 * as ExpressEvent on the EventBus, handled in onGetEventStatus: tapping the courier row opens
 * RefundExpressListActivity, and the scan icon requests the camera permission, with code 3, before
 * starting CaptureActivity. The submit button checks the three inputs in order, posts them, and on
 * success broadcasts an OrderStatusEvent and closes.
 */
package com.rennelio.view.activity;

import android.Manifest;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.RefundExpressBinding;
import com.rennelio.entity.event.ExpressEvent;
import com.rennelio.entity.event.OrderStatusEvent;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 退货物流
 */

public class RefundExpressActivity extends BaseActivity {
    private RefundExpressBinding binding;
    /**
     * Set only by a courier ExpressEvent and sent as refund_express_id; it stays null until a
     * courier is picked.
     */
    private String expressId;
    private String expressName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_refund_express);
        binding.titleBar.setCenterText("退货物流");
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.relRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(RefundExpressListActivity.class);
            }
        });

        binding.ivSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 3 ties this request to the @PermissionSuccess and @PermissionFail
                // methods below.
                PermissionGen.with(context)
                        .addRequestCode(3)
                        .permissions(
                                Manifest.permission.CAMERA
                        )
                        .request();
            }
        });

        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order, and the first empty field toasts its message and stops
                // the submit.
                if (TextUtils.isEmpty(binding.firstInputText.getText().toString())) {
                    Toast("请选择快递公司");
                } else if (TextUtils.isEmpty(binding.secondInput.getText().toString())) {
                    Toast("请输入快递单号");
                } else if (TextUtils.isEmpty(binding.thirdInput.getText().toString())) {
                    Toast("请输入快递价格");
                } else {
                    Map<String, String> params = new HashMap<>();
                    params.put("order_detail_id", getIntent().getStringExtra("id"));
                    // Validation above checks the displayed courier name, not this id, which comes
                    // from the same event that set the name.
                    params.put("refund_express_id", expressId);
                    params.put("refund_express_number", binding.secondInput.getText().toString());
                    params.put("refund_yunfei", binding.thirdInput.getText().toString());

                    HttpPost(ApiUrls.norderRefundOrderData, params, new ApiHelper.ApiCallback() {
                        @Override
                        public void onResponse(String s, String s1, int i) {
                            Toast("退货物流提交成功");
                            // Tells subscribers that this order id now has status "16", then
                            // closes the screen.
                            EventBus.getDefault().post(new OrderStatusEvent(getIntent().getStringExtra("id"), "16"));
                            finish();
                        }

                        @Override
                        public void onError(String s, String s1) {
                            Toast(s);
                        }
                    });

                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventStatus(ExpressEvent event) {
        // An event carrying neither a name nor an id is taken as a scanned code and fills the
        // tracking number; any other event is a courier choice.
        if (event.getName() == null && event.getId() == null) {
            binding.secondInput.setText(event.getQr());
        } else {
            expressId = event.getId();
            expressName = event.getName();
            binding.firstInputText.setText(expressName);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding the result lets PermissionGen call the annotated success or failure method
        // for request code 3.
        PermissionGen.onRequestPermissionsResult(RefundExpressActivity.this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 3)
    private void PermissionSuccess_CAMERA() {
        // Starts the scanner with the extra "express" set to "!null".
        StartActivity(CaptureActivity.class, "express", "!null");
    }

    @PermissionFail(requestCode = 3)
    private void PermissionFail_CAMERA() {

    }
}
