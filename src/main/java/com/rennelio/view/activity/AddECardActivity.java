/*
 * Screen for binding a card by its number and activation code, typed in or filled from a QR scan.
 * The scan button requests the camera permission through PermissionGen with request code 3. The
 * system result is forwarded to PermissionGen, which calls the annotated success or failure method
 * for that code, and success opens the capture screen. The scanned text returns as an ExpressEvent
 * and lands in the account field. The next button, enabled only while both fields hold text, posts
 * both values and on success opens the confirmation screen with them.
 */
package com.rennelio.view.activity;

import android.Manifest;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.AddEcardBinding;
import com.rennelio.entity.event.ExpressEvent;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddECardActivity extends BaseActivity {

    private AddEcardBinding binding;
    /**
     * Assigned on every onCreate so other screens can reach this instance; cleared in onDestroy.
     */
    public static AddECardActivity inflance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflance=this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_addecard);
        initTitleBar();
        initClick();
    }

    @Override
    protected void onDestroy() {
        // Clears the static field only if it still points here, so destroying an older instance
        // does not wipe out a newer one.
        if (inflance == this) {
            inflance = null;
        }
        super.onDestroy();
    }

    /* 初始化标题栏 */
    private void initTitleBar() {
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleBar.setCenterText("绑定E卡");
    }

    /* 初始化Click事件 */
    private void initClick() {
        binding.scanImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 3 must match the @PermissionSuccess and @PermissionFail annotations
                // below.
                PermissionGen
                        .with(context)
                        .addRequestCode(3)
                        .permissions(
                                Manifest.permission.CAMERA)
                        .request();
            }
        });
        binding.codeEdit.addTextChangedListener(new TextWChange());
        binding.accountEdit.addTextChangedListener(new TextWChange());
        binding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initYanz();
            }
        });
    }

    /**
     * 权限回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Without this forwarding the annotated permission methods would never be called.
        PermissionGen.onRequestPermissionsResult(AddECardActivity.this, requestCode, permissions, grantResults);
    }

    /**
     * 请求权限成功
     */
    @PermissionSuccess(requestCode = 3)
    private void PermissionSuccess_CAMERA() {
        Intent intent = new Intent(context, CaptureActivity.class);
        intent.putExtra("express", "!null");
        intent.putExtra("type", "1");
        startActivity(intent);
    }

    /**
     * 请求权限失败
     */
    @PermissionFail(requestCode = 3)
    private void PermissionFail_CAMERA() {

    }

    /* 二维码扫描返回结果 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventStatus(ExpressEvent event) {
        // Runs on the main thread, so the view can be updated directly; the scanned text replaces
        // anything typed in the account field.
        binding.accountEdit.setText(event.getQr());
    }


    private void initYanz() {
        Map<String, String> params = new HashMap<>();
        params.put("card_number", binding.accountEdit.getText().toString().trim());
        params.put("jihuoma", binding.codeEdit.getText().toString().trim());
        HttpPost(ApiUrls.ecardAddEcard, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String json, int code) {
                Intent intent = new Intent(AddECardActivity.this, ECardSureAddCardActivity.class);
                // The same trimmed values that were just verified are passed on to the
                // confirmation screen.
                intent.putExtra("account", binding.accountEdit.getText().toString().trim());
                intent.putExtra("code", binding.codeEdit.getText().toString().trim());
                startActivity(intent);
            }

            @Override
            public void onError(String message, String originResponse) {
                Toast(message);
            }
        });

    }

    private class TextWChange implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only emptiness is checked; both fields share this watcher, so typing in either
            // re-evaluates the button.
            boolean isEnabled_1 = binding.accountEdit.getText().toString().length() > 0;
            boolean isEnabled_2 = binding.codeEdit.getText().toString().length() > 0;
            if (isEnabled_1 && isEnabled_2) {
                binding.nextButton.setEnabled(true);
            } else {
                binding.nextButton.setEnabled(false);
            }
        }
    }
}
