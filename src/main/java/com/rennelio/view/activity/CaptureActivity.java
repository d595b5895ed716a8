package com.rennelio.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.ActivityCaptureUnmannedBinding;
import com.rennelio.databinding.ActivityCaptureUnmannedCheckBinding;
import com.rennelio.entity.ProductEntity;
import com.rennelio.entity.event.ExpressEvent;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.activity.Moving.MovingAddAcitivty;
import com.rennelio.view.activity.UnmannedShop.UnmannedShopCheckListActivity;
import com.rennelio.view.activity.UnmannedShop.UnmannedShopHistoryActivity;
import com.rennelio.view.activity.UnmannedShop.UnmannedShopListActivity;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.custom.TitleBar;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.util.EnumMap;
import java.util.Map;
import java.util.HashMap;

/**
 * 扫一扫: reads a QR code or barcode from the camera's preview frames (zxing), or takes the code
 * typed in by hand. What becomes of the text depends on how the screen was started:
 * - extra "express" set: the text goes back to the starter as an ExpressEvent (qr) — tracking
 *   numbers for returns, E-card numbers;
 * - type "2": a move-car code, bound on MovingAddAcitivty;
 * - type "3": in an unmanned shop ("id"), type2 "2" looks the product up and posts it as a
 *   ProductEntity event to the shop's cart; another type2 opens the shop the code names;
 * - type "4": stock check of the unmanned shop the code names (staff); 记录 lists past checks;
 * - no type: a web address opens in the web view; any other code is asked about
 *   (storeCheckProduct): an unmanned shop opens its cart, a merchant its payment page.
 * The camera is the device's; each preview frame it delivers is decoded until one holds a code.
 */
