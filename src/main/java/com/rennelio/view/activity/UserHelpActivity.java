/*
 * Loads the help topics from the server into a list whose rows open each topic's URL in
 * WebViewActivity. getData is the only loader and is called from onCreate, from pull-to-refresh
 * and from the retry button of the failure layout. The list field backs the adapter and is
 * refilled in place. The failure view appears only when the error message equals a fixed
 * network-failure text, and any successful reply hides it.
 */
package com.rennelio.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.adapter.listview.UserHelpAdapter;
import com.rennelio.databinding.MyRecomendListBinding;
import com.rennelio.entity.UserHelpEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 使用帮助
 */
public class UserHelpActivity extends BaseActivity {


	private UserHelpAdapter adapter;
	private List<UserHelpEntity.ResultBean> list = new ArrayList<>();

	private MyRecomendListBinding binding;
	private View netWork;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_my_recomend_list);
		// Looked up by id rather than through the binding; this is the view whose visibility
		// switches between the failure page and the content.
		netWork=findViewById(R.id.network);
		binding.titleBar.setCenterText("使用帮助");
		binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		binding.swipeRefresh.setRefreshing(true);
		binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				getData();
			}
		});

		adapter=new UserHelpAdapter(this,list);
		binding.listView.setAdapter(adapter);
		// The layout is activity_my_recomend_list, and its lin section is hidden on this screen.
		binding.lin.setVisibility(View.GONE);

		getData();
		initNetWork();
	}

	/**
	 * 网络加载失败页面
	 */
	private void initNetWork() {
		binding.networkFail.titleBar.setOnLeftClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		binding.networkFail.titleBar.setCenterText("加载失败");

		binding.networkFail.retryButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getData();
			}
		});
	}

	private void getData() {
		HashMap<String, String> param = new HashMap<>();

		HttpPost(ApiUrls.helpHelp, param, new ApiHelper.ApiCallback() {
			@Override
			public void onResponse(String content, String data, int status) {
				netWork.setVisibility(View.GONE);
				binding.swipeRefresh.setRefreshing(false);
				UserHelpEntity userHelpEntity = new Gson().fromJson(data, UserHelpEntity.class);
				list.clear();
				// Clearing before addAll keeps repeated refreshes from duplicating rows.
				list.addAll(userHelpEntity.getResult());
				adapter.notifyDataSetChanged();

				// Reattached on every success; it reads list at click time, so a position maps to
				// the current contents.
				binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						StartActivity(WebViewActivity.class, "url", list.get(position).getUrl());
					}
				});
			}

			@Override
			public void onError(String msg, String data) {
				binding.swipeRefresh.setRefreshing(false);
				// Only this exact message brings up the retry page. Any other error only shows a
				// toast and keeps the rows already shown.
				if (msg.equals("网络请求失败")) {
					netWork.setVisibility(View.VISIBLE);
				} else {
					netWork.setVisibility(View.GONE);
				}
				Toast(msg);

			}
		});

	}
}
