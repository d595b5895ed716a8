/*
 * Lets the user choose a delivery address and apply for a move-car code with it. getAddress loads
 * the default address from ApiUrls.meGetAdd and shows either the filled panel (relAddY) or the
 * empty panel (relAddN). Tapping either panel opens AddressManagerActivity, and its result
 * replaces the shown address. addressId is shared by all these paths and is the only parameter the
 * apply button posts to ApiUrls.meApplyCode. Success returns result 1 and closes the screen.
 */
package com.rennelio.view.activity.Moving;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.MoveAddressBinding;
import com.rennelio.entity.AddressDefultEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.activity.AddressManagerActivity;
import com.rennelio.view.activity.WebViewActivity;
import com.rennelio.view.base.BaseActivity;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class MovingCarAddressActivity extends BaseActivity {
	private MoveAddressBinding binding;
	/**
	 * Null until the default-address request succeeds or an address is picked; the apply button
	 * will not submit while it is null or empty.
	 */
	private String addressId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(context, R.layout.activity_move_address);
		binding.titleBar.setCenterText("智慧挪车");
		binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});

		binding.relAddN.setOnClickListener(onClickListener);
		binding.relAddY.setOnClickListener(onClickListener);
		binding.ivHelp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				StartActivity(WebViewActivity.class,"url","http://api.carshop.example/?c=activity&a=jieshao");
			}
		});
		getAddress();
		binding.btnShenling.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(addressId == null || addressId.isEmpty()){
					Toast("请选择收货地址~");
				}else {
					// Disabled while the request runs so repeated taps cannot post twice; both
					// callbacks enable it again.
					binding.btnShenling.setEnabled(false);
					Map<String,String> param = new HashMap<>();
					param.put("address_id",addressId);

					HttpPost(ApiUrls.meApplyCode, param, new ApiHelper.ApiCallback() {
						@Override
						public void onResponse(String content, String data, int status) {
							binding.btnShenling.setEnabled(true);
							Toast("申请提交成功");
							// Result 1 is what MovingCarMainActivity checks in onActivityResult
							// before closing itself too.
							setResult(1);
							finish();
						}

						@Override
						public void onError(String message, String data) {
							binding.btnShenling.setEnabled(true);
							Toast(message);
						}
					});
				}
			}
		});
	}

	private void getAddress() {
		HttpPost(ApiUrls.meGetAdd, new HashMap<String, String>(), new ApiHelper.ApiCallback() {
			@Override
			public void onResponse(String content, String data, int status) {
				AddressDefultEntity entity = new Gson().fromJson(data, AddressDefultEntity.class);
				addressId = entity.getResult().getId();
				binding.tvAddressName.setText(entity.getResult().getUser_name());
				binding.tvAddressPhone.setText(entity.getResult().getMobile_phone());
				// Region names one to four and the detail address are joined with single spaces;
				// for names A, B, C, an empty fourth name and detail D this gives "A B C  D", with
				// two spaces where the fourth name would be.
				binding.tvAddressAdr.setText(entity.getResult().getOne_name() + " " + entity.getResult().getTwo_name() + " " + entity.getResult().getThree_name() + " " + (entity.getResult().getFour_name().isEmpty() ? "" : entity.getResult().getFour_name()) + " " + entity.getResult().getDetail_address());
				binding.relAddY.setVisibility(View.VISIBLE);
				binding.relAddN.setVisibility(View.GONE);
			}

			@Override
			public void onError(String message, String data) {
				// On any error the empty panel is shown so the user can pick an address.
				binding.relAddY.setVisibility(View.GONE);
				binding.relAddN.setVisibility(View.VISIBLE);
			}

		});
	}

	/**
	 * Field initialisers run before onCreate, so this listener already exists when both panels
	 * attach it. It passes the current addressId, which may be null, and type "1", and uses
	 * request code 1.
	 */
	private View.OnClickListener onClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			Intent intent = new Intent(context, AddressManagerActivity.class);
			intent.putExtra("addressid", addressId);
			intent.putExtra("type", "1");
			startActivityForResult(intent, 1);

		}
	};

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only result 1 for request 1 is applied. The extras addrid, name, phone and address
		// overwrite addressId and the panel, and data must not be null here.
		if (requestCode == 1 && resultCode == 1) {
			binding.relAddY.setVisibility(View.VISIBLE);
			binding.relAddN.setVisibility(View.GONE);
			addressId = data.getExtras().getString("addrid");
			binding.tvAddressName.setText(data.getExtras().getString("name"));
			binding.tvAddressPhone.setText(data.getExtras().getString("phone"));
			binding.tvAddressAdr.setText(data.getExtras().getString("address"));

		}
	}
}
