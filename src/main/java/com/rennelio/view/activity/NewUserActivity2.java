/*
 * Shows a paged list of new-user goods, requested from indexNewPeople with type "2" and a
 * zero-based page. The first page loads in onCreate. Later pages are requested when the scroll
 * state changes with the last visible row within ten rows of the end, and each answer is appended
 * to the list the adapter shows. isScroll blocks further page requests while one is pending and
 * after an empty page. Tapping a row logs an analytics event with its title and opens the goods
 * details by id.
 */
package com.rennelio.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.rennelio.R;
import com.rennelio.adapter.listview.NewUser2Adapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.ActivityNewUser2Binding;
import com.rennelio.entity.NewUser1Entity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新人专享: paged list of the goods offered to new users at a special price (type "2" of the new-user
 * goods; NewUserActivity1 shows the gift pack, type "1"). A row opens the goods.
 */
public class NewUserActivity2 extends BaseActivity {

    private ActivityNewUser2Binding binding;
    /**
     * Shared with the adapter; rows are only appended, never cleared, so the order on screen is
     * the order in which pages arrived.
     */
    private List<NewUser1Entity.ResultBean> list = new ArrayList<>();
    private NewUser2Adapter adapter;
    /**
     * Zero-based; increased before a next-page request and stepped back when that page comes back
     * empty or fails.
     */
    private int page = 0;
    private boolean isScroll = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_new_user2);
        initView();
        initData();
    }

    private void initView() {
        binding.titleBar.setCenterText("新人专享");
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new NewUser2Adapter(context, list);
        binding.listView.setAdapter(adapter);
        binding.listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // With 30 rows, a last visible position of 21 (> 20) asks for the next page. With
                // fewer than 10 rows the right side is negative, so any scroll-state change asks.
                if (view.getLastVisiblePosition() > view.getCount() - 10 && !isScroll) {
                    isScroll = true;
                    page++;
                    initData();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Map<String, String> map = new HashMap<>();
                map.put("name", list.get(position).getTitle());
                map.put("kind", "新人专享");
                // Each tap is logged with the goods title as "name" and the fixed kind "新人专享"
                // before the details screen opens.
                MobclickAgent.onEvent(context, "ProductList_NewUserSpacial", map);
                StartActivity(CommodityDetailsActivity.class, "id", list.get(position).getId());
            }
        });
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "2");
        map.put("page", "" + page);
        HttpPost(ApiUrls.indexNewPeople, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String response, int code) {
                // an empty later page is the end: isScroll stays set so no further page is asked for
                if (content.equals("[]") && page != 0) {
                    page--;
                    return;
                }
                isScroll = false;
                // A null result adds nothing, but isScroll is already cleared, so a later scroll
                // can ask for the next page.
                NewUser1Entity res = new Gson().fromJson(response, NewUser1Entity.class);
                if (res.getResult() != null) {
                    list.addAll(res.getResult());
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String message, String originResponse) {
                // The page is stepped back so the next scroll asks for the same page again; page 0
                // is never stepped below zero.
                if (page != 0) {
                    page--;
                }
                isScroll = false;
                Toast(message);
            }
        });
    }
}
