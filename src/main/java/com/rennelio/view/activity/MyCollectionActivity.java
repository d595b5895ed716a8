/*
 * Shows the user's collected products as a paged list. getData posts the current page number; a
 * scroll near the end asks for the next page, pull-to-refresh asks for page 0 again, and each
 * reply either appends rows, replaces them on refresh, or adds a "no more" footer. The isScroll
 * and isSwipe flags carry state between the scroll and refresh listeners and the reply. A long
 * press confirms removal with the server, and a detail screen that returns its id removes that row
 * on the way back.
 */
package com.rennelio.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.rennelio.R;
import com.rennelio.adapter.listview.CollectionAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.CollectionBinding;
import com.rennelio.entity.ColloectionEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.dialog.DialogDefault;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的收藏列表
 */
public class MyCollectionActivity extends BaseActivity {

    private CollectionBinding binding;
    private View netWork;
    /**
     * Footer inflated once in initView, so the same instance can be added after an empty later
     * page and removed again on refresh.
     */
    private View ViewNo;
    private CollectionAdapter adapter;
    /**
     * Shared with the adapter; every change is followed by notifyDataSetChanged.
     */
    private List<ColloectionEntity.ResultBean> list = new ArrayList<ColloectionEntity.ResultBean>();
    /**
     * Zero-based page index: scrolling near the end adds one, pull-to-refresh resets it to 0, and
     * an empty later page rolls it back, as does a failed one that leaves the list in view.
     */
    private int page = 0;
    /**
     * Blocks a new next-page request while one is pending; it also stays true after an empty later
     * page, so scrolling asks for nothing more until a reply clears it.
     */
    private boolean isScroll = false;
    /**
     * Makes the next successful reply clear the list and drop the footer before adding rows; set
     * by pull-to-refresh and after an empty first page.
     */
    private boolean isSwipe = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initBar sets binding with setContentView, so it must run before initView and getData
        // touch any view.
        initBar();
        initView();
        // Page 0 is requested at once; the failure handlers in initNetWork are set before any
        // reply can arrive.
        getData();
        initNetWork();
    }

    private void initBar() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_collection);
        netWork = findViewById(R.id.network);
        binding.titleBar.setCenterText("我的收藏");
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initNetWork() {
        binding.networkFail.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

    private void initView() {
        ViewNo = View.inflate(context, R.layout.view_nomore, null);
        binding.goHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The main screen may not exist, so it is switched to tab 0 only when present, and
                // this screen closes either way.
                if (HomeMainAcitivty.getInstance() != null)
                    HomeMainAcitivty.getInstance().setMainPage(0);
                finish();
            }
        });
        // The spinner shows for the first load; both callbacks in getData turn it off.
        binding.swipeRefresh.setRefreshing(true);
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isSwipe = true;
                // page must be 0 before getData so the request asks for the first page; isSwipe
                // then makes the reply replace the old rows.
                page = 0;
                getData();
            }
        });
        adapter = new CollectionAdapter(MyCollectionActivity.this, list);
        binding.listView.setAdapter(adapter);
        binding.listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Fires only on scroll-state changes, when the last visible index exceeds count
                // minus 10; e.g. with 20 rows it fires once index 11 is visible, and with 5 rows
                // (5 - 10 = -5) any state change qualifies.
                if (view.getLastVisiblePosition() > view.getCount() - 10) {// 滑到底部
                    if (!isScroll) {
                        isScroll = true;
                        page += 1;
                        getData();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
            }
        });

        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    Intent intent = new Intent(context, CommodityDetailsActivity.class);
                    // position goes along so onActivityResult can remove this row without a
                    // search.
                    intent.putExtra("id", list.get(position).getProduct_id());
                    intent.putExtra("position", position);
                    // Request code 0 is the one onActivityResult checks.
                    MyCollectionActivity.this.startActivityForResult(intent, 0);
                } catch (Exception e) {
                }
            }
        });
        binding.listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                final ColloectionEntity.ResultBean item = list.get(position);
                DialogDefault.Builder builder = new DialogDefault.Builder(context);
                builder.setTitle("提示");
                builder.setMessage("取消收藏该商品？");

                builder.setLeftButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setRightButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Map<String, String> map = new HashMap<String, String>();
                        // Both the request and the removal use the item captured at long-press
                        // time.
                        map.put("product_id", item.getProduct_id());
                        HttpPost(ApiUrls.indexCancelCollect, map, new ApiHelper.ApiCallback() {
                            @Override
                            public void onResponse(String content, String result, int code) {
                                // Removed through List.remove(Object) with the captured item
                                // rather than by index, so rows that shift before the reply still
                                // lose the right entry.
                                list.remove(item);
                                if (list.size() == 0) {
                                    binding.nullLayout.setVisibility(View.VISIBLE);
                                } else {
                                    binding.nullLayout.setVisibility(View.GONE);
                                }
                                adapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onError(String message, String result) {
                                Toast(message);
                            }
                        });
                        // The dialog closes as soon as the request is posted, without waiting for
                        // the reply.
                        dialog.dismiss();
                    }
                }).create().show();
                // Returning true consumes the long press, so the item click does not also open the
                // detail screen.
                return true;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on a result that carries data, with request code 0 and result code 0.
        if (data != null) {
            if (0 == requestCode && 0 == resultCode) {
                // The "id" extra must be present; its value is not compared with the row's
                // product.
                if (data.getExtras().getString("id") != null) {
                    // getInt returns an int, so this removes by index; if "position" is absent
                    // Bundle gives 0 and the first row goes.
                    list.remove(data.getExtras().getInt("position"));
                    adapter.notifyDataSetChanged();
                    // Only the empty case is handled here; a non-empty list leaves nullLayout as
                    // it was.
                    if (list.size() == 0) {
                        binding.nullLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    private void getData() {
        Map<String, String> map = new HashMap<String, String>();
        // The zero-based page is sent as a decimal string.
        map.put("page", page + "");
        HttpPost(ApiUrls.meCollect, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String result, int code) {
                netWork.setVisibility(View.GONE);
                binding.swipeRefresh.setRefreshing(false);
                // Cleared before the empty-page check so any reply allows a later scroll load,
                // except the case below, which sets it again.
                isScroll = false;
                // A raw "[]" on a later page means the end: the footer is shown, scrolling stops
                // requesting, and page rolls back; e.g. an empty page 3 leaves page at 2.
                if (content.equals("[]") && page != 0) {//上拉加载没有更多数据
                    binding.listView.addFooterView(ViewNo);
                    isScroll = true;
                    page -= 1;
                } else {
                    ColloectionEntity info = new Gson().fromJson(result, ColloectionEntity.class);
                    // A refresh reply drops the footer and old rows first, so page 0 replaces
                    // rather than repeats them.
                    if (isSwipe) {//下拉刷新
                        isSwipe = false;
                        binding.listView.removeFooterView(ViewNo);
                        list.clear();
                    }
                    list.addAll(info.getResult());
                    adapter.notifyDataSetChanged();
                    // An empty first page shows nullLayout and sets isSwipe, so the next reply
                    // clears the list before adding rows.
                    if (content.equals("[]") && page == 0) {
                        isSwipe = true;
                        binding.nullLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.nullLayout.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(String message, String result) {
                // Both outcomes stop the spinner and clear isScroll, so a later scroll can try
                // again.
                binding.swipeRefresh.setRefreshing(false);
                isScroll = false;
                // Only that exact message shows the failure layout; other errors keep the list in
                // view.
                if (message.equals("网络请求失败")) {
                    netWork.setVisibility(View.VISIBLE);
                } else {
                    netWork.setVisibility(View.GONE);
                    // The failure view's retry asks for the same page; here the next scroll does.
                    if (page > 0) {
                        page--;
                    }
                }
                Toast(message);
            }
        });
    }
}
