/*
 * Lists products offered for member sharing and opens CommodityDetailsActivity with a product's id
 * when its row is tapped; the help text opens a help page in WebViewActivity. The product list is
 * requested once, from onCreate. The adapter is created and attached only when the reply arrives,
 * and it receives the raw data string along with the list.
 */
package com.rennelio.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.adapter.listview.VipShareListAdapter;
import com.rennelio.databinding.VipShareBinding;
import com.rennelio.entity.VipShareListEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 会员专属分享
 */
public class VipShareActivity extends BaseActivity {

	private VipShareBinding binding;

	private VipShareListAdapter adapter;
	private List<VipShareListEntity.ResultBean> list = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(context, R.layout.activity_vip_share);

		binding.titleBar.setCenterText("分享专区");

		binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// Reads list at tap time, so it can be attached before any adapter exists; there are no
		// rows to tap until the reply arrives.
		binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				StartActivity(CommodityDetailsActivity.class, "id", list.get(position).getProduct_id());
			}
		});

		binding.helpText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The help address is ApiUrls.apiBaseUrl with fixed query parameters appended.
				StartActivity(WebViewActivity.class, "url", ApiUrls.apiBaseUrl + "c=help&a=vip_share_help");
			}
		});

		HttpPost(ApiUrls.indexShareProductList, new HashMap<>(), new ApiHelper.ApiCallback() {
			@Override
			public void onResponse(String content, String data, int status) {
				// Built here rather than in onCreate, and also given the raw JSON string data
				// alongside the list.
				adapter = new VipShareListAdapter(context, list, data);
				binding.listView.setAdapter(adapter);
				VipShareListEntity vipShareListEntity = new Gson().fromJson(data, VipShareListEntity.class);
				// Rows are appended after the adapter is attached, and notifyDataSetChanged makes
				// them appear.
				list.addAll(vipShareListEntity.getResult());
				adapter.notifyDataSetChanged();
			}

			@Override
			public void onError(String msg, String data) {
				Toast(msg);
			}
		});

	}

}
