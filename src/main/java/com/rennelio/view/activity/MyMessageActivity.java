/*
 * Shows the user's messages as a paged list that loads more items as the user scrolls and reloads
 * from the first page on resume, pull-to-refresh or after marking everything read. getData posts
 * the current page number. Its callback either replaces the list (when isSwipe is set) or appends
 * to it. The page, isScroll, isSwipe and generation fields are shared between the scroll listener,
 * the refresh paths and the callbacks. A failure panel with a retry button is shown only when the
 * request fails with the network-failure message.
 */
package com.rennelio.view.activity;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.rennelio.R;
import com.rennelio.adapter.listview.MyMessageAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.MyNewsBinding;
import com.rennelio.entity.MessageEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.dialog.DialogDefault;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//消息界面
public class MyMessageActivity extends BaseActivity {
    private MyNewsBinding binding;
    private List<MessageEntity.ResultBean> list = new ArrayList<>();
    private MyMessageAdapter adapter;
    private int page = 0;
    /**
     * True while a page-append request is in flight; set by the scroll listener and cleared by
     * either callback, so one scroll gesture cannot stack several page requests.
     */
    private boolean isScroll = false;
    /**
     * True when the next successful response must replace the list instead of appending; it is
     * cleared only in onResponse, so after an error scroll loading stays blocked until a later
     * reload succeeds.
     */
    private boolean isSwipe = false;
    /**
     * Advances with each refresh request, so responses to requests made before it are ignored.
     */
    private int generation = 0;
    /**
     * Failure panel found by the id network; its retry button and title bar are wired in
     * initNetWork.
     */
    private View netWork;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mynews);
        netWork = findViewById(R.id.network);
        initTitleBar();
        initNetWork();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the foreground reloads from page 0 and replaces the list, so read state
        // changed elsewhere shows up.
        isSwipe = true;
        page = 0;
        getData();
    }

    private void initNetWork() {
        binding.network.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.network.titleBar.setCenterText("加载失败");
        binding.network.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry reuses whatever page and isSwipe hold at the moment, so it repeats the
                // request that failed.
                getData();
            }
        });
    }

    private void initTitleBar() {

        adapter = new MyMessageAdapter(context, list);
        binding.listView.setAdapter(adapter);
        binding.readText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                allRead();
            }
        });

        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleBar.setCenterText("消息");

        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isSwipe = true;
                page = 0;
                getData();
            }
        });

        binding.listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Loads the next page when the last visible row is within ten rows of the end;
                // with 25 rows, a last visible position above 15 triggers it, and with fewer than
                // 10 rows any position does. Refreshes and in-flight loads block it.
                if (view.getLastVisiblePosition() > view.getCount() - 10 && !isScroll && !isSwipe) {
                    isScroll = true;
                    page++;
                    getData();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the clicked message's url in WebViewActivity under the extra key "url";
                // position indexes list directly, as the adapter was built on the same list.
                StartActivity(WebViewActivity.class,"url",""+list.get(position).getUrl());
            }
        });
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        if (isSwipe) {
            // Only replace-loads advance the generation, so a page-append still in flight is
            // dropped once a refresh starts, but two appends never cancel each other.
            generation++;
        }
        final int requestGeneration = generation;
        HttpPost(ApiUrls.meNoticeListNew, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String json, String originResponse, int code) {
                // A response from an older generation is ignored entirely, so it neither clears
                // the spinner nor mixes stale rows into the refreshed list.
                if (requestGeneration != generation) {
                    return;
                }
                binding.swipeRefresh.setRefreshing(false);
                isScroll = false;
                netWork.setVisibility(View.GONE);
                MessageEntity entity = new Gson().fromJson(originResponse, MessageEntity.class);
                // Clearing happens here, on arrival, so the old rows stay visible while the
                // refresh is loading.
                if (isSwipe) {
                    isSwipe = false;
                    list.clear();
                }
                list.addAll(entity.getResult());
                adapter.notifyDataSetChanged();
                // The empty placeholder appears only when the first page comes back empty; an
                // empty later page just adds nothing.
                if (entity.getResult().size() == 0 && page == 0) {
                    binding.linNull.setVisibility(View.VISIBLE);
                } else {
                    binding.linNull.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String message, String originResponse) {
                if (requestGeneration != generation) {
                    return;
                }
                binding.swipeRefresh.setRefreshing(false);
                isScroll = false;
                // Only the exact network-failure message shows the panel; any other error hides it
                // and steps page back (e.g. from 3 to 2) so the next scroll asks for the same page
                // again.
                if (message.equals("网络请求失败")) {
                    netWork.setVisibility(View.VISIBLE);
                } else {
                    netWork.setVisibility(View.GONE);
                    if (page > 0) {
                        page--;
                    }
                }
                Toast(message);
            }
        });
    }

    private void allRead(){
        new DialogDefault.Builder(context)
                .setTitle("提示")
                .setMessage("是否全部标记为已读？")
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
                        Map<String, String> map = new HashMap<>();
                        HttpPost(ApiUrls.meSetNotice, map, new ApiHelper.ApiCallback() {
                            @Override
                            public void onResponse(String ret, String json, int code) {
                                // After the server marks everything read, the list is reloaded
                                // from page 0 so each item shows its new state.
                                isSwipe = true;
                                page = 0;
                                getData();
                            }

                            @Override
                            public void onError(String message, String originResponse) {
                                Toast(message);
                            }
                        });
                    }
                })
                .create().show();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
