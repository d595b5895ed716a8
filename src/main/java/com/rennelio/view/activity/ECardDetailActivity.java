/*
 * Shows a paged money log, either for one E-card (type "1", using the card id from the intent) or
 * for the account balance (any other type). Both loaders share page, isScroll and isSwipe.
 * Pull-to-refresh resets page to 0 and marks that the next successful page should replace the
 * list. Scrolling near the end increases page and loads the next page. An empty "[]" response on a
 * later page steps page back and adds the no-more footer.
 */
package com.rennelio.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.adapter.listview.EcardDetailAdapter;
import com.rennelio.databinding.EcardDetailBinding;
import com.rennelio.entity.EcaredYDetailEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ECardDetailActivity extends BaseActivity {
    private EcardDetailBinding binding;
    private EcardDetailAdapter adapter;
    private String type = "";
    private List<EcaredYDetailEntity.ResultBean> list = new ArrayList<>();
    /**
     * Zero-based page number sent to the server. It moves up before a scroll load and moves back
     * down when that load comes back empty or fails.
     */
    private int page = 0;
    /**
     * True while a scroll-triggered load is running, or after the last page has been reached.
     * While it is true, scrolling starts no new request.
     */
    private boolean isScroll = false;
    /**
     * Set by pull-to-refresh so the next non-empty response clears the old rows instead of
     * appending to them.
     */
    private boolean isSwipe = false;
    private View viewNo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ecarddetail);
        // The intent must carry extras with a "type" string; the card list passes "1".
        type = getIntent().getExtras().getString("type");
        initTitleBar();
        if (type.equals("1")) {
            adapter = new EcardDetailAdapter(ECardDetailActivity.this, list, "1");
            binding.listView.setAdapter(adapter);
            initData();
        } else {
            adapter = new EcardDetailAdapter(ECardDetailActivity.this, list, "2");
            binding.listView.setAdapter(adapter);
            initDataYE();
        }
        initClick();

    }

    private void initTitleBar() {
        // Footer shown below the list once a later page comes back empty.
        viewNo = View.inflate(context, R.layout.view_nomore, null);
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleBar.setCenterText("明细");
    }

    private void initClick() {
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isSwipe = true;
                page = 0;
                if (type.equals("1")) {
                    initData();
                } else {
                    initDataYE();
                }
            }
        });
        binding.listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // This runs on every scroll state change, not only when the bottom is reached.
                // With 30 rows a load starts once the last visible position passes 20. With fewer
                // than 10 rows the threshold is negative, so any state change qualifies.
                if (view.getLastVisiblePosition() > (view.getCount() - 10)) {
                    if (!isScroll) {
                        // Setting the flag before the request stops further scroll events from
                        // starting more requests for the next page.
                        isScroll = true;
                        page++;
                        if (type.equals("1")) {
                            initData();
                        } else {
                            initDataYE();
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

    }


    private void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("id", getIntent().getExtras().getString("id"));
        params.put("page", "" + page);
        HttpPost(ApiUrls.ecardLog, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String result, String data, int status) {
                // An empty first page replaces the list with the empty-state layout.
                if (page == 0 && result.equals("[]")) {
                    binding.swipeRefresh.setRefreshing(false);
                    binding.rlNull.setVisibility(View.VISIBLE);
                    binding.listView.setVisibility(View.GONE);
                } else if (page != 0 && result.equals("[]")) {
                    isScroll = true;
                    page--;
                    binding.listView.addFooterView(viewNo);
                } else {
                    isScroll = false;
                    // Refreshed results replace the list, and the footer is removed because more
                    // pages may exist again.
                    if (isSwipe) {
                        binding.listView.removeFooterView(viewNo);
                        isSwipe = false;
                        list.clear();
                    }
                    binding.swipeRefresh.setRefreshing(false);
                    if (!TextUtils.isEmpty(result)) {
                        binding.listView.setVisibility(View.VISIBLE);
                        binding.rlNull.setVisibility(View.GONE);
                        EcaredYDetailEntity entity = new Gson().fromJson(data, EcaredYDetailEntity.class);
                        list.addAll(entity.getResult());
                        adapter.notifyDataSetChanged();
                    } else {
                        binding.rlNull.setVisibility(View.VISIBLE);
                        binding.listView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(String message, String originResponse) {
                Toast(message);
                binding.swipeRefresh.setRefreshing(false);
                // Undoes the page increase of a failed scroll load. For example, page 3 failing
                // returns page to 2, and the next scroll asks for 3 again.
                if (isScroll && page > 0) {
                    page--;
                    isScroll = false;
                }
            }
        });
    }

    private void initDataYE() {
        Map<String, String> params = new HashMap<>();
        params.put("page", "" + page);
        HttpPost(ApiUrls.meBalanceLog, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String result, String data, int status) {
                // Unlike the card log, an empty first balance page only stops the spinner and
                // leaves the list and empty-state views as they were.
                if (page == 0 && result.equals("[]")) {
                    binding.swipeRefresh.setRefreshing(false);
                } else if (page != 0 && result.equals("[]")) {
                    isScroll = true;
                    page--;
                    binding.listView.addFooterView(viewNo);
                } else {
                    isScroll = false;
                    if (isSwipe) {
                        binding.listView.removeFooterView(viewNo);
                        isSwipe = false;
                        list.clear();
                    }
                    binding.swipeRefresh.setRefreshing(false);
                    // Rows are appended without switching any views, because this loader never
                    // shows the empty-state layout.
                    if (!TextUtils.isEmpty(result)) {
                        EcaredYDetailEntity entity = new Gson().fromJson(data, EcaredYDetailEntity.class);
                        list.addAll(entity.getResult());
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(String message, String originResponse) {
                binding.swipeRefresh.setRefreshing(false);
                Toast(message);
                if (isScroll && page > 0) {
                    page--;
                    isScroll = false;
                }
            }
        });
    }
}
