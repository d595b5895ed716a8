/*
 * Shows a paged list from the capital-message endpoint, with pull-to-refresh and load-more near
 * the bottom; tapping any row opens RedBoxNewActivity. Every resume and every pull resets to page
 * 0 and sets isSwipe, so the next successful response replaces the list instead of appending to
 * it. Scrolling near the end requests the page after the last one loaded. isScroll stops the
 * scroll listener from starting another request until a response or error clears it. loadedPage
 * records which page the latest successful response belonged to.
 */
package com.rennelio.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.adapter.listview.RedPacketAdapter;
import com.rennelio.databinding.ActivityMyRedPacketBinding;
import com.rennelio.entity.RedPacketEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RedPacketActivity extends BaseActivity {
    private ActivityMyRedPacketBinding binding;
    private RedPacketAdapter adapter;
    private List<RedPacketEntity.ResultBean> messages = new ArrayList<>();
    private LinearLayout lin_null;
    private LinearLayout footer;
    /**
     * Latest visible row count reported by onScroll. It is compared with the list size to decide
     * whether the footer is attached.
     */
    private int visibleItemCount;
    private int page = 0;
    /**
     * -1 means nothing has loaded yet, so a load-more before the first response asks for page 0.
     */
    private int loadedPage = -1;
    private boolean isScroll = false;
    private boolean isSwipe = false;
    /**
     * True while no footer is attached. It prevents adding the same footer view twice.
     */
    private boolean isShowFooter = true;//底部显示隐藏
    private View netWork;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_red_packet);
        netWork = findViewById(R.id.network);
        lin_null = (LinearLayout) findViewById(R.id.lin_null);
        init();
        initNetWork();
        String str = ".21";
        if (str.startsWith("."))
            return;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the rows after returning from another screen.
        // isSwipe makes the response replace the old rows.
        isSwipe = true;
        page = 0;
        getData();
    }

    private void init() {
        // The title extra is optional; without it the default title is used.
        String title = getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(title)) {
            binding.titleBar.setCenterText("我的资产");
        } else {
            binding.titleBar.setCenterText(title);
        }

        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        adapter = new RedPacketAdapter(RedPacketActivity.this, messages);
        binding.listView.setAdapter(adapter);

        // Inflated once and reused, so adding and removing always act on the same footer instance.
        footer = (LinearLayout) LayoutInflater.from(RedPacketActivity.this).inflate(R.layout.foot_listreward, null);

        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, RedBoxNewActivity.class);
                startActivity(intent);


            }
        });

        //下拉刷新动作
        binding.swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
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
                // Runs on scroll-state changes when the last visible position is within ten rows
                // of the adapter count, which includes any footer. For example, with a count of
                // 25, a last position above 15 triggers it.
                if (view.getLastVisiblePosition() > view.getCount() - 10) {
                    if (!isScroll) {
                        isScroll = true;
                        // The next page is computed from the last loaded page rather than from
                        // page, because a refresh may have reset page to 0.
                        page = loadedPage + 1;
                        getData();
                    }

                    // The footer is attached only when the list holds more rows than are visible.
                    // A shorter list has it removed.
                    if (messages.size() > visibleItemCount) {//判断是否需要底部刷新样式
                        if (isShowFooter) {
                            isShowFooter = false;
                            binding.listView.addFooterView(footer);
                        }
                    } else {
                        binding.listView.removeFooterView(footer);
                        isShowFooter = true;
                    }

                }

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                RedPacketActivity.this.visibleItemCount = visibleItemCount;
            }
        });
    }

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
                // Retry reuses the current page and isSwipe values without resetting either.
                getData();
            }
        });
    }

    private void getData() {

        HashMap<String, String> param = new HashMap<>();
        param.put("page", "" + page);
        // Captured so the callback records the page this response answers, even if page changes
        // before the response arrives.
        final int requestPage = page;
        HttpPost(ApiUrls.meMessageCapital, param, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String response, String data, int code) {
                binding.swipe.setRefreshing(false);
                isScroll = false;
                netWork.setVisibility(View.GONE);
                // loadedPage moves only on success, so a page that failed is requested again on
                // the next load-more.
                loadedPage = requestPage;

                Gson gson = new Gson();
                RedPacketEntity entity = gson.fromJson(data, RedPacketEntity.class);
                // A refresh response clears the rows before adding. Otherwise the page's items are
                // appended, so 20 rows plus a page of 10 gives 30.
                if (isSwipe) {
                    isSwipe = false;
                    messages.clear();

                }
                messages.addAll(entity.getResult());


                adapter.notifyDataSetChanged();
                // The empty view depends on the whole list, so a load-more that adds nothing keeps
                // the existing rows visible.
                if (messages.size() == 0) {
                    lin_null.setVisibility(View.VISIBLE);
                } else {
                    lin_null.setVisibility(View.GONE);
                }


            }

            @Override
            public void onError(String msg, String data) {
                binding.swipe.setRefreshing(false);
                isScroll = false;
                // The network overlay appears only for this exact message; other errors hide it
                // and show just the toast.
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
