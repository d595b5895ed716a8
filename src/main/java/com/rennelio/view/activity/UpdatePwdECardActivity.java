/*
 * Changes the payment password of the card whose number arrives as the "card_num" intent extra.
 * Each of the three fields gets its own TextWChange watcher, and every watcher re-checks all three
 * fields, so the save button tracks whether all of them are non-empty. Saving first compares the
 * new and repeated entries locally. Only when they match does it post the old password and both
 * new entries; success shows a toast and closes the screen, and failure shows the server's
 * message. The forgot-password link passes the same card number on to ECardGetCodeActivity.
 */
package com.rennelio.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.UpdateEcardPwdBinding;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改支付密码
 */
public class UpdatePwdECardActivity extends BaseActivity {

	private UpdateEcardPwdBinding binding;

	/**
	 * Points at the most recently created instance and is cleared when that instance is destroyed.
	 */
	public static UpdatePwdECardActivity inftence;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		inftence = this;
		binding = DataBindingUtil.setContentView(this, R.layout.activity_update_ecardpwd);
		initTitleBar();
		initClick();

	}

	@Override
	protected void onDestroy() {
		// The identity check stops an older instance that is destroyed after a newer one was
		// created from clearing the newer reference.
		if (inftence == this) {
			inftence = null;
		}
		super.onDestroy();
	}

	private void initTitleBar() {
		binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		binding.titleBar.setCenterText("修改密码");
	}

	private void initClick() {
		binding.etPwdOld.addTextChangedListener(new TextWChange());
		binding.etPwdNew.addTextChangedListener(new TextWChange());
		binding.etPwdAgain.addTextChangedListener(new TextWChange());
		//忘记密码
		binding.tvForgetPwd.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(UpdatePwdECardActivity.this, ECardGetCodeActivity.class);
				// Extras are read at click time, so the starting intent must carry extras
				// containing "card_num".
				intent.putExtra("card_num",getIntent().getExtras().getString("card_num"));
				startActivity(intent);
			}
		});
		//完成
		binding.btnSave.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				initUpdatePwd();
			}
		});
	}


	private void initUpdatePwd() {
		// Trimmed text is compared, so "1234 " and "1234" count as equal, and the same trimmed
		// values are sent below.
		if (!binding.etPwdNew.getText().toString().trim().equals(binding.etPwdAgain.getText().toString().trim())) {
			Toast("请再次确认新的支付密码！");
		} else {
			Map<String, String> map = new HashMap<>();
			map.put("card_number",getIntent().getExtras().getString("card_num"));
			map.put("password",binding.etPwdOld.getText().toString().trim());
			map.put("password1",binding.etPwdNew.getText().toString().trim());
			// By this branch password2 always equals password1, but both are sent.
			map.put("password2",binding.etPwdAgain.getText().toString().trim());
			HttpPost(ApiUrls.ecardUpPassword, map, new ApiHelper.ApiCallback() {
				@Override
				public void onResponse(String content, String data, int status) {
					Toast("修改成功！");
					finish();
				}

				@Override
				public void onError(String msg, String data) {
					Toast(msg);
				}
			});

		}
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
			// 三个输入框都不为空时才可点击
			boolean canClick = binding.etPwdNew.getText().toString().length() > 0
					&& binding.etPwdAgain.getText().toString().length() > 0
					&& binding.etPwdOld.getText().toString().length() > 0;
			if (canClick) {
				binding.btnSave.setEnabled(true);
			} else {
				binding.btnSave.setEnabled(false);
			}
		}
	}
}
