/*
 * Edits the car number of an existing move-car code while the phone number stays fixed. onCreate
 * fills etPhone from the "car" extra and tvCarCode from the "phone" extra, saves the starting car
 * number in carCode, and builds a discard-confirmation dialog. The title-bar back arrow and the
 * system back button both compare the current text with carCode, and ask before closing only when
 * it has changed. Submitting posts the phone, the car number and the "code" and "id" extras to
 * ApiUrls.meEditCode and closes on success.
 */
package com.rennelio.view.activity.Moving;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.MoveEditBinding;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.PhoneValidator;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.dialog.DialogDefault;

import java.util.HashMap;
import java.util.Map;

public class MovingEditAcitivty extends BaseActivity {
	private MoveEditBinding binding;

	private DialogDefault.Builder builder;
	/**
	 * The trimmed car number at load time; leaving is compared against it, so adding only leading
	 * or trailing spaces does not count as an edit.
	 */
	private String carCode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(context, R.layout.activity_move_edit);
		binding.titleBar.setCenterText("编辑");
		binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(!carCode.equals(binding.etPhone.getText().toString().trim())){
					builder.create().show();
				}else {
					finish();
				}

			}
		});
		// Built after the back-arrow listener is set; this works because that listener runs only
		// on a later click.
		builder = new DialogDefault.Builder(context);
		builder.setMessage("确定放弃此次编辑？")
				.setLeftButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				})
				.setRightButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						finish();
					}
				});
		binding.etPhone.setText(getIntent().getStringExtra("car"));
		binding.tvCarCode.setText(getIntent().getStringExtra("phone"));
		// Read after setText so it matches exactly the text the user starts with.
		carCode = binding.etPhone.getText().toString().trim();
		binding.ivDoubt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				binding.rel.setVisibility(View.VISIBLE);

			}
		});
		binding.rel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(binding.rel.getVisibility() == View.VISIBLE){
					binding.rel.setVisibility(View.GONE);
				}

			}
		});
		binding.tvCarCode.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Toast("手机号码不可修改");
			}
		});

		binding.sure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The phone is validated even though it cannot be edited here, so an invalid
				// "phone" extra stops saving.
				if (!PhoneValidator.isValidPhone(binding.tvCarCode.getText().toString().trim())) {
					Toast("请填写正确的手机号码");
				}else if (binding.etPhone.getText().toString().trim().isEmpty()){
					Toast("请填写车牌号");
				}else {
					Map<String,String> param = new HashMap<>();
					param.put("mobile", binding.tvCarCode.getText().toString().trim());
					param.put("car_number", binding.etPhone.getText().toString().trim());
					param.put("code", getIntent().getStringExtra("code"));
					param.put("code_id", getIntent().getStringExtra("id"));

					HttpPost(ApiUrls.meEditCode, param, new ApiHelper.ApiCallback() {
						@Override
						public void onResponse(String content, String data, int status) {
							Toast("修改移车码成功");
							finish();
						}

						@Override
						public void onError(String message, String data) {
							Toast(message);
						}
					});
				}
			}
		});
	}

	@Override
	public void onBackPressed() {
		if(!carCode.equals(binding.etPhone.getText().toString().trim())){
			builder.create().show();
		}else {
			super.onBackPressed();
		}
	}
}
