/*
 * Shows the details of one refund. The order id, refund name and phone number come from the
 * launching intent. The id is posted to the refund-detail endpoint, and the JSON result fills the
 * status header, the order fields and an optional grid of refund images. The status decides the
 * header text and icon. For one status it can instead hand the parsed result to
 * YXRefundCheckSuccessActivity and close this screen. The image URL list lives in a field that the
 * response callback fills and the inner adapter reads, so the adapter is only built after the list
 * has been replaced.
 */
package com.rennelio.view.activity.YXOrder;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.YxRefundDetailBinding;
import com.rennelio.entity.YxRefundDetailEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.base.BaseAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class YXRefundDetailActivity extends BaseActivity {
    private YxRefundDetailBinding binding;

    /**
     * Only orderId is sent to the server; refundName and phoneNum are shown exactly as the caller
     * passed them, since the response never supplies them.
     */
    private String orderId;
    private String refundName;
    private String phoneNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_yx_refund_detail);
        Intent intent = getIntent();
        // The extra named "orderId" is sent under the key order_detail_id, so callers must pass
        // the order-detail id here.
        orderId = intent.getStringExtra("orderId");
        refundName = intent.getStringExtra("refundName");
        phoneNum = intent.getStringExtra("phoneNum");
        initTitleBar();
        initListener();
        getData();
    }

    private void initTitleBar(){
        binding.titleBar.setCenterText("退款详情");
    }

    private void initListener(){
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        // Copies the displayed order number, trimmed, to the clipboard; an empty field copies
        // nothing and shows no toast.
        binding.copyText.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                String content = binding.orderNum.getText().toString().trim();
                if (!TextUtils.isEmpty(content)){
                    ClipData mClipData = ClipData.newPlainText("text", content);
                    cm.setPrimaryClip(mClipData);
                    Toast("订单编号已复制");
                }
            }
        });
    }

    /**
     * Shared between getData and ImageAdapter; the response replaces it with the split URL list
     * just before the adapter that reads it is created.
     */
    private List<String> imgs = new ArrayList<>();

    private void getData(){
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("order_detail_id",orderId);
        HttpPost(ApiUrls.norderYxRefundDetail, hashMap, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String response, int code) {
                // The callback's content argument is parsed directly as the result object, not the
                // raw response.
                YxRefundDetailEntity.ResultBean resultBean = new Gson().fromJson(content,YxRefundDetailEntity.ResultBean.class);
                // The status checks are separate ifs on string codes; a status matching none of
                // them leaves the header as the layout defines it, and the common fields below are
                // filled in either way.
                if("4".equals(resultBean.getStatus())){
                    // With a return-express id present the header shows the in-progress state;
                    // without one the whole result bean is serialized into a bundle with the order
                    // id and forwarded, and this activity finishes.
                    if(resultBean.getRefund_express_id() != null){
                        binding.title.setText("退款中");
                        binding.statusImage.setImageResource(R.mipmap.yx_wait);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("YxRefundDetailEntity.ResultBean", resultBean);
                        bundle.putString("orderId", orderId);
                        StartActivity(YXRefundCheckSuccessActivity.class, bundle);
                        YXRefundDetailActivity.this.finish();
                    }
                }
                if("2".equals(resultBean.getStatus())){
                    binding.title.setText("申请退款中");
                    binding.statusImage.setImageResource(R.mipmap.yx_wait);

                }
                if("3".equals(resultBean.getStatus())){
                    binding.title.setText("退款成功");
                    binding.statusImage.setImageResource(R.mipmap.yx_success);
                }
                // Only this status reveals the failure-reason block; the memo text is filled in
                // only when the server sends one.
                if("7".equals(resultBean.getStatus())){
                    binding.failedReasonLayout.setVisibility(View.VISIBLE);
                    if(resultBean.getYx_refund_memo() != null){
                        binding.failedReason.setText(resultBean.getYx_refund_memo().toString());
                    }
                    binding.title.setText("退款失败");
                    binding.statusImage.setImageResource(R.mipmap.yx_failure);
                }
                binding.orderNum.setText(resultBean.getOrder_number());
                binding.refundName.setText(refundName);
                binding.phone.setText(phoneNum);
                binding.refundAmount.setText("¥"+resultBean.getRefund_money());
                // The server can send the literal string "null" as well as an empty value; both
                // count as missing and show a placeholder instead.
                if(!TextUtils.isEmpty(resultBean.getRefund_num()) && !"null".equals(resultBean.getRefund_num())){
                    binding.refundCount.setText(resultBean.getRefund_num());
                } else {
                    binding.refundCount.setText("未知");
                }
                binding.refundReason.setText(resultBean.getRefund_content());
                // Same rule as the refund count: an empty value or the literal "null" shows the
                // placeholder text.
                if(!TextUtils.isEmpty(resultBean.getRefund_shuoming()) && !"null".equals(resultBean.getRefund_shuoming())){
                    binding.refundExplain.setText(resultBean.getRefund_shuoming());
                } else {
                    binding.refundExplain.setText("无");
                }
                String refund_image = resultBean.getYx_refund_img();
                if(TextUtils.isEmpty(refund_image) || "null".equals(refund_image)){
                    binding.linGridView.setVisibility(View.GONE);
                } else {
                    // The image field is a comma-separated URL list, e.g. "a.jpg,b.jpg" gives two
                    // cells in a four-column grid. A value made only of commas splits to an empty
                    // array, so the grid section is hidden.
                    imgs = Arrays.asList(refund_image.split(","));
                    if( imgs.size()!=0 ){
                        binding.gridView.setNumColumns(4);
                        binding.gridView.setAdapter(new ImageAdapter());
                    }else{
                        binding.linGridView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(String message, String response) {

            }
        });
    }

    /**
     * Passes the current imgs list to BaseAdapter; each cell inflates item_refund_img and loads
     * the URL at its position into the img view.
     */
    class ImageAdapter extends BaseAdapter {
        public ImageAdapter() {
            super(YXRefundDetailActivity.this, imgs);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(YXRefundDetailActivity.this).inflate(
                        R.layout.item_refund_img, null);
                ImageView imageView = (ImageView) convertView.findViewById(R.id.img);
                LoadImage(imageView, imgs.get(position));
            }
            return convertView;
        }
    }
}
