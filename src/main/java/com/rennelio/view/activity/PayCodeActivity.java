package com.rennelio.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.PayCodeBinding;
import com.rennelio.entity.PayCodeEntity;
import com.rennelio.tool.PayTool;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.custom.OnrefreshPayCode;
import com.rennelio.view.custom.zxing.decoding.QRCodeEncoderUtil;
import com.rennelio.view.dialog.DialogFragmentPay;
import com.rennelio.view.dialog.DialogPayCodeSetting;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 付款码: shows the "payCode" extra as a barcode and a QR code for a shop to scan. Tapping either
 * code opens it enlarged. While the screen shows, it asks every few seconds whether a shop has
 * scanned the code (shopingGetWPO); once a shop has, it sends the local "loopSuccess" broadcast,
 * which closes the enlarged codes, and opens the payment sheet for that shop's order.
 */
public class PayCodeActivity extends BaseActivity {

    /** How long to wait between two asks whether the code was scanned. */
    private static final long LOOP_DELAY = 3000;

    private PayCodeBinding binding;
    private String payCode;
    private Handler handler = new Handler();
    private boolean looping = false;

    private Runnable loop = new Runnable() {
        @Override
        public void run() {
            getScannedOrder();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pay_code);
        initTitleBar();
        binding.tvPayToShopTitle.setText("向商家付款");
        binding.ivBarcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLarge(BarCodeActivity.class);
            }
        });
        binding.ivQrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLarge(QrCodeActivity.class);
            }
        });
        showPayCode(getIntent().getStringExtra("payCode"));
    }

    private void initTitleBar() {
        binding.titleBar.setCenterText("付款码");
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView setting = new TextView(context);
        setting.setText("设置");
        setting.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        setting.setGravity(Gravity.CENTER);
        setting.setPadding(DisplayUtils.dp2px(10), 0, DisplayUtils.dp2px(10), 0);
        setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSetting();
            }
        });
        binding.titleBar.addViewToRight(setting);
    }

    /**
     * Draws both codes for the code; the number is shown under the barcode.
     */
    private void showPayCode(String code) {
        payCode = code;
        binding.tvPayCode.setText(code);
        int width = DisplayUtils.getScreenWidth() - DisplayUtils.dp2px(60);
        binding.ivBarcode.setImageBitmap(QRCodeEncoderUtil.sysEncodeBARCode(code, width, DisplayUtils.dp2px(80)));
        binding.ivQrcode.setImageBitmap(QRCodeEncoderUtil.syncEncodeQRCode(code, DisplayUtils.dp2px(180)));
    }

    private void showLarge(Class<?> page) {
        Intent intent = new Intent(context, page);
        intent.putExtra("payCode", payCode);
        startActivity(intent);
    }

    /**
     * 付款码管理: help page, stop using the code (closes this screen) or get a new code.
     */
    private void showSetting() {
        DialogPayCodeSetting dialog = new DialogPayCodeSetting();
        dialog.setOnRefreshPayCodeListenner(new OnrefreshPayCode() {
            @Override
            public void onRefresh() {
                refreshPayCode();
            }
        });
        dialog.setOnfinish(new DialogPayCodeSetting.Finish() {
            @Override
            public void onFinish() {
                finish();
            }
        });
        dialog.show(getSupportFragmentManager(), "DialogPayCodeSetting");
    }

    /**
     * Asks for a new code, the same request the home screen makes before opening this one.
     */
    private void refreshPayCode() {
        Map<String, String> map = new HashMap<>();
        HttpPost(ApiUrls.shopingPayCode, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String result, int responseCode) {
                String code = new Gson().fromJson(result, PayCodeEntity.class).getResult();
                if (TextUtils.isEmpty(code)) {
                    StartActivity(OpenPayActivity.class);
                    finish();
                } else {
                    showPayCode(code);
                }
            }

            @Override
            public void onError(String msg, String result) {
                Toast(msg);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        startLoop();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopLoop();
    }

    private void startLoop() {
        if (!looping) {
            looping = true;
            handler.postDelayed(loop, LOOP_DELAY);
        }
    }

    private void stopLoop() {
        looping = false;
        handler.removeCallbacks(loop);
    }

    /**
     * An empty result means no shop has scanned the code yet, and the next ask is scheduled. A
     * result names the order the shop made: pay_number, pay_money and the shop's name.
     */
    private void getScannedOrder() {
        Map<String, String> map = new HashMap<>();
        map.put("code", payCode == null ? "" : payCode);
        HttpPost(ApiUrls.shopingGetWPO, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String result, int responseCode) {
                if (!looping) {
                    return;
                }
                try {
                    JSONObject order = new JSONObject(content);
                    String payNumber = order.optString("pay_number");
                    if (!TextUtils.isEmpty(payNumber)) {
                        stopLoop();
                        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("loopSuccess"));
                        pay(payNumber, order.optString("pay_money"), order.optString("name"), order.optString("business_id"));
                        return;
                    }
                } catch (Exception e) {
                    // not an order: nothing scanned yet
                }
                handler.postDelayed(loop, LOOP_DELAY);
            }

            @Override
            public void onError(String msg, String result) {
                if (looping) {
                    handler.postDelayed(loop, LOOP_DELAY);
                }
            }
        });
    }

    /**
     * Pays the scanned order as an in-store payment; the code keeps showing for the next one.
     */
    private void pay(String payNumber, String payMoney, String name, String businessId) {
        DialogFragmentPay dialogFragmentPay = new DialogFragmentPay(context, "3", payNumber, payMoney, name);
        if (!TextUtils.isEmpty(businessId)) {
            dialogFragmentPay.setBusinessId(businessId);
        }
        dialogFragmentPay.show(getSupportFragmentManager(), "bottomDialogFragment");
        dialogFragmentPay.setOnPayStatusChangeListener(new PayTool.OnPayStatusReturn() {
            @Override
            public void payReturn(String status) {
                if (status.equals("success")) {
                    Toast("支付成功");
                    finish();
                } else {
                    startLoop();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        stopLoop();
        super.onDestroy();
    }
}
