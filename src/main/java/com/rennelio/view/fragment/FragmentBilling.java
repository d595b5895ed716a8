/*
 * Loads the current bill summary from usechantMyBillIsInfo with no parameters and fills the
 * header, status texts and row list from the result. onActivityCreated builds the adapter over
 * list first, then starts the request, then wires the click handlers. The request callback refills
 * list in place and notifies that adapter, so initView has to run before the request. Tapping a
 * row opens the detail screen with that row's id; the other handlers open the all-bills screen or
 * a help page.
 */
package com.rennelio.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.rennelio.R;
import com.rennelio.adapter.listview.BillingDebtAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.FragmentBillingBinding;
import com.rennelio.entity.YongBeiBillingEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.activity.ByStages.AllBillActivity;
import com.rennelio.view.activity.ByStages.DetailBillingActivity;
import com.rennelio.view.activity.WebViewActivity;
import com.rennelio.view.base.BaseFragment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class FragmentBilling extends BaseFragment {

    private FragmentBillingBinding binding;
    /**
     * Rows shown by billList: shared with BillingDebtAdapter, refilled in place by each response,
     * and read by position in the item click handler.
     */
    private List<YongBeiBillingEntity.ResultBean.ListBean> list = new ArrayList<>();
    private BillingDebtAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_billing, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initData();
        initListener();
    }

    private void initData() {
        HashMap<String, String> params = new HashMap<>();
        HttpPost(ApiUrls.usechantMyBillIsInfo, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String data, int responseCode) {
                YongBeiBillingEntity entity = new Gson().fromJson(data, YongBeiBillingEntity.class);
                // Rows are replaced on each response; initData runs once per onActivityCreated.
                list.clear();
                list.addAll(entity.getResult().getList());
                // Everything below depends on a non-empty time. With an empty time the rows are
                // stored, but the adapter is not notified here and no header text changes.
                if (!TextUtils.isEmpty(entity.getResult().getTime())) {
                    // time comes as year-month-day
                    String[] split = entity.getResult().getTime().split("-");
                    // Split parts 0, 1 and 2 are parsed as year, month and day; fewer than three
                    // parts or a non-numeric part throws inside this callback.
                    int year = Integer.valueOf(split[0]);
                    int month = Integer.valueOf(split[1]);
                    int day = Integer.valueOf(split[2]);

                    // The year appears only in this header label; month and day are reused by the
                    // status texts below.
                    binding.yearMonth.setText(String.format(Locale.CHINA, "%d年%d月", year, month));

                    // With no rows, the background color changes, the bottom content is hidden and
                    // the no-bill layout is shown.
                    if (list.size() == 0) {
                        binding.rootLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.app_color_background));
                        binding.bottomContent.setVisibility(View.GONE);
                        binding.noBillLayout.setVisibility(View.VISIBLE);
                    }

                    if (list.size() > 0) {
                        // The summary combines list.size() with hj_money, and notifyDataSetChanged
                        // is only called when rows exist.
                        binding.summary.setText("本月账单共" + list.size() + "笔, 合计" + entity.getResult().getHj_money() + "元");
                        adapter.notifyDataSetChanged();
                    }
                    // Statuses "1" and "3" both show this month's amount due from yh_money; they
                    // differ only in the date line set further down.
                    if ("1".equals(entity.getResult().getStatus())) {
                        binding.month.setText(month + "月应还(元)");
                        binding.money.setText(String.valueOf(entity.getResult().getYh_money()));
                    }

                    if ("3".equals(entity.getResult().getStatus())) {
                        binding.month.setText(month + "月应还(元)");
                        binding.money.setText(String.valueOf(entity.getResult().getYh_money()));
                    }

                    // Status "1" writes the month and day from time as the last repayment date;
                    // any status other than "1", "2" or "3" leaves these views as they were.
                    if ("1".equals(entity.getResult().getStatus())) {
                        binding.lastRepaymentDate.setText(String.format(Locale.CHINA, "最后还款 %d月%d日", month, day));
                    }

                    // Status "2" hides the repayment-total block and shows the repaid block in its
                    // place.
                    if ("2".equals(entity.getResult().getStatus())) {
                        binding.repaidLayout.setVisibility(View.VISIBLE);
                        binding.repaymentTotalLayout.setVisibility(View.GONE);
                    }

                    if ("3".equals(entity.getResult().getStatus())) {
                        binding.lastRepaymentDate.setText("本月账单已逾期");
                    }

                    // is_money is converted with Float.valueOf, and any positive value reveals the
                    // repaid section showing that amount.
                    if (Float.valueOf(entity.getResult().getIs_money()) > 0) {
                        binding.repaidSection.setVisibility(View.VISIBLE);
                        binding.repaid.setText(String.valueOf(entity.getResult().getIs_money()));
                    }
                }
            }

            // On error the message is shown; the layout keeps its initial state.
            @Override
            public void onError(String message, String originResponse) {
                Toast(message);
            }
        });
    }

    private void initView() {
        // The adapter is bound to list once; later responses change the contents of list and
        // notify this adapter.
        adapter = new BillingDebtAdapter(context, list);
        binding.billList.setAdapter(adapter);
    }

    private void initListener() {
        binding.allBillLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(AllBillActivity.class);
            }
        });

        binding.billList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                // position indexes list directly, and that row's id is passed under the key "id".
                StartActivity(DetailBillingActivity.class, "id", list.get(position).getId());
            }
        });

        // help1 and help2 open the same help page URL in WebViewActivity.
        binding.help1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(WebViewActivity.class, "url", ApiUrls.helpIndexPageUrl);
            }
        });

        binding.help2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(WebViewActivity.class, "url", ApiUrls.helpIndexPageUrl);
            }
        });
    }
}
