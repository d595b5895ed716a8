/*
 * Shows the unbilled orders in two lists, unconfirmed orders and orders already entered in the
 * bill, both filled from one POST to usechantMyBillNoInfo. For each section the response is copied
 * into a full list and a displayed list. The adapters hold the displayed lists, so showing or
 * collapsing a section means refilling its displayed list from the full one, swapping a footer and
 * notifying the adapter. A list longer than three starts collapsed to three rows with a see-more
 * footer; tapping it shows every row with a pack-up footer. When both lists are empty, the summary
 * and section headers are hidden and a no-bill panel is shown.
 */
package com.rennelio.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.adapter.listview.NoBillDebtAdapter;
import com.rennelio.adapter.listview.OrderListAdapter;
import com.rennelio.databinding.FragmentNoBillBinding;
import com.rennelio.entity.YongBeiNoBillEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.activity.ByStages.DetailNoBillActivity;
import com.rennelio.view.activity.WebViewActivity;
import com.rennelio.view.base.BaseFragment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * 用呗 未出账单
 */

public class FragmentNoBill extends BaseFragment {

    private FragmentNoBillBinding binding;

    /**
     * Rows the unconfirmed ListView shows. Its adapter holds this same list object, so the list is
     * cleared and refilled rather than reassigned.
     */
    private List<YongBeiNoBillEntity.ResultBean.OrderListBean> unconfirmedList = new ArrayList<>();
    /**
     * Every unconfirmed order from the response. showAllUnconfirmed and hideUnconfirmed copy their
     * rows from this list.
     */
    private List<YongBeiNoBillEntity.ResultBean.OrderListBean> originalUnconfirmedList = new ArrayList<>();
    /**
     * Confirmed-row counterpart of unconfirmedList, held by confirmedAdapter.
     */
    private List<YongBeiNoBillEntity.ResultBean.ListBean> confirmedList = new ArrayList<>();
    private List<YongBeiNoBillEntity.ResultBean.ListBean> originalConfirmedList = new ArrayList<>();

    private OrderListAdapter unconfimedAdapter;
    private NoBillDebtAdapter confirmedAdapter;

