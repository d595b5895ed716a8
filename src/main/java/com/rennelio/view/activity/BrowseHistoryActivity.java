/*
 * Shows the user's browse history as a paged list from the server and lets them open a product,
 * delete checked rows or clear everything, and pull to refresh. getData posts the current page and
 * appends the result to datas, which the adapter draws. isScroll blocks a second page load while
 * one is pending and after the last page. isSwipe makes the next applied response replace the list
 * instead of extending it. Every successful delete resets paging to page 0 and reloads, so the
 * list always restarts from the first page after a change.
 */
package com.rennelio.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.rennelio.R;
import com.rennelio.adapter.listview.BrowseHistoryAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.BrowseHistoryBinding;
import com.rennelio.entity.BrowseHistoryEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.dialog.DialogDefault;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BrowseHistoryActivity extends BaseActivity {

    private BrowseHistoryAdapter adapter;
    private List<BrowseHistoryEntity.ResultBean> datas = new ArrayList<>();
    /**
     * Zero-based page number sent as "page"; a swipe refresh or a successful delete sets it back
     * to 0.
     */
    private int page = 0;
    /**
     * True while a page request is pending or after an empty later page; while true, idle scrolls
     * request nothing.
     */
    private boolean isScroll = false;
    /**
     * Set by a swipe or a delete so the next applied response clears datas and the "no more"
     * footer before adding rows.
     */
    private boolean isSwipe = false;
    /**
     * True after the last page request failed, so the next idle scroll asks for that page again.
     */
    private boolean loadFailed = false;
    private int visibleItemCount;
    private BrowseHistoryBinding binding;
    private View netWork;
    /**
     * "No more" footer, added when a later page comes back empty.
     */
    View view;
    private LinearLayout lin_null, footer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_browse_history);
        lin_null = (LinearLayout) findViewById(R.id.lin_null);
        netWork = findViewById(R.id.network);
        footer = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.foot_listreward, null);
        init();
        initNetWork();

    }

    private void init() {
        // Inflated before getData so the response handler always has a footer to add.
        view = View.inflate(context, R.layout.view_nomore, null);
        getData();
        binding.titleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The main screen switches to its first page only when HomeMainAcitivty has a live
                // instance; otherwise this screen just closes.
                if (HomeMainAcitivty.getInstance() != null) {
                    HomeMainAcitivty.getInstance().setMainPage(0);
                }
                finish();
            }
        });
        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaving edit mode clears every check mark; the long-press delete sends every
                // checked row, so leftover marks would delete more than the pressed row.
                binding.checkboxChose.setChecked(false);
                adapter.editMode = false;
                setAllUnCheck();
                binding.reEdit.setVisibility(View.VISIBLE);
                binding.tvOk.setVisibility(View.GONE);
                binding.rlBottom.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
            }
        });
        binding.tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DialogDefault.Builder(BrowseHistoryActivity.this).setMessage("确定清空浏览记录吗").setLeftButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setRightButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // true sends type=1 with no ids, asking the server to clear all history.
                        deleteHistory(true);
                        dialog.dismiss();
                    }
                }).create().show();
            }
        });
        binding.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.reEdit.setVisibility(View.GONE);
                binding.tvOk.setVisibility(View.VISIBLE);
                binding.rlBottom.setVisibility(View.VISIBLE);
                adapter.editMode = true;
                adapter.notifyDataSetChanged();
            }
        });
        binding.checkboxChose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.checkboxChose.isChecked()) {
                    setAllCheck();
                } else {
                    setAllUnCheck();
                }
                adapter.notifyDataSetChanged();
            }
        });
        binding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // deleteHistory also returns without a request when no row is checked, so this
                // test only saves building an empty id list.
                if (datas.size() != 0) {
                    deleteHistory(false);
                }
            }
        });
        // The adapter reports its list whenever checks change; select-all is ticked only when
        // every row is checked. For example, 3 of 3 gives ticked and 2 of 3 gives unticked; an
        // empty list also gives ticked, since 0 equals 0. The activity then takes the adapter's
        // list as datas.
        adapter = new BrowseHistoryAdapter(this, binding, datas, new BrowseHistoryAdapter.OnRefreshListener() {
            @Override
            public void onRefresh(List<BrowseHistoryEntity.ResultBean> datas) {
                int position = 0;
                for (BrowseHistoryEntity.ResultBean data : datas) {
                    if (data.isChecked()) {
                        position++;
                    }
                }
                if (position == datas.size()) {
                    binding.checkboxChose.setChecked(true);
                } else {
                    binding.checkboxChose.setChecked(false);
                }
                BrowseHistoryActivity.this.datas = datas;
            }
        });
        binding.listview.setAdapter(adapter);
        // A click on a footer row has no matching entry in datas, so get throws, the exception is
        // caught and nothing opens.
        binding.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    Intent intent = new Intent(BrowseHistoryActivity.this, CommodityDetailsActivity.class);
                    intent.putExtra("id", datas.get(position).getProduct_id());
                    startActivity(intent);
                } catch (Exception e) {
                }
            }
        });
        binding.listview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                // Footer rows are ignored; returning true consumes the long press so no item click
                // follows it.
                if (position >= datas.size()) {
                    return true;
                }
                new DialogDefault.Builder(BrowseHistoryActivity.this).setMessage("确定删除该条记录吗").setLeftButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setRightButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Marking the pressed row checked puts its id into deleteHistory(false),
                        // together with any row that is already checked.
                        BrowseHistoryEntity.ResultBean resultBean = datas.get(position);
                        resultBean.setChecked(true);
                        datas.set(position, resultBean);
                        deleteHistory(false);
                        dialog.dismiss();
                    }
                }).create().show();
                return true;
            }
        });
        binding.swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isSwipe = true;
                page = 0;
                getData();
            }
        });
        binding.listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                switch (i) {
                    case SCROLL_STATE_IDLE:
                        try {
                            // A load starts when the last visible row is within the final nine
                            // rows. Example: with 20 rows the threshold is 10, so last visible
                            // position 11 loads and 10 does not.
                            if (absListView.getLastVisiblePosition() > absListView.getCount() - 10 && !isScroll) {
                                isScroll = true;
                                // After a failed request the same page is asked for again.
                                if (!loadFailed) {
                                    page++;
                                }
                                getData();
                            }
                            binding.listview.removeFooterView(footer);
                        } catch (Exception e) {
                        }
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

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
                getData();
            }
        });
    }


    /**
     * Posts the current page number. The callbacks use requestPage, captured at call time, to drop
     * any answer whose page no longer matches page.
     */
    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        final int requestPage = page;
        HttpPost(ApiUrls.indexProductLog, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String json, int code) {
                // A response for a page that a refresh or delete has since replaced is dropped.
                if (requestPage != page) {
                    return;
                }
                // A success clears the failure flag, so the next idle scroll moves on to the next
                // page.
                loadFailed = false;
                netWork.setVisibility(View.GONE);
                binding.swipe.setRefreshing(false);
                // New rows may arrive, so select-all is reset.
                binding.checkboxChose.setChecked(false);
                isScroll = false;
                Gson gson = new Gson();
                BrowseHistoryEntity entity = gson.fromJson(json, BrowseHistoryEntity.class);
                // A content of "[]" on a page after the first means there are no more pages. The "no
                // more" footer is added and isScroll stays true, so idle scrolls stop requesting
                // until a swipe or delete resets paging. On page 0 the result is still applied, so
                // an empty first page shows the empty view.
                if (content.equals("[]") && page != 0) {
                    binding.listview.addFooterView(view);
                    isScroll = true;
                } else {
                    // A refresh or delete result replaces the list; a normal page is appended to
                    // it.
                    if (isSwipe) {
                        isSwipe = false;
                        binding.listview.removeFooterView(view);
                        datas.clear();
                    }
                    datas.addAll(entity.getResult());
                    adapter.notifyDataSetChanged();
                    // With no rows left the empty view shows and all edit controls are hidden, so
                    // no edit mode stays open on an empty list.
                    if (datas.size() == 0) {
                        lin_null.setVisibility(View.VISIBLE);
                        binding.reEdit.setVisibility(View.GONE);
                        binding.tvOk.setVisibility(View.GONE);
                        binding.rlBottom.setVisibility(View.GONE);
                    } else {
                        lin_null.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(String message, String result) {
                if (requestPage != page) {
                    return;
                }
                // Setting isScroll back to false lets the next idle scroll retry the failed page.
                loadFailed = true;
                binding.swipe.setRefreshing(false);
                isScroll = false;
                // The retry view appears only when the error message is exactly this text. Any other
                // error just shows a toast.
                if (message.equals("网络请求失败")) {
                    netWork.setVisibility(View.VISIBLE);
                } else {
                    netWork.setVisibility(View.GONE);
                }
                Toast(message);
            }
        });
    }

    /**
     * flag true clears everything with type=1. Otherwise the ids of all checked rows are joined
     * with a trailing comma; checked ids 5 and 9 give "5,9,". If no row is checked, no request is
     * sent. After a success, page 0 is reloaded as a replacement. A failure does nothing visible.
     */
    private void deleteHistory(boolean flag) {
        HashMap<String, String> map = new HashMap<>();
        StringBuilder stringBuilder = new StringBuilder();
        if (flag) {
            map.put("type", "1");
        } else {
            for (int i = 0; i < datas.size(); i++) {
                BrowseHistoryEntity.ResultBean datasBean = datas.get(i);
                if (true == datasBean.isChecked()) {
                    stringBuilder.append(datasBean.getId() + ",");
                }
            }
            if (stringBuilder.length() == 0) {
                return;
            }
            map.put("id", stringBuilder.toString());
        }
        HttpPost(ApiUrls.indexDelProductLog, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String json, int code) {
                Toast("删除成功");
                // Paging restarts at page 0 with isSwipe set, so the reloaded first page replaces
                // the list.
                binding.listview.removeFooterView(footer);
                binding.checkboxChose.setChecked(false);
                isSwipe = true;
                page = 0;
                getData();
            }

            @Override
            public void onError(String message, String result) {

            }
        });
    }

    /**
     * Ticks every row up to the first null entry; the loop stops there and leaves the rows after
     * it unchanged. The same object is written back into its slot.
     */
    public void setAllCheck() {
        for (int i = 0; i < datas.size(); i++) {
            BrowseHistoryEntity.ResultBean irtem = datas.get(i);
            if (irtem == null) break;
            irtem.setChecked(true);
            datas.set(i, irtem);
        }
    }

    /**
     * The same walk as setAllCheck, clearing the mark on each row up to the first null entry.
     */
    public void setAllUnCheck() {
        for (int i = 0; i < datas.size(); i++) {
            BrowseHistoryEntity.ResultBean irtem = datas.get(i);
            if (irtem == null) break;
            irtem.setChecked(false);
            datas.set(i, irtem);
        }
    }
}
