/*
 * Shows a full-screen QR code encoded from the "payCode" string passed in the launching intent. It
 * closes when the screen is tapped or when a local "loopSuccess" broadcast arrives. The receiver
 * is registered in onCreate and unregistered in onDestroy, so it lives as long as the activity.
 * Drawing waits for window focus because the bitmap size comes from the image view's measured
 * width, which is not known before layout.
 */
package com.rennelio.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.rennelio.R;
import com.rennelio.databinding.QrCodeBinding;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.custom.zxing.decoding.QRCodeEncoderUtil;

public class QrCodeActivity extends BaseActivity {

    private QrCodeBinding binding;
    /**
     * Side length in pixels of the generated QR bitmap. It is copied from the image view's
     * measured width each time the window gains focus.
     */
    private int px_qrCode_size;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_qrcode);
        getWindow().setBackgroundDrawableResource(R.drawable.bg_barcode_activity);

        IntentFilter intentFilter = new IntentFilter("loopSuccess");
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, intentFilter);

    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus){
        super.onWindowFocusChanged(hasFocus);
        // Focus can be gained more than once, for example after returning from another screen.
        // Each time, init runs again, which re-encodes the bitmap and sets the click listener
        // again.
        if (hasFocus){
            px_qrCode_size = binding.qrCode.getMeasuredWidth();
            init();
        }

    }

    private void init() {

        int sdkInt = Build.VERSION.SDK_INT;
        // On API 19-20 only the translucent status flag is applied. On 21 and above that flag is
        // cleared again and replaced by a transparent status bar drawn by the window, with content
        // laid out beneath it.
        if (sdkInt >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//        透明状态栏
            if (sdkInt >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        }

        // The extra is read fresh on each init. The encoder decides what happens when it is
        // absent.
        String payCode = getIntent().getStringExtra("payCode");
        //生成二维码图片
        binding.qrCode.setImageBitmap(QRCodeEncoderUtil.syncEncodeQRCode(payCode,px_qrCode_size));

        // 点击屏幕空白处，返回上一页
        binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action check matches the single action given to the IntentFilter at
            // registration.
            if ("loopSuccess".equals(intent.getAction())){
                finish();
            }
        }
    };

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        super.onDestroy();
    }

}
