/*
 * Shows one month's bill. onCreate takes a time string and a status from the intent, splits time
 * on dashes into year and month for the title, then posts time as the date parameter and appends
 * the returned entries to the list. The status string decides which summary appears: 1 and 3 show
 * the amount to repay with a due date or an overdue notice, and 2 shows the repaid panel. Tapping
 * an entry opens DetailBillingActivity for that entry's id.
 */
package com.rennelio.view.activity.ByStages;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.rennelio.R;
import com.rennelio.adapter.listview.BillingDebtAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.DetailBillMonthBinding;
import com.rennelio.entity.YongBeiBillingEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.activity.WebViewActivity;
import com.rennelio.view.base.BaseActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class DetailBillMonthActivity extends BaseActivity {
    private DetailBillMonthBinding binding;
    private BillingDebtAdapter adapter;
    private List<YongBeiBillingEntity.ResultBean.ListBean> list = new ArrayList<>();
    private String time;
    private int year;
    private int month;
    private String status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_detail_bill_month);
        time = getIntent().getExtras().getString("time");
        status = getIntent().getExtras().getString("status");
        // time needs at least two dash-separated numeric parts. Fewer parts throw
        // ArrayIndexOutOfBoundsException, and non-numeric parts throw NumberFormatException.
        String[] split = time.split("-");
        year = Integer.valueOf(split[0]);
        month = Integer.valueOf(split[1]);
        initTitleBar();
        initView();
        initData();
        initListener();
    }

    private void initTitleBar() {
        binding.titleBar.setCenterText(String.format(Locale.CHINA, "%d年%d月账单详情", year, month));
    }

    private void initView() {
        adapter = new BillingDebtAdapter(context, list);
        binding.listView.setAdapter(adapter);
    }

    private void initData() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("date", time);
        HttpPost(ApiUrls.usechantMyBillIsInfo, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String result, int responseCode) {
                Gson gson = new Gson();

                YongBeiBillingEntity entity = gson.fromJson(result, YongBeiBillingEntity.class);
                list.addAll(entity.getResult().getList());
                adapter.notifyDataSetChanged();

                // Statuses are compared as strings with the literal first, so a null status
                // matches no branch and leaves these panels as they are.
                if ("1".equals(status) || "3".equals(status)) {
                    binding.linRepaymentTotal.setVisibility(View.VISIBLE);
                    binding.tvMoney.setText(entity.getResult().getYh_money() + "");
                    if ("1".equals(status)) {
                        // The local month hides the field here: for status 1 the labels use the
                        // month and day parsed from the response's time, with the third part as
                        // the day. Status 3 below uses the month from the intent instead.
                        String[] split = entity.getResult().getTime().split("-");
                        int month = Integer.valueOf(split[1]);
                        int day = Integer.valueOf(split[2]);
                        binding.tvLastRepaymentDate.setText(String.format(Locale.CHINA, "最后还款日 %d月%d日", month, day));
                        binding.tvMonth.setText(String.format(Locale.CHINA, "%d月应还(元)", month));

                    }
                    if ("3".equals(status)) {
                        binding.tvLastRepaymentDate.setText("本月账单已逾期");
                        binding.tvMonth.setText(String.format(Locale.CHINA, "%d月待还(元)", month));
                    }
                }
                if ("2".equals(status)) {
                    binding.linRepaid.setVisibility(View.VISIBLE);

                }
                // The count is list.size(), taken after this response's entries were appended.
                binding.tvSummary.setText("本月账单共" + list.size() + "笔, 合计" + entity.getResult().getHj_money() + "元");
                // The repaid row appears only when is_money, turned into a float, is above zero.
                if (Float.valueOf(entity.getResult().getIs_money()) > 0) {
                    binding.relRepaid.setVisibility(View.VISIBLE);
                    binding.tvRepaid.setText(String.valueOf(entity.getResult().getIs_money()));
                }
            }

            @Override
            public void onError(String message, String originResponse) {
                Toast(message);
            }
        });

    }

    private void initListener() {
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Passes the tapped row's id under the key id, which DetailBillingActivity reads
                // with getStringExtra.
                StartActivity(DetailBillingActivity.class, "id", list.get(i).getId());
            }
        });
        binding.ivHelp1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StartActivity(WebViewActivity.class, "url", ApiUrls.helpIndexPageUrl);
            }
        });

    }
}
