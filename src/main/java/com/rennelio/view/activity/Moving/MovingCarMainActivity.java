/*
 * Entry screen for the move-car code feature. The apply button opens MovingCarAddressActivity, or,
 * when the "isApply" extra is not "0", shows a dialog leading to MovingCodeAcitivty for
 * activation. The screen closes when the address screen returns result 1 or when a "1" string
 * event reaches onGetEventStatus. A static field holds the current instance; onCreate sets it and
 * onDestroy clears it.
 */
package com.rennelio.view.activity.Moving;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.rennelio.R;
import com.rennelio.databinding.CarMainBinding;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.view.activity.WebViewActivity;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.dialog.DialogDefault;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MovingCarMainActivity extends BaseActivity {
	private CarMainBinding binding;

	/**
	 * onDestroy clears this only while it still points at the instance being destroyed, so an
	 * older instance going away does not wipe a newer one.
	 */
	private static MovingCarMainActivity activity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(context, R.layout.activity_car_main);
		binding.titleBar.setCenterText("智慧挪车");
		binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});

		// The height is about 3.07 times the screen width; for example, a 1080-pixel-wide screen
		// gives roughly 3312 pixels.
		setHight(binding.iconImage, (int) (DisplayUtils.getScreenWidth() * 3.0666666F));

		activity = this;
		binding.shenlingButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Any value other than "0" counts as already applied and shows the activate dialog
				// instead of starting a new application.
				if (!getIntent().getStringExtra("isApply").equals("0")) {
					new DialogDefault.Builder(context)
							.setTitle("提示")
							.setMessage("您已经申领过移车码了，立即去激活？")
							.setLeftButton("取消", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
								}
							})
							.setRightButton("激活", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									StartActivity(MovingCodeAcitivty.class);
									dialog.dismiss();
								}
							})
							.create().show();
				} else {
					StartActivityForResult(MovingCarAddressActivity.class, 1);
				}
			}
		});

		binding.activateText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				StartActivity(MovingCodeAcitivty.class);
			}
		});

		binding.helpIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				StartActivity(WebViewActivity.class,"url","http://api.carshop.example/?c=activity&a=jieshao");
			}
		});
	}

	public static MovingCarMainActivity getInstance() {
		if (null == activity) {
			activity = new MovingCarMainActivity();
		}
		return activity;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (activity == this) {
			activity = null;
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request 1 with result 1 means MovingCarAddressActivity submitted an application, so this
		// screen closes as well.
		if (requestCode == 1 && resultCode == 1) {
			finish();
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onGetEventStatus(String status) {
		if (status.equals("1")) {
			finish();
		}
	}

	/**
	 * The cast needs the view's parent to be a LinearLayout; other layout params would throw
	 * ClassCastException.
	 */
	private void setHight(View view, int height) {
		LinearLayout.LayoutParams RipBtn = (LinearLayout.LayoutParams) view.getLayoutParams();
		RipBtn.height = height;
		view.setLayoutParams(RipBtn);
	}


}