    /**
     * Footer views created once in initView and moved on and off the lists: see-more is attached
     * while a list is collapsed, pack-up while it is expanded.
     */
    private View seeMoreConfirmed;
    private View seeMoreUnConfirmed;
    private View packUpConfirmed;
    private View packUpUnConfirmed;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_no_bill, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView runs first because processData, called from the response, uses the adapters it
        // sets up, and initListener needs the footer views it inflates.
        initView();
        initData();
        initListener();
    }

    private void initData() {
        HttpPost(ApiUrls.usechantMyBillNoInfo, new HashMap<>(), new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String result, int code) {
                YongBeiNoBillEntity entity = new Gson().fromJson(result, YongBeiNoBillEntity.class);
                // The displayed lists are filled first and then copied into the originals, so both
                // start with the same rows; processData then trims the displayed ones.
                unconfirmedList.addAll(entity.getResult().getOrder_list());
                confirmedList.addAll(entity.getResult().getList());
                originalUnconfirmedList.addAll(unconfirmedList);
                originalConfirmedList.addAll(confirmedList);

                processData();

                //当两个List都为空时 没有列表页 展示无账单的页面
                if (confirmedList.size() == 0 && unconfirmedList.size() == 0) {
                    binding.relTop.setVisibility(View.GONE);
                    binding.tvUnconfirmed.setVisibility(View.GONE);
                    binding.tvConfirmed.setVisibility(View.GONE);
                    binding.relNoBill.setVisibility(View.VISIBLE);
                    //背景颜色
                    binding.rootLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.app_color_background));
                } else {//若有账单
                    // The month is the second dash-separated part of the time value, so a time
                    // whose second part is "07" gives 7 and the label "7月剩余应还(元)".
                    int month = Integer.valueOf(entity.getResult().getTime().split("-")[1]);
                    binding.tvMonth.setText(String.format(Locale.CHINA, "%d月剩余应还(元)", month));
                    binding.tvMoney.setText(String.valueOf(entity.getResult().getYh_money()));

                    // The counts come from the original lists, because the displayed lists may
                    // already be trimmed to three.
                    if (originalConfirmedList.size() == 0)
                        binding.tvConfirmed.setVisibility(View.GONE);
                    else
                        binding.tvConfirmed.setText(String.format(Locale.CHINA, "已入账订单共%d笔,%s元"
                                , originalConfirmedList.size(), entity.getResult().getYh_money()));

                    if (originalUnconfirmedList.size() == 0)
                        binding.tvUnconfirmed.setVisibility(View.GONE);
                    else
                        binding.tvUnconfirmed.setText(String.format(
                                Locale.CHINA,
                                "未确认订单共%d笔,确认收货后计入账单",
                                originalUnconfirmedList.size()
                        ));
                }
            }

            @Override
            public void onError(String message, String result) {
                // On failure only the message is shown; the lists stay empty and the no-bill panel
                // is not shown.
                Toast(message);
            }
        });
    }

    private void initView() {
        seeMoreConfirmed = LayoutInflater.from(context).inflate(R.layout.view_see_more, null);
        seeMoreUnConfirmed = LayoutInflater.from(context).inflate(R.layout.view_see_more, null);
        packUpConfirmed = LayoutInflater.from(context).inflate(R.layout.view_pack_up, null);
        packUpUnConfirmed = LayoutInflater.from(context).inflate(R.layout.view_pack_up, null);

        unconfimedAdapter = new OrderListAdapter(context, unconfirmedList);
        binding.listViewUnconfirmed.setAdapter(unconfimedAdapter);
        confirmedAdapter = new NoBillDebtAdapter(context, confirmedList);
        binding.listViewConfirmed.setAdapter(confirmedAdapter);
    }

    private void initListener() {
        seeMoreConfirmed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAllConfirmed();
            }
        });

        seeMoreUnConfirmed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAllUnconfirmed();
            }
        });

        packUpConfirmed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideConfirmed();
            }
        });

        packUpUnConfirmed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideUnconfirmed();
            }
        });

        binding.listViewUnconfirmed.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the displayed list, which matches the rows on screen whether
                // the section is collapsed or expanded. Unconfirmed rows pass their order id as
                // "orderId"; confirmed rows pass their id as "id".
                StartActivity(DetailNoBillActivity.class, "orderId", unconfirmedList.get(position).getOrder_id());
            }
        });

        binding.listViewConfirmed.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                StartActivity(DetailNoBillActivity.class, "id", confirmedList.get(position).getId());
            }
        });

        binding.ivHelp1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both help icons open the same help page in WebViewActivity.
                StartActivity(WebViewActivity.class, "url", ApiUrls.helpIndexPageUrl);
            }
        });

        binding.ivHelp2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(WebViewActivity.class, "url", ApiUrls.helpIndexPageUrl);
            }
        });
    }

    /**
     * Example: with 5 unconfirmed orders and 2 confirmed, the unconfirmed list is cut to its first
     * three rows with a see-more footer, while the confirmed list shows both rows and no footer.
     */
    private void processData() {
        if (originalUnconfirmedList.size() > 3)
            hideUnconfirmed();
        else
            unconfimedAdapter.notifyDataSetChanged();

        if (originalConfirmedList.size() > 3)
            hideConfirmed();
        else
            confirmedAdapter.notifyDataSetChanged();
    }

    /**
     * Restores every row. removeFooterView returns false when the view is not attached, so
     * removing an absent see-more footer changes nothing.
     */
    private void showAllUnconfirmed() {
        unconfirmedList.clear();
        unconfirmedList.addAll(originalUnconfirmedList);
        binding.listViewUnconfirmed.removeFooterView(seeMoreUnConfirmed);
        binding.listViewUnconfirmed.addFooterView(packUpUnConfirmed);
        unconfimedAdapter.notifyDataSetChanged();
    }

    private void showAllConfirmed() {
        confirmedList.clear();
        confirmedList.addAll(originalConfirmedList);
        binding.listViewConfirmed.removeFooterView(seeMoreConfirmed);
        binding.listViewConfirmed.addFooterView(packUpConfirmed);
        confirmedAdapter.notifyDataSetChanged();
    }

    /**
     * subList(0, 3) needs at least three items. processData calls this only for lists longer than
     * three, and the pack-up footer that also calls it appears only after such a list was
     * expanded.
     */
    private void hideUnconfirmed() {
        unconfirmedList.clear();
        unconfirmedList.addAll(originalUnconfirmedList.subList(0, 3));
        binding.listViewUnconfirmed.removeFooterView(packUpUnConfirmed);
        binding.listViewUnconfirmed.addFooterView(seeMoreUnConfirmed);
        unconfimedAdapter.notifyDataSetChanged();
    }

    /**
     * Same as hideUnconfirmed, applied to the confirmed list and its own footer views.
     */
    private void hideConfirmed() {
        confirmedList.clear();
        confirmedList.addAll(originalConfirmedList.subList(0, 3));
        binding.listViewConfirmed.removeFooterView(packUpConfirmed);
        binding.listViewConfirmed.addFooterView(seeMoreConfirmed);
        confirmedAdapter.notifyDataSetChanged();
    }

}
