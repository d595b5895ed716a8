/*
 * Takes an amount from the user and starts a payment to one merchant. onCreate first requests the
 * merchant's details to choose a badge image. It then shows the merchant name from the "title"
 * extra and opens a confirmation dialog that cannot be dismissed without a choice. The OK button
 * is enabled only while the amount field holds text. On click, it logs an analytics event and
 * submits the order with the amount and merchant id. The pay_number and pay_money from the reply
 * then open DialogFragmentPay, whose status callback closes the screen on success.
 */
package com.rennelio.view.activity;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.PayToBusinessBinding;
import com.rennelio.entity.BusinessDetailesEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.dialog.DialogDefault;
import com.rennelio.view.dialog.DialogFragmentPay;
import com.rennelio.tool.PayTool;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class PayToBusinessActivity extends BaseActivity{
    private PayToBusinessBinding binding;
    /**
     * Assigned only in getData's response, where it is read to choose the series badge.
     */
    private BusinessDetailesEntity entity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pay_to_business);
        getData();
        binding.name.setText(getIntent().getExtras().getString("title"));
        binding.titleBar.setCenterText("付款");
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Enables OK whenever the field holds at least one character and disables it again when
        // the field is cleared.
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if(charSequence.length() > 0){
                    binding.btnOk.setEnabled(true);
                }else {
                    binding.btnOk.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Pressing the left button finishes the activity, and pressing the right button only
        // dismisses the dialog.
        DialogDefault.Builder builder = new DialogDefault.Builder(context);
        builder.setTitle("提示").setMessage("您正在向"+getIntent().getExtras().getString("title")+"商家付款，付款后无法申请退款，请确认商家账号是否正确？").
                setRightButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).
                setLeftButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        finish();
                    }
                });
        builder.create();
        // Together with setCanceledOnTouchOutside(false), this stops both the back key and a tap
        // outside from closing the dialog, so the user must pick one of the two buttons.
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);
        builder.show();

        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // money is used only in the map passed to MobclickAgent.onEventValue; the order
                // request below sends the trimmed field text instead.
                String money = "";
                // Matches an optional minus sign, digits and an optional decimal part. Group 1 is
                // the integer part, so "12.50" logs "12". Text that does not match, such as "abc",
                // is logged unchanged.
                Pattern pattern = Pattern.compile("^(-?\\d+)(\\.\\d+)?$");
                Matcher match = pattern.matcher(binding.editText.getText().toString());
                if(match.matches() == false){
                    money = binding.editText.getText().toString();
                }else {
                    money = match.group(1);
                }

                Map<String,String> map = new HashMap<>();
                map.put("storename",getIntent().getExtras().getString("title"));
                map.put("id",getIntent().getExtras().getString("id"));
                map.put("money",money);
                // Records the Umeng event "Pay_StorePayment" with the merchant name, merchant id
                // and the amount worked out above as its attributes.
                MobclickAgent.onEventValue(PayToBusinessActivity.this.context, "Pay_StorePayment", map, 12000);

                Map<String,String> map2 = new HashMap<>();
                // The request sends the trimmed field text, so " 12.50 " is submitted as "12.50".
                map2.put("money",binding.editText.getText().toString().trim());
                map2.put("business_id",getIntent().getExtras().getString("id"));
                HttpPost(ApiUrls.orderLineSubmitS, map2, new ApiHelper.ApiCallback(){
                    @Override
                    public void onResponse(String s, String s1, int i) {
                        try {
                            // The reply must be a JSON object with pay_number and pay_money. A
                            // missing key or invalid JSON throws, and the catch below shows a
                            // data-error toast instead of the pay dialog.
                            JSONObject jsonObject = new JSONObject(s1);
                            // The pay dialog receives pay_money from the server reply rather than
                            // the typed text, so the amount shown for payment is the one the
                            // server returned.
                            DialogFragmentPay dialogFragmentPay = new DialogFragmentPay(context, "3",
                                    jsonObject.getString("pay_number"), jsonObject.getString("pay_money"),getIntent().getExtras().getString("title"));
                            dialogFragmentPay.show(context.getSupportFragmentManager(), "bottomDialogFragment");
                            dialogFragmentPay.setPayOnlyByZfbOrWx(true);
                            dialogFragmentPay.setBusinessId(getIntent().getExtras().getString("id"));
                            dialogFragmentPay.setOnPayStatusChangeListener(new PayTool.OnPayStatusReturn() {
                                                                               @Override
                                                                               public void payReturn(String status) {
                                                                                   // Only the exact status "success" closes this
                                                                                   // screen. Any other string shows a failure toast and
                                                                                   // leaves the screen open, so the user can pay again.
                                                                                   if(status.equals("success")) {
                                                                                       Toast("支付成功");
                                                                                       finish();

                                                                                   }else{
                                                                                       Toast("支付失败");
                                                                                   }
                                                                               }
                                                                           });
                        }catch (Exception e){
                            Toast("支付数据异常");
                        }
                    }

                    @Override
                    public void onError(String error, String originResponse) {
                        // A failed submit only shows the error text, and the entered amount stays
                        // in the field.
                        Toast(error);
                    }
                });
            }
        });
    }

    /**
     * Posts the "id" extra to the merchant-detail endpoint and parses the reply into
     * BusinessDetailesEntity.
     */
    private void getData(){
        Map<String,String> map = new HashMap<>();
        map.put("id",getIntent().getStringExtra("id"));
        HttpPost(ApiUrls.indexSellerDetail, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String s, String s1, int i) {
                entity = new Gson().fromJson(s1,BusinessDetailesEntity.class);
                // Series values "12", "24" and "6" each select one of three badge images. Any
                // other value hides the image view.
                if (entity.getResult().getSeries().equals("12")) {
                    binding.image.setImageResource(R.mipmap.energy_b);
                } else if (entity.getResult().getSeries().equals("24")) {
                    binding.image.setImageResource(R.mipmap.energy_a);
                } else if (entity.getResult().getSeries().equals("6")) {
                    binding.image.setImageResource(R.mipmap.energy_c);
                } else {
                    binding.image.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String error, String originResponse) {
                Toast(error);
            }
        });
    }
}
