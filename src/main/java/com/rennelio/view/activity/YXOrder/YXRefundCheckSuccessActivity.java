/*
 * Shows the refund details after a return has been approved: the order number, a shipping note for
 * the chosen reason, the return address, and how many of the 12 days to enter logistics remain.
 * The refund bean and order id come from the intent extras. The buttons copy the order number,
 * open YXRefundExpress with the order id, or open YXRefundExpressList. A posted
 * "finish_YXRefundSuccessActivity" string event closes the page.
 */
package com.rennelio.view.activity.YXOrder;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.rennelio.R;
import com.rennelio.databinding.YxRefundSuccessBinding;
import com.rennelio.entity.YxRefundDetailEntity;
import com.rennelio.view.base.BaseActivity;

import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 退款审核成功
 */

public class YXRefundCheckSuccessActivity extends BaseActivity {

    private YxRefundSuccessBinding binding;
    private YxRefundDetailEntity.ResultBean bean;
    private String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_yx_refund_success);
        Bundle bundle = getIntent().getExtras();
        // Both extras are required: initView reads bean without a null check, and orderId is
        // passed on to the logistics page.
        bean = (YxRefundDetailEntity.ResultBean) bundle.getSerializable("YxRefundDetailEntity.ResultBean");
        orderId = bundle.getString("orderId");
        initTitleBar();
        initListener();
        initView();
    }

    private void initTitleBar(){
        binding.titleBar.setCenterText("退款详情");
    }

    private void initListener(){
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.editLogisticsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(YXRefundExpress.class,"id",orderId);
            }
        });

        binding.copyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager cm = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                String orderNum = binding.orderNum.getText().toString().trim();
                // An empty order number copies nothing and shows no toast.
                if (!TextUtils.isEmpty(orderNum)){
                    ClipData clipData = ClipData.newPlainText("text",orderNum);
                    cm.setPrimaryClip(clipData);
                    Toast("订单编号已复制");
                }
            }
        });

        binding.supportCompanyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StartActivity(YXRefundExpressList.class);
            }
        });

    }

    private void initView(){
        binding.orderNum.setText(bean.getOrder_number());
        // Only these two reason values replace the refundReason text; any other value keeps what
        // the layout shows.
        if ("质量原因".equals(bean.getRefund_content())){
            binding.refundReason.setText("退货原因:质量问题,支持顺丰到付。");
        }

        if ("无理由退货".equals(bean.getRefund_content())){
            binding.refundReason.setText("退货原因:无理由退货,自付快递费,拒收到付件。");
        }

        YxRefundDetailEntity.ResultBean.YxRefundInfoBean refundInfo = bean.getYx_refund_info();
        // Without refund info, the address fields, the deadline prompt and the button state stay
        // as the layout defines them.
        if (refundInfo != null) {
            binding.addr.setText(refundInfo.getProvincename() + refundInfo.getCityname() + refundInfo.getDistrictname());
            binding.addrDetail.setText(refundInfo.getAddress());
            binding.postcode.setText(refundInfo.getZipcode());
            binding.receiver.setText(refundInfo.getPname());
            binding.phone.setText(refundInfo.getMobile());

            // time is subtracted from a 12-day limit, so time 5 shows "(剩余7天)"; at 12 or more the
            // remaining days show as 0 and the logistics button is disabled.
            if (12 - refundInfo.getTime() > 0) {
                binding.prompt1.setText("请在12天内完成物流信息填写,");
                binding.prompt2.setText(String.format(Locale.CHINA,"(剩余%d天)",12 - refundInfo.getTime()));
            } else {
                binding.prompt1.setText("请在12天内完成物流信息填写,");
                binding.prompt2.setText(String.format(Locale.CHINA,"(剩余%d天)",0));
                binding.editLogisticsButton.setEnabled(false);
            }
        }
    }

    /**
     * Runs on the main thread for any String event delivered to this subscriber; only the exact
     * finish string closes the page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventStatus(String event){
        if(event.equals("finish_YXRefundSuccessActivity")){
            finish();
        }
    }

}