public class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private String type;
    private String type2;
    private String express;

    private SurfaceView previewView;
    private TitleBar titleBar;
    private TextView tipText;
    private View inputLayout;
    private EditText inputEdit;

    private Camera camera;
    private boolean hasSurface = false;
    private boolean handled = false;
    private final MultiFormatReader reader = new MultiFormatReader();
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getStringExtra("type");
        type2 = getIntent().getStringExtra("type2");
        express = getIntent().getStringExtra("express");

        if ("4".equals(type)) {
            ActivityCaptureUnmannedCheckBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_capture_unmanned_check);
            previewView = binding.previewView;
            titleBar = binding.titleBar;
            tipText = binding.tipText;
            inputLayout = binding.inputLayout;
            inputEdit = binding.inputEdit;
            binding.goBackText.setOnClickListener(goBack);
            binding.sureText.setOnClickListener(sure);
            binding.rightText.setText("记录");
            binding.rightText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StartActivity(UnmannedShopHistoryActivity.class);
                }
            });
            titleBar.setCenterText("盘点扫码");
        } else {
            ActivityCaptureUnmannedBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_capture_unmanned);
            previewView = binding.previewView;
            titleBar = binding.titleBar;
            tipText = binding.tipText;
            inputLayout = binding.inputLayout;
            inputEdit = binding.inputEdit;
            binding.goBackText.setOnClickListener(goBack);
            binding.sureText.setOnClickListener(sure);
            binding.inputText.setText("手动输入");
            binding.inputText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    inputLayout.setVisibility(View.VISIBLE);
                }
            });
            inputLayout.setVisibility(View.GONE);
            titleBar.setCenterText("3".equals(type) ? "扫描商品码" : "扫一扫");
        }
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tipText.setText("将二维码/条码放入框内，即可自动扫描");

        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        reader.setHints(hints);
        previewView.getHolder().addCallback(this);
    }

    private View.OnClickListener goBack = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if ("4".equals(type)) {
                finish();
            } else {
                inputLayout.setVisibility(View.GONE);
            }
        }
    };

    private View.OnClickListener sure = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String text = inputEdit.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                Toast("请输入编码");
                return;
            }
            onCode(text);
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        handled = false;
        openCamera();
    }

    @Override
    public void onPause() {
        closeCamera();
        super.onPause();
    }

    /**
     * Frames are asked for at once; the preview is shown once the surface is there.
     */
    private void openCamera() {
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open();
            if (camera == null) {
                Toast("无法打开相机，可手动输入");
                return;
            }
            camera.setPreviewCallback(this);
            if (hasSurface) {
                startPreview(previewView.getHolder());
            }
        } catch (RuntimeException e) {
            camera = null;
            Toast("无法打开相机，可手动输入");
        }
    }

    private void startPreview(SurfaceHolder holder) {
        try {
            camera.setPreviewDisplay(holder);
            camera.setDisplayOrientation(90);
            camera.startPreview();
        } catch (Exception e) {
            Toast("无法打开相机，可手动输入");
        }
    }

    private void closeCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        hasSurface = true;
        if (camera != null) {
            startPreview(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    /**
     * One preview frame (NV21): its luminance plane is searched for a code. Frames after the
     * first code are ignored.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (handled || data == null || camera == null) {
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        if (size == null || data.length < size.width * size.height) {
            return;
        }
        String text = decode(data, size.width, size.height);
        if (text != null) {
            onCode(text);
        }
    }

    private String decode(byte[] data, int width, int height) {
        String text = decodeSource(new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false));
        if (text == null) {
            byte[] rotated = new byte[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    rotated[x * height + height - y - 1] = data[y * width + x];
                }
            }
            text = decodeSource(new PlanarYUVLuminanceSource(rotated, height, width, 0, 0, height, width, false));
        }
        return text;
    }

    private String decodeSource(PlanarYUVLuminanceSource source) {
        try {
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (ReaderException e) {
            return null;
        } finally {
            reader.reset();
        }
    }

    private void onCode(String text) {
        if (handled) {
            return;
        }
        handled = true;
        if (express != null) {
            ExpressEvent event = new ExpressEvent(null, null);
            event.setQr(text);
            EventBus.getDefault().post(event);
            finish();
        } else if ("2".equals(type)) {
            StartActivity(MovingAddAcitivty.class, "code", text);
            finish();
        } else if ("3".equals(type)) {
            if ("2".equals(type2)) {
                getProduct(text);
            } else {
                StartActivity(UnmannedShopListActivity.class, "id", text);
                finish();
            }
        } else if ("4".equals(type)) {
            StartActivity(UnmannedShopCheckListActivity.class, "id", text);
            finish();
        } else if (text.startsWith("http://") || text.startsWith("https://")) {
            StartActivity(WebViewActivity.class, "url", text);
            finish();
        } else {
            checkCode(text);
        }
    }

    /**
     * Frames are read again after a pause, so the code that failed is not asked about at once
     * again.
     */
    private void scanAgain() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                handled = false;
            }
        }, 2000);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * 汇聚商品: the product of this unmanned shop with the scanned code, for its cart.
     */
    private void getProduct(String code) {
        Map<String, String> map = new HashMap<>();
        map.put("id", getIntent().getStringExtra("id") == null ? "" : getIntent().getStringExtra("id"));
        map.put("code", code);
        HttpPost(ApiUrls.storeCheckHj, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String result, int code) {
                ProductEntity entity = new Gson().fromJson(result, ProductEntity.class);
                if (entity.getResult() != null) {
                    EventBus.getDefault().post(entity);
                }
                finish();
            }

            @Override
            public void onError(String message, String result) {
                Toast(message);
                scanAgain();
            }
        });
    }

    /**
     * What a code that is no web address stands for: type "1" an unmanned shop (id), type "2" a
     * merchant to pay (id, title).
     */
    private void checkCode(String code) {
        Map<String, String> map = new HashMap<>();
        map.put("code", code);
        HttpPost(ApiUrls.storeCheckProduct, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String result, int code) {
                try {
                    JSONObject object = new JSONObject(content);
                    String kind = object.optString("type");
                    if ("1".equals(kind)) {
                        StartActivity(UnmannedShopListActivity.class, "id", object.optString("id"));
                        finish();
                        return;
                    } else if ("2".equals(kind)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", object.optString("id"));
                        bundle.putString("title", object.optString("title"));
                        StartActivity(PayToBusinessActivity.class, bundle);
                        finish();
                        return;
                    }
                } catch (Exception e) {
                    // not one of the app's codes
                }
                Toast("无法识别的二维码");
                scanAgain();
            }

            @Override
            public void onError(String message, String result) {
                Toast(message);
                scanAgain();
            }
        });
    }
}
