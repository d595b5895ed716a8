/*
 * Starts move-code activation by asking for the camera permission and, once it is granted, opening
 * CaptureActivity with type "2". Tapping tvSure sends the request under code 3.
 * onRequestPermissionsResult hands the outcome to PermissionGen, which calls the method annotated
 * for code 3 on success or failure.
 */
package com.rennelio.view.activity.Moving;

import android.Manifest;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.rennelio.R;
import com.rennelio.databinding.MoveCodeBinding;
import com.rennelio.view.activity.CaptureActivity;
import com.rennelio.view.activity.WebViewActivity;
import com.rennelio.view.base.BaseActivity;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public class MovingCodeAcitivty extends BaseActivity {
	private MoveCodeBinding binding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(context, R.layout.activity_move_code);
		binding.titleBar.setCenterText("智慧挪车");
		binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		binding.tvSure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				PermissionGen.with(context).addRequestCode(3)
						.permissions(Manifest.permission.CAMERA)
						.request();
			}
		});
		binding.ivCode.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				StartActivity(WebViewActivity.class,"url","http://api.carshop.example/?c=activity&a=jieshao");
			}
		});
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
	}

	/**
	 * Finishing after the scanner starts removes this screen from the back stack, so backing out
	 * of the scanner skips it.
	 */
	@PermissionSuccess(requestCode = 3)
	private void PermissionSuccess_CAMERA() {
		StartActivity(CaptureActivity.class, "type", "2");
		finish();
	}

	/**
	 * A denial does nothing, so the user stays on this screen and can tap again.
	 */
	@PermissionFail(requestCode = 3)
	private void PermissionFail_CAMERA() {

	}

}
