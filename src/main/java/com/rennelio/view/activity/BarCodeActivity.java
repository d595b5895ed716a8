/*
 * Shows a payment code as a barcode image plus its text, sized from the screen height, and closes
 * on a tap anywhere or on a local loopSuccess broadcast. onCreate sizes the view and registers the
 * receiver, onWindowFocusChanged reads the measured size and calls init to draw, and onDestroy
 * unregisters the receiver.
 */
package com.rennelio.view.activity;

import android.app.Activity;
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
import android.widget.RelativeLayout;

import com.rennelio.R;
import com.rennelio.databinding.BarcodeBinding;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.view.custom.zxing.decoding.QRCodeEncoderUtil;

/**
 * 条形码
 */
public class BarCodeActivity extends Activity {

    private BarcodeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_barcode);

        // The target aspect is 990:330, so the width comes out three times the height.
        setImageViewWidthHight(binding.ivBarCode, 990, 330);

        getWindow().setBackgroundDrawableResource(R.drawable.bg_barcode_activity);

        IntentFilter filter = new IntentFilter("loopSuccess");
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Measured sizes are known only after layout, so drawing waits for focus; init reruns
        // every time focus returns, which regenerates the bitmap.
        if (hasFocus) {
            px_barCode_width = binding.ivBarCode.getMeasuredWidth();
            px_barCode_height = binding.ivBarCode.getMeasuredHeight();
            init();
        }
    }

    /**
     * Finishes the page when another screen sends loopSuccess through LocalBroadcastManager.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context arg0, Intent arg1) {
            if ("loopSuccess".equals(arg1.getAction())) {
                finish();
            }
        }
    };

    /**
     * Zero until the first focus gain; init encodes the barcode at these pixel sizes.
     */
    private int px_barCode_width;
    private int px_barCode_height;

    private void init() {
        // KitKat gets a translucent status bar; on Lollipop and later that flag is cleared again,
        // and the bar is drawn transparent with dark icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 透明状态栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);// 设置透明状态栏
        }
        /** 5.0以上设置状态栏背景透明 */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);

        }
        Intent intent = getIntent();

        // 初始化条形码栏
        String payCode = intent.getStringExtra("payCode");
        // The barcode bitmap is sized from the measured view, in pixels.
        binding.ivBarCode.setImageBitmap(QRCodeEncoderUtil.sysEncodeBARCode(payCode, px_barCode_width, px_barCode_height));
        binding.tvPayCode.setText(payCode);

        // 点击关闭页面
        binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    /**
     * Height is bgImgHight/750 of the screen height, and width keeps the given ratio: on a 1334 px
     * screen, 330 gives a height of 586 and a width of 1758.
     */
    private void setImageViewWidthHight(View v, float bgImgWidth, float bgImgHight) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) v.getLayoutParams();
        params.height = (int) (bgImgHight / 750f * DisplayUtils.getScreenHeight());
        params.width = (int) (params.height * (bgImgWidth / bgImgHight));
        v.setLayoutParams(params);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }
}
