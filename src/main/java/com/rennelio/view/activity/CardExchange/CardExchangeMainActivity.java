/*
 * Home screen for gift-card exchange: a paged list of exchangeable items plus a field for a
 * redemption code. getData posts the current page number, then appends to or replaces the list
 * depending on the paging flags. Pull-to-refresh, a String event of "1" and scrolling near the end
 * all call getData. A non-empty code is looked up, and the reply plus the code open
 * CardExchangeDetailsActivity. Tapping an item opens its product details.
 */
package com.rennelio.view.activity.CardExchange;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.adapter.listview.CardExchangeAdapter2;
import com.rennelio.databinding.CardMainBinding;
import com.rennelio.entity.CardExchangeListEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.activity.CommodityDetailsActivity;
import com.rennelio.view.activity.WebViewActivity;
import com.rennelio.view.base.BaseActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 卡券兑换（首页）
 */
public class CardExchangeMainActivity extends BaseActivity {

    private CardMainBinding binding;
    private List<CardExchangeListEntity.ResultBean> list = new ArrayList<CardExchangeListEntity.ResultBean>();
    private CardExchangeAdapter2 adapter;
    /**
     * Footer added once paging reaches an empty page; it is removed again when a refresh replaces
     * the list.
     */
    private View ViewNo;
    /**
     * Zero-based page last requested; it is rolled back when a later page comes back empty or
     * fails.
     */
    private int page = 0;
    /**
     * True while a scroll-triggered load is in flight. It also stays true after the last page, so
     * scrolling stops asking for more.
     */
    private boolean isScroll = false;
    /**
     * Marks that the next successful reply must replace the list rather than append to it.
     */
    private boolean isSwipe = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_card_main);
        initView();
        getData();
    }

    /**
     * 界面设置
     */
    private void initView() {
        ViewNo = View.inflate(context, R.layout.view_nomore, null);

        binding.titleBar.setCenterText("卡券兑换");
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.titleBar.setRightImage(R.mipmap.exchange_problem);
        binding.titleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StartActivity(WebViewActivity.class, "url", "http://h5.shop.example/?c=help&a=kq_help");
            }
        });

        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.editText.getText().toString().trim().isEmpty()) {
                    Toast("请输入兑换码");
                } else {
                    getCardInfo();
                }
            }
        });

        // The spinner shows for the first load started from onCreate; each reply path in getData
        // turns it off.
        binding.swipeRefreshView.setRefreshing(true);
        binding.swipeRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isSwipe = true;
                page = 0;
                getData();
            }
        });

        adapter = new CardExchangeAdapter2(context, list);
        binding.listView.setAdapter(adapter);

        binding.listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Fires on a scroll state change when the last visible row is within the final
                // ten. For example, with 25 rows and row 16 visible, 16 > 15 triggers a load.
                // isScroll blocks a second request until a reply arrives.
                if ((view.getLastVisiblePosition()) > (view.getCount() - 10) && !isScroll) {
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
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    // i also counts the footer, so a tap on it indexes past the list and is only
                    // logged.
                    StartActivity(CommodityDetailsActivity.class, "id", list.get(i).getProduct_id());
                } catch (Exception e) {
                    Log(e.getMessage());
                }
            }
        });
    }

    /**
     * 获取数据
     */
    private void getData() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("page", page + "");
        HttpPost(ApiUrls.giftcardPresellList, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String info, String result, int responseCode) {
                binding.swipeRefreshView.setRefreshing(false);
                isScroll = false;
                // An empty array beyond page 0 means no more data: the footer is added, isScroll
                // stays true, and page steps back, for example from 3 to 2, so it again names the
                // last page that had data.
                if (info.equals("[]") && page != 0) {
                    binding.listView.addFooterView(ViewNo);
                    isScroll = true;
                    page--;
                } else {
                    Gson gson = new Gson();
                    CardExchangeListEntity cardExchangeListEntity = gson.fromJson(result, CardExchangeListEntity.class);
                    // A refresh clears old rows and the end footer before the new page is added.
                    if (isSwipe) {
                        isSwipe = false;
                        binding.listView.removeFooterView(ViewNo);
                        list.clear();
                    }
                    list.addAll(cardExchangeListEntity.getResult());
                    adapter.notifyDataSetChanged();

                    // An empty first page shows the empty layout and leaves isSwipe set, so the
                    // next reply replaces the list.
                    if (info.equals("[]") && page == 0) {
                        isSwipe = true;
                        binding.nullLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.nullLayout.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(String message, String originResponse) {
                binding.swipeRefreshView.setRefreshing(false);
                // Only a failed scroll load undoes its page increment, for example 4 back to 3,
                // and releases isScroll so scrolling can retry.
                if (isScroll && page > 0) {
                    isScroll = false;
                    page--;
                }
                Toast(message);
            }
        });
    }

    /**
     * 根据卡号处理回显
     */
    private void getCardInfo() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("card_number", binding.editText.getText().toString().trim());

        HttpPost(ApiUrls.giftcardPresellInfo, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String info, String result, int responseCode) {
                Intent intent = new Intent(context, CardExchangeDetailsActivity.class);
                intent.putExtra("info", result);
                // The trimmed code is read from the field again when the reply arrives and sent as
                // "id", which the details screen posts as card_number.
                intent.putExtra("id", binding.editText.getText().toString().trim());
                startActivity(intent);
            }

            @Override
            public void onError(String message, String originResponse) {
                Toast(message);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventStatus(String event) {
        // Reloads from page 0 in replace mode; CardExchangeSuccessActivity posts "1" after an
        // exchange.
        if (event.equals("1")) {
            isSwipe = true;
            page = 0;
            getData();
        }
    }
}
