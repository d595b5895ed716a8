/*
 * Shows the user's balance and paged history for one kind of points, chosen by the "type" extra:
 * "1" selects one kind, anything else selects the other. KINDID is sent as the request's "type"
 * parameter and is later switched by the record picker, which reloads from page 0. Paging uses
 * isScroll to block extra load-more calls and isSwipe to make the next reply replace the list; an
 * empty later page rolls page back and adds an end footer. The title-bar help icon opens a web
 * page whose address comes from the last reply. A notes dialog appears for logged-in users until
 * its close button stores a false flag.
 */
package com.rennelio.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;

import com.rennelio.R;
import com.rennelio.adapter.listview.MySeedsAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.api.PrefKeys;
import com.rennelio.databinding.MySeedsBinding;
import com.rennelio.entity.MySeedsEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.PreferenceCache;
import com.rennelio.tool.util.UserSession;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.custom.DialogWidgetShow;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @describe 我的种子
 */

public class MySeedsActivity extends BaseActivity {
    private MySeedsBinding binding;
    private MySeedsAdapter adapter;
    private MySeedsEntity mySeedsEntity;
    /**
     * True while a load-more is in flight or after the last page; it blocks the scroll listener
     * from requesting.
     */
    private boolean isScroll = false;
    private View viewNo;
    /**
     * Set by refresh or by a picker switch; the next applied reply clears the list and removes the
     * end footer.
     */
    private boolean isSwipe = false;
    /**
     * Zero-based page index sent with each request and rolled back when a later page is empty or a
     * load-more fails.
     */
    private int page = 0;
    /**
     * Read from the launching intent, used to choose labels, and forwarded to the record picker.
     */
    private String TYPE = "1";
    private List<MySeedsEntity.ListBean> list = new ArrayList<>();
    /**
     * The initial "0" is replaced in initTitleBar before the first request, and later by the id
     * the picker returns.
     */
    private String KINDID = "0";//1鼓励金2推广积分
    private DialogWidgetShow dialogWidget;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_myseeds);
        // The launching intent must carry a "type" string, because initTitleBar calls equals on
        // it.
        TYPE = getIntent().getExtras().getString("type");
        adapter = new MySeedsAdapter(MySeedsActivity.this, list);
        binding.listView.setAdapter(adapter);
        // initTitleBar must run before initGetData, because it sets KINDID and inflates the footer
        // that reply handlers add and remove.
        initTitleBar();
        initGetData();
        initClick();
        // The dialog is offered only when the login check passes and the stored flag is still
        // true, with true passed as the default when nothing has been stored.
        if (UserSession.checkLogin(context, false)) {
            if (PreferenceCache.getInstance().getBoolean(PrefKeys.ENCOURAGE_NOTE, true)) {
                showNotes();
            }
        }
    }

    private void showNotes() {
        // The flag is checked again here, so a call after the user has closed the dialog does
        // nothing.
        if (PreferenceCache.getInstance().getBoolean(PrefKeys.ENCOURAGE_NOTE, true)) {
            View notes = LayoutInflater.from(context).inflate(R.layout.dialog_encourage_notes, null);
            Button btn_close = (Button) notes.findViewById(R.id.btn_close);
            dialogWidget = new DialogWidgetShow(context, notes);
            // The dialog cannot be dismissed by back or an outside touch; only the close button
            // dismisses it and stores the flag.
            dialogWidget.setCanceledOnTouchOutside(false);
            dialogWidget.setCancelable(false);
            dialogWidget.setOutSideTouch(false);
            btn_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PreferenceCache.getInstance().putBoolean(PrefKeys.ENCOURAGE_NOTE, false);
                    dialogWidget.dismiss();
                }
            });
            if (dialogWidget != null && !dialogWidget.isShowing()) {
                dialogWidget.show();
            }
        }
    }

    private void initTitleBar() {
        // Inflated here, before any request, so the same footer instance can be added and removed.
        viewNo = View.inflate(context, R.layout.view_nomore, null);
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // TYPE "1" sets KINDID "1"; any other value sets KINDID "2".
        if (TYPE.equals("1")) {
            KINDID = "1";
            binding.tvTotalLabel.setText("累计获得鼓励金");
            binding.tvKindName.setText("鼓励金");
            binding.titleBar.setCenterText("鼓励金");
        } else {
            KINDID = "2";
            binding.tvTotalLabel.setText("累计获得推广积分");
            binding.tvKindName.setText("推广积分");
            binding.titleBar.setCenterText("推广积分");
        }
        //收益说明
        binding.titleBar.setRightImage(R.mipmap.income_question);
        binding.titleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An exception, such as mySeedsEntity still being null before the first reply, is
                // ignored, so the tap does nothing.
                try {
                    StartActivity(WebViewActivity.class, "url", mySeedsEntity.getHelp_url());
                } catch (Exception e) {

                }
            }
        });
    }

    private void initClick() {
        //跳到记录页,返回后按所选类型刷新
        binding.seedsRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MySeedsActivity.this, SeedsJiLuActivity.class);
                intent.putExtra("type", TYPE);
                intent.putExtra("kindid", KINDID);
                // Request code 1 is matched in onActivityResult, which switches the kind and
                // reloads.
                startActivityForResult(intent, 1);
            }
        });
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isSwipe = true;
                page = 0;
                initGetData();
            }
        });
        binding.listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Same trigger as a typical load-more: the last visible row is within the final
                // nine, or the list has fewer than ten rows.
                if (view.getLastVisiblePosition() > view.getCount() - 10) {
                    if (!isScroll) {
                        isScroll = true;
                        page++;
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
        map.put("type", KINDID);
        map.put("page", page + "");
        HttpPost(ApiUrls.encourageMySeed, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String result, String bodyString, int StatusCode) {
                binding.swipeRefresh.setRefreshing(false);
                isScroll = false;
                mySeedsEntity = new Gson().fromJson(result, MySeedsEntity.class);
                DecimalFormat decimalFormat = new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
                String seeds = decimalFormat.format(Float.valueOf(mySeedsEntity.getCount()));
                // Ids "13" and "8" show the count negated and unformatted, so "5.5" becomes
                // "-5.5". Other ids use two decimals, so "5.5" becomes "5.50".
                if (KINDID.equals("13") || KINDID.equals("8")) {
                    binding.mySeedsNum.setText("" + -Float.valueOf(mySeedsEntity.getCount()));
                } else {
                    binding.mySeedsNum.setText("" + seeds);
                }
                // The expiring-balance row is shown only when the balance is present and greater
                // than zero.
                if (mySeedsEntity.getDq_balance() != null && Float.parseFloat(mySeedsEntity.getDq_balance()) > 0) {
                    binding.relGuoqi.setVisibility(View.VISIBLE);
                } else {
                    binding.relGuoqi.setVisibility(View.GONE);
                    binding.tvBalance.setText("0.00");
                }
                // The raw value set here replaces the "0.00" written above; the catch restores
                // "0.00" only if this call throws.
                try {
                    binding.tvBalance.setText(mySeedsEntity.getDq_balance());
                } catch (Exception e) {
                    binding.tvBalance.setText("0.00");
                }
                // Attached again on each reply; it switches the home activity to page 0 and closes
                // this screen.
                binding.payButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HomeMainAcitivty.getInstance().setMainPage(0);
                        finish();

                    }
                });
                //判断记录是否为空
                if (page == 0 || mySeedsEntity.getList().size() != 0) {
                    // Page 0 clears the list even without isSwipe, so a reload after a kind switch
                    // replaces the rows.
                    if (page == 0) {
                        list.clear();
                    }
                    if (isSwipe) {
                        binding.listView.removeFooterView(viewNo);
                        isSwipe = false;
                        list.clear();
                    }
                    if (mySeedsEntity.getList().size() > 0)
                        list.addAll(mySeedsEntity.getList());
                    adapter.notifyDataSetChanged();
                } else {
                    isScroll = true;
                    page--;
                    binding.listView.addFooterView(viewNo);
                }
            }

            @Override
            public void onError(String msg, String bodyString) {
                binding.swipeRefresh.setRefreshing(false);
                // Rolls back only while a load-more is pending, because isScroll is still true
                // then. For example, a failed page 3 becomes page 2.
                if (isScroll && page > 0) {
                    page--;
                }
                isScroll = false;
                Toast(msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //更新标题
        if (requestCode == 1 && resultCode == 1) {
            String id = data.getExtras().getString("id");
            String name = data.getExtras().getString("name");
            if (id.equals("1")) {
                binding.tvTotalLabel.setText("累计获得" + name);
            } else {
                binding.tvTotalLabel.setText("累计" + name);
            }

            // Setting isSwipe and resetting page to 0 before the request makes the reply replace
            // the old kind's rows; the footer is removed immediately.
            isSwipe = true;
            binding.tvKindName.setText(name);
            KINDID = id;
            page = 0;
            initGetData();
            binding.listView.removeFooterView(viewNo);
        }
    }
}
