/*
 * Shows a paged list of card records fetched from one of three endpoints, picked by the type rows
 * in a drop-down popup anchored under the top bar. The type field decides which fetch method,
 * adapter and list the scroll listener, pull-to-refresh and popup rows use. Type 0 fills listGift
 * through giftAdapter, while types 1 and 2 share listEnergy and energyAdapter. The fields page,
 * isScroll, isSwipe and requestSeq are shared between the listeners and the network callbacks.
 * Every fetch raises requestSeq, so only the callback of the newest request changes that state or
 * the list.
 */
package com.rennelio.view.activity.GiftCard;

import android.app.ActionBar;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.PopupWindow;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.adapter.listview.EnergyAdapter;
import com.rennelio.adapter.listview.GiftAdapter;
import com.rennelio.databinding.GiftListBinding;
import com.rennelio.databinding.GiftViewBinding;
import com.rennelio.entity.EnergyEntity;
import com.rennelio.entity.GiftEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GiftListActivity extends BaseActivity {

    private GiftListBinding binding;
    private GiftViewBinding popuBinding;
    private PopupWindow popupWindow;

    /**
     * True while a load-more request is in flight, and kept true after an empty later page; while
     * set, scrolling does not raise page or start another fetch.
     */
    private boolean isScroll = false;
    /**
     * When true, the next successful response replaces the list rather than appending to it; set
     * by pull-to-refresh and by an empty first page.
     */
    private boolean isSwipe = false;
    /**
     * Counts requests sent; a response or error is ignored once a newer request has been sent.
     */
    private int requestSeq = 0;

    /**
     * 0 selects gift records, 1 energy records and 2 the endpoint shown as the third popup row; it
     * selects the endpoint, adapter and title text.
     */
    private int type = 0;
    /**
     * Zero-based page index sent as the "page" parameter; raised before a load-more and stepped
     * back when that page comes back empty or fails.
     */
    private int page = 0;

    private GiftAdapter giftAdapter;
    private EnergyAdapter energyAdapter;
    private List<GiftEntity.ResultBean> listGift = new ArrayList<>();//礼金卡
    private List<EnergyEntity.ResultBean> listEnergy = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_gift_list);

        // The adapters hold these same list instances, so fetches clear and add to the lists in
        // place and then notify, rather than assigning new lists.
        giftAdapter = new GiftAdapter(context, listGift);
        energyAdapter = new EnergyAdapter(context, listEnergy);

        binding.listView.setAdapter(giftAdapter);

        // Must run before the intent branch below, which sets the popup icons through popuBinding.
        initPopu();

        //初始化数据
        if (getIntent().hasExtra("type")) {
            if (getIntent().getStringExtra("type").equals("0")) {
                //礼金卡
                type = 0;
                popuBinding.icon1.setVisibility(View.VISIBLE);
                popuBinding.icon2.setVisibility(View.GONE);
                page = 0;
                binding.listView.setAdapter(giftAdapter);
                listGift.clear();
                listEnergy.clear();
                getGiftData();
                binding.tvType.setText("礼金卡");
            } else {
                //能量卡
                type = 1;
                popuBinding.icon1.setVisibility(View.GONE);
                popuBinding.icon2.setVisibility(View.VISIBLE);
                page = 0;
                binding.listView.setAdapter(energyAdapter);
                listGift.clear();
                listEnergy.clear();
                geEnergyData();
                binding.tvType.setText("能量卡");
            }
        } else {
            getGiftData();
        }


        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dims the whole window to half opacity while the popup is open; the popup's
                // dismiss listener sets it back to 1.
                if (popupWindow == null || !popupWindow.isShowing()) {
                    popupWindow.showAsDropDown(binding.relTop);
                    //弹出页面背景半透明
                    WindowManager.LayoutParams params = getWindow().getAttributes();
                    params.alpha = 0.5f;
                    getWindow().setAttributes(params);
                }
            }
        });


        binding.listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Loads the next page when, on a scroll-state change, the last visible row is
                // within the final ten rows and no load is pending. Example: 25 rows and last
                // visible position 16, which is greater than 15, so page goes from 0 to 1 and the
                // current type's fetch runs.
                if (view.getLastVisiblePosition() > view.getCount() - 10 && !isScroll == true) {
                    isScroll = true;
                    page++;
                    if (type == 0) {
                        getGiftData();
                    } else if (type == 1) {
                        geEnergyData();
                    } else if (type == 2) {
                        geEnergy2Data();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });


        // Shows the spinner for the first fetch started above; every callback turns it off again.
        binding.swipeRefresh.setRefreshing(true);
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets to page 0 and sets isSwipe so old rows stay visible until the response
                // arrives and replaces them.
                isSwipe = true;
                page = 0;
                if (type == 0) {
                    getGiftData();
                } else if (type == 1) {
                    geEnergyData();
                } else if (type == 2) {
                    geEnergy2Data();
                }
            }
        });

    }

    /**
     * Builds the type-picker popup once; being focusable and touchable outside lets a tap
     * elsewhere close it, which also restores the window opacity.
     */
    private void initPopu() {
        View popuView = View.inflate(context, R.layout.view_gift, null);
        popuBinding = (GiftViewBinding) DataBindingUtil.bind(popuView);
        popupWindow = new PopupWindow(popuView, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });

        popuBinding.rel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing the type already shown only closes the popup. Otherwise it switches the
                // check icon, resets page, swaps the adapter, clears both lists and fetches page 0
                // of the new type.
                if (type != 0) {
                    type = 0;
                    popuBinding.icon1.setVisibility(View.VISIBLE);
                    popuBinding.icon2.setVisibility(View.GONE);
                    popuBinding.icon3.setVisibility(View.GONE);
                    page = 0;
                    binding.listView.setAdapter(giftAdapter);
                    listGift.clear();
                    listEnergy.clear();
                    getGiftData();
                    binding.tvType.setText("礼金卡");
                }
                popupWindow.dismiss();
            }
        });

        popuBinding.rel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type != 1) {
                    type = 1;
                    popuBinding.icon1.setVisibility(View.GONE);
                    popuBinding.icon2.setVisibility(View.VISIBLE);
                    popuBinding.icon3.setVisibility(View.GONE);
                    page = 0;
                    binding.listView.setAdapter(energyAdapter);
                    listGift.clear();
                    listEnergy.clear();
                    geEnergyData();
                    binding.tvType.setText("能量卡");
                }
                popupWindow.dismiss();
            }
        });

        popuBinding.rel3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type != 2) {
                    type = 2;
                    popuBinding.icon1.setVisibility(View.GONE);
                    popuBinding.icon2.setVisibility(View.GONE);
                    popuBinding.icon3.setVisibility(View.VISIBLE);
                    page = 0;
                    // Type 2 reuses energyAdapter and listEnergy because its response is parsed
                    // into EnergyEntity just like type 1.
                    binding.listView.setAdapter(energyAdapter);
                    listGift.clear();
                    listEnergy.clear();
                    geEnergy2Data();
                    binding.tvType.setText("赠送能量");
                }
                popupWindow.dismiss();
            }
        });

    }


    /**
     * Posts the current page to the gift-record endpoint and, on success, appends the parsed rows,
     * replaces them after a refresh, or ends paging when a later page is empty.
     */
    private void getGiftData() {
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        // A later fetch from a type switch, refresh or scroll raises requestSeq, so this callback
        // then returns at once. Example: request 3 is pending, the user picks another type and
        // request 4 starts, so the reply to 3 is dropped and cannot add rows to the new list.
        final int seq = ++requestSeq;
        HttpPost(ApiUrls.giftcardGiftLog, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String info, String result, int code) {
                if (seq != requestSeq) return;
                binding.swipeRefresh.setRefreshing(false);
                isScroll = false;
                // An info of "[]" on a page after the first means there are no more rows: page
                // steps back and isScroll stays true, so scrolling no longer loads until a later
                // response clears it. Example: page 2 is empty, page returns to 1.
                if (info.equals("[]") && page != 0) {
                    Toast("没有更多数据了");
                    isScroll = true;
                    page--;
                } else {
                    GiftEntity giftEntity = new Gson().fromJson(result, GiftEntity.class);

                    // A refresh clears the old rows only here, after new data has arrived.
                    if (isSwipe) {
                        isSwipe = false;
                        listGift.clear();
                    }
                    listGift.addAll(giftEntity.getResult());
                    giftAdapter.notifyDataSetChanged();

                    // An empty first page shows the linNull placeholder and sets isSwipe, so the
                    // next successful response replaces the list instead of appending.
                    if (info.equals("[]") && page == 0) {
                        isSwipe = true;
                        binding.linNull.setVisibility(View.VISIBLE);
                    } else {
                        binding.linNull.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(String msg, String originResponse) {
                if (seq != requestSeq) return;
                binding.swipeRefresh.setRefreshing(false);
                // After a failed load-more, page steps back so the same page is asked for again;
                // clearing isScroll lets the next scroll retry.
                if (isScroll && page > 0) page--;
                isScroll = false;
                Toast(msg);
            }
        });
    }

    /**
     * Same flow as getGiftData, but posts to giftcardEnergyLog and fills listEnergy through
     * energyAdapter.
     */
    private void geEnergyData() {
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        final int seq = ++requestSeq;
        HttpPost(ApiUrls.giftcardEnergyLog, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String info, String result, int code) {
                if (seq != requestSeq) return;
                binding.swipeRefresh.setRefreshing(false);
                isScroll = false;
                if (info.equals("[]") && page != 0) {
                    Toast("没有更多数据了");
                    isScroll = true;
                    page--;
                } else {
                    EnergyEntity energyEntity = new Gson().fromJson(result, EnergyEntity.class);

                    if (isSwipe) {
                        isSwipe = false;
                        listEnergy.clear();
                    }
                    listEnergy.addAll(energyEntity.getResult());
                    energyAdapter.notifyDataSetChanged();

                    if (info.equals("[]") && page == 0) {
                        isSwipe = true;
                        binding.linNull.setVisibility(View.VISIBLE);
                    } else {
                        binding.linNull.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(String msg, String originResponse) {
                if (seq != requestSeq) return;
                binding.swipeRefresh.setRefreshing(false);
                if (isScroll && page > 0) page--;
                isScroll = false;
                Toast(msg);
            }
        });
    }

    /**
     * Same flow as geEnergyData against giftcardNewEnergyLog, sharing listEnergy and energyAdapter
     * with type 1.
     */
    private void geEnergy2Data() {
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        final int seq = ++requestSeq;
        HttpPost(ApiUrls.giftcardNewEnergyLog, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String info, String result, int code) {
                if (seq != requestSeq) return;
                binding.swipeRefresh.setRefreshing(false);
                isScroll = false;
                if (info.equals("[]") && page != 0) {
                    Toast("没有更多数据了");
                    isScroll = true;
                    page--;
                } else {
                    EnergyEntity giftEntity = new Gson().fromJson(result, EnergyEntity.class);

                    if (isSwipe) {
                        isSwipe = false;
                        listEnergy.clear();
                    }
                    listEnergy.addAll(giftEntity.getResult());
                    energyAdapter.notifyDataSetChanged();

                    if (info.equals("[]") && page == 0) {
                        isSwipe = true;
                        binding.linNull.setVisibility(View.VISIBLE);
                    } else {
                        binding.linNull.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(String msg, String originResponse) {
                if (seq != requestSeq) return;
                binding.swipeRefresh.setRefreshing(false);
                if (isScroll && page > 0) page--;
                isScroll = false;
                Toast(msg);
            }
        });
    }


}
