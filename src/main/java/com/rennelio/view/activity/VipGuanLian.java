/*
 * Shows the users linked to the member, loaded in pages numbered from 0. initGetData serves the
 * first load, pull-to-refresh and scroll paging, and pageInt, isScroll and isSwipe carry state
 * from a request to its callback. A refresh resets to page 0 and sets isSwipe so that the reply
 * replaces the rows. Scrolling near the end advances one page, and isScroll blocks further scroll
 * requests until the reply arrives. A failed scroll request rolls the page back so the same page
 * is asked for next time.
 */
package com.rennelio.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AbsListView;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.adapter.listview.VipGuanLianAdapter;
import com.rennelio.databinding.VipGuanlianBinding;
import com.rennelio.entity.VipGuanLianEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 关联用户
 */
public class VipGuanLian extends BaseActivity {

	private VipGuanlianBinding binding;
	private VipGuanLianAdapter adapter;
	private List<VipGuanLianEntity.ResultBean> list = new ArrayList<>();
	/**
	 * Zero-based page index, sent as a decimal string.
	 */
	private int pageInt = 0;

	/**
	 * True while a scroll-triggered page request is in flight.
	 */
	private boolean isScroll = false;
	/**
	 * Set by a refresh; the next non-empty successful reply clears the old rows before appending,
	 * so they stay visible until then.
	 */
	private boolean isSwipe = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_vipguanlian);
		adapter = new VipGuanLianAdapter(this, list);
		binding.listView.setAdapter(adapter);
		initTitleBar();
		initGetData();
		initView();
	}

	private void initTitleBar() {
		binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		binding.titleBar.setCenterText("关联用户");
	}

	private void initView() {

		binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				isSwipe = true;
				pageInt = 0;
				initGetData();
			}
		});

		//滑动监听
		binding.listView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// Triggers within the last ten rows: with 25 rows the threshold is 15, so a last
				// visible position of 16 or more loads the next page. With 3 rows the threshold is
				// -7, so any scroll-state change asks for page 1.
				if (view.getLastVisiblePosition() > view.getCount() - 10) {
					if (!isScroll) {
						isScroll = true;
						pageInt++;
						initGetData();
					}
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

			}
		});
	}


	private void initGetData() {
		Map<String, String> map = new HashMap<>();
		map.put("page", pageInt + "");
		HttpPost(ApiUrls.meVipRecommend, map, new ApiHelper.ApiCallback() {
			@Override
			public void onResponse(String content, String data, int status) {
				// An empty first page, detected from content, shows the placeholder. An empty later
				// page takes the normal path and adds nothing.
				if (pageInt == 0 && content.trim().equals("[]")) {
					binding.relLayout.setVisibility(View.VISIBLE);
					binding.listView.setVisibility(View.GONE);
					binding.swipeRefresh.setRefreshing(false);
				} else {
					isScroll = false;
					binding.relLayout.setVisibility(View.GONE);
					binding.listView.setVisibility(View.VISIBLE);
					VipGuanLianEntity vipGuanLianEntity = new Gson().fromJson(data, VipGuanLianEntity.class);
					if (isSwipe) {
						isSwipe = false;
						list.clear();
					}
					list.addAll(vipGuanLianEntity.getResult());
					adapter.notifyDataSetChanged();
					binding.swipeRefresh.setRefreshing(false);
				}
			}

			@Override
			public void onError(String msg, String data) {
				Toast(msg);
				if (isScroll) {
					isScroll = false;
					// Only scroll requests roll back, and the guard keeps pageInt from dropping
					// below 0; a failed refresh leaves it at 0.
					if (pageInt > 0) pageInt--;
				}
				binding.swipeRefresh.setRefreshing(false);
			}
		});

	}
}
