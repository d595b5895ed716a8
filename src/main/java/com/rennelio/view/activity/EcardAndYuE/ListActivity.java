/*
 * Shows a paged log of one of two card types, a gift-card list (type 0) and an energy-card list
 * (type 1), in a single list view. onCreate builds one adapter per list, attaches the gift adapter
 * and loads page 0; pull-to-refresh resets page and raises isSwipe so the next successful reply
 * replaces the list instead of appending to it. The two popup rows switch type, swap the adapter,
 * clear both lists and reload. getGiftData and geEnergyData share page, isScroll and isSwipe and
 * treat a raw "[]" reply the same way: on a later page they step page back, and on page 0 they
 * show the empty view.
 */
package com.rennelio.view.activity.EcardAndYuE;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.rennelio.R;
import com.rennelio.adapter.listview.EcardAndYueAdapter;
import com.rennelio.adapter.listview.EnergyAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.EcardAndYueListBinding;
import com.rennelio.databinding.GiftViewBinding;
import com.rennelio.entity.EcardAndYueEntity;
import com.rennelio.entity.EnergyEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListActivity extends BaseActivity {

    private EcardAndYueListBinding binding;
    //----------------pop-------------
    private GiftViewBinding popuBinding;
    private PopupWindow popupWindow;
    /**
     * Cleared by every reply or error, and set only when a page after the first comes back empty.
     */
    private boolean isScroll = false;
    /**
     * When true, the next parsed reply clears the active list before adding rows; pull-to-refresh
     * sets it, and so does an empty first page, so the load after that replaces rather than
     * appends.
     */
    private boolean isSwipe = false;
    /**
     * Decides which endpoint pull-to-refresh calls and which adapter is attached; only the popup
     * rows change it.
     */
    private int type = 0;//0礼金卡，1能量卡
    //---------------page----------------
    private int page = 0;

    //-------------------list--------
    private List<EcardAndYueEntity.ResultBean> listGift = new ArrayList<>();
    /**
     * Each adapter wraps its list directly, so the fetch callbacks change these lists and then
     * call notifyDataSetChanged to redraw.
     */
    private List<EnergyEntity.ResultBean> listEnergy = new ArrayList<>();
    private EcardAndYueAdapter giftAdapter;
    private EnergyAdapter energyAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_ecardandyue_list);

        //-----------------list--
        giftAdapter = new EcardAndYueAdapter(context, listGift);
        energyAdapter = new EnergyAdapter(context, listEnergy);
        // The gift adapter goes on first because type starts at 0, and the first load below is the
        // gift list.
        binding.listview.setAdapter(giftAdapter);
        // First load with page 0 and isSwipe false, so rows are appended to the empty gift list.
        getGiftData();
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
//        ----------------------------swipe-------------
        binding.swipe.setRefreshing(true);
        binding.swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isSwipe = true;
                // A refresh always asks for page 0 again, and isSwipe makes that reply replace the
                // current rows.
                page = 0;
                if (type == 0) {
                    getGiftData();
                } else {
                    geEnergyData();
                }
            }
        });
    }


    /**
     * pop
     */
    private void initPopu() {
        // Builds the type-picker popup; its rows change the shared type, page and lists and then
        // reload.
        View mView = View.inflate(context, R.layout.view_gift, null);
        popuBinding = DataBindingUtil.bind(mView);
        popupWindow = new PopupWindow(mView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A background drawable is set so that, together with setOutsideTouchable, a touch outside
        // the popup dismisses it.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // On any dismissal the activity window's alpha is set back to fully opaque.
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        popuBinding.rel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing reloads if the gift type is already selected; the popup is dismissed
                // either way.
                if (type != 0) {
                    type = 0;
                    popuBinding.icon1.setVisibility(View.VISIBLE);
                    popuBinding.icon2.setVisibility(View.GONE);
                    page = 0;
                    binding.listview.setAdapter(giftAdapter);
                    // Both lists are cleared so that no rows from the previous type remain when
                    // its adapter is attached again later.
                    listGift.clear();
                    listEnergy.clear();
                    getGiftData();
                    binding.type.setText("礼金卡");
                }
                popupWindow.dismiss();
            }
        });
        popuBinding.rel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the first row: it switches to the energy adapter and reloads only when
                // the type actually changes.
                if (type != 1) {
                    type = 1;
                    popuBinding.icon1.setVisibility(View.GONE);
                    popuBinding.icon2.setVisibility(View.VISIBLE);
                    page = 0;
                    binding.listview.setAdapter(energyAdapter);
                    listGift.clear();
                    listEnergy.clear();
                    geEnergyData();
                    binding.type.setText("能量卡");
                }

                popupWindow.dismiss();
            }
        });

    }

    /**
     * 礼金卡列表
     */
    private void getGiftData() {
        Map<String, String> paramsMap = new HashMap<>();
        // The page number is sent as a decimal string, for example page 2 becomes "2".
        paramsMap.put("page", page + "");
        HttpPost(ApiUrls.encourageBalanceToEncourageLog, paramsMap, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String response, String result, int code) {
                binding.swipe.setRefreshing(false);
                isScroll = false;
                // The raw response is compared with the literal empty JSON array. For example, an
                // empty reply to page 2 shows the toast and sets page back to 1, so the same page
                // is requested again next time.
                if (response.equals("[]") && page != 0) {
                    Toast("没有更多数据了");
                    isScroll = true;
                    page--;
                } else {
                    // The rows are parsed from result, not from response, and each parsed row is
                    // appended to listGift.
                    EcardAndYueEntity entity = new Gson().fromJson(result, EcardAndYueEntity.class);
                    // A pending refresh clears the old rows here, right before the new page is
                    // added.
                    if (isSwipe) {
                        isSwipe = false;
                        listGift.clear();
                    }
                    listGift.addAll(entity.getResult());
                    giftAdapter.notifyDataSetChanged();
                    // An empty first page shows the empty view and raises isSwipe, so the next
                    // load replaces the list.
                    if (response.equals("[]") && page == 0) {
                        isSwipe = true;
                        binding.linNull.setVisibility(View.VISIBLE);
                    } else {
                        binding.linNull.setVisibility(View.GONE);
                    }

                }

            }

            @Override
            public void onError(String message, String originResponse) {
                // On error, only the spinner and isScroll are reset; page and the list keep their
                // values.
                binding.swipe.setRefreshing(false);
                isScroll = false;
                Toast(message);
            }
        });
    }

    /**
     * 能量卡列表
     */
    private void geEnergyData() {
        // Same flow as getGiftData, but it uses the energy endpoint, listEnergy and energyAdapter.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("page", page + "");
        HttpPost(ApiUrls.giftcardEnergyLog, paramsMap, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String response, String result, int code) {
                binding.swipe.setRefreshing(false);
                isScroll = false;
                if (response.equals("[]") && page != 0) {
                    Toast("没有更多数据了");
                    isScroll = true;
                    page--;
                } else {
                    EnergyEntity entity = new Gson().fromJson(result, EnergyEntity.class);
                    if (isSwipe) {
                        isSwipe = false;
                        listEnergy.clear();
                    }
                    listEnergy.addAll(entity.getResult());
                    energyAdapter.notifyDataSetChanged();
                    if (response.equals("[]") && page == 0) {
                        isSwipe = true;
                        binding.linNull.setVisibility(View.VISIBLE);
                    } else {
                        binding.linNull.setVisibility(View.GONE);
                    }

                }

            }

            @Override
            public void onError(String message, String originResponse) {
                binding.swipe.setRefreshing(false);
                isScroll = false;
                Toast(message);
            }
        });
    }
}
