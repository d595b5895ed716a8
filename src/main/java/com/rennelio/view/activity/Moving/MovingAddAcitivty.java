/*
 * Binds a move-car code to the user's phone number and car plate. onCreate sets up the title bar,
 * a show/hide help overlay and a help web page, and prefills the phone field from UserSession. On
 * confirm it checks both fields, then posts them with the intent's "code" extra to
 * ApiUrls.meBindCode. A successful post returns result 1 to the caller, closes this screen and
 * opens MovingListActivity.
 */
package com.rennelio.view.activity.Moving;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.MoveAddBinding;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.PhoneValidator;
import com.rennelio.tool.util.UserSession;
import com.rennelio.view.activity.WebViewActivity;
import com.rennelio.view.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public class MovingAddAcitivty extends BaseActivity {
	private MoveAddBinding binding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(context, R.layout.activity_move_add);
		binding.titleBar.setCenterText("智慧挪车");
		binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		// Tapping the doubt icon shows the rel overlay, and tapping the overlay hides it again, so
		// these two listeners together make a show/hide toggle.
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

		binding.ivHelp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				StartActivity(WebViewActivity.class,"url","http://api.carshop.example/?c=activity&a=jieshao");
			}
		});

		// The phone field starts with the session phone but stays editable, so it is checked again
		// on submit.
		binding.etApplyCode.setText(UserSession.getUserPhone());
		binding.sure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Checks run in order, phone first and then plate, and only the first failure is
				// shown; the plate check rejects only text that is blank after trimming.
				if (!PhoneValidator.isValidPhone(binding.etApplyCode.getText().toString().trim())) {
					Toast("请填写正确的手机号码");
				}else if (binding.etCarCode.getText().toString().trim().isEmpty()){
					Toast("请填写车牌号");
				}else {
					Map<String,String> param = new HashMap<>();
					param.put("mobile",binding.etApplyCode.getText().toString().trim());
					param.put("car_number",binding.etCarCode.getText().toString().trim());
					param.put("code",getIntent().getStringExtra("code"));

					HttpPost(ApiUrls.meBindCode, param, new ApiHelper.ApiCallback() {
						@Override
						public void onResponse(String content, String data, int status) {
							Toast("绑定移车码成功");
							// Result 1 tells the caller the bind succeeded; finish runs before the
							// list screen starts, so this screen is not left under it.
							setResult(1);
							finish();
							StartActivity(MovingListActivity.class);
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
}
