/*
 * Lets the user pick a bill month and hands the choice back to the calling screen. initList builds
 * four labels: an "all" entry, then the month two months ago, last month and the current month,
 * each formatted as "yyyy年MM月". initAdapter gives these labels to PayForLifeMonthAdapter together
 * with the item click listener. A tap returns the chosen label under the "month" extra with result
 * code 100 and closes the screen.
 */
package com.rennelio.view.activity.PayForLife;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.rennelio.R;
import com.rennelio.adapter.recycleview.PayForLifeMonthAdapter;
import com.rennelio.databinding.ActivitySelectMonthListActivityBinding;
import com.rennelio.tool.DateUtils;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.dialog.DialogPaymentForLifeSelectGroup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SelectMonthListActivity extends BaseActivity {


    private ActivitySelectMonthListActivityBinding binding;
    private PayForLifeMonthAdapter adapter;
    private DialogPaymentForLifeSelectGroup.Builder builder;
    private List<String> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(context, R.layout.activity_select_month_list_activity);
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleBar.setCenterText("账单月份");
        initList();
        initAdapter();
    }

    private void initList() {
        list.add("全部");
        Calendar calendar = Calendar.getInstance();
        // The calendar steps back two months and then forward one month at a time. If the current
        // month is March, the month labels are January, February and March. In January, the first
        // two labels roll back into November and December of the previous year.
        calendar.add(Calendar.MONTH, -2);
        list.add(DateUtils.formatDate(calendar.getTime(), "yyyy年MM月"));
        calendar.add(Calendar.MONTH, 1);
        list.add(DateUtils.formatDate(calendar.getTime(), "yyyy年MM月"));
        calendar.add(Calendar.MONTH, 1);
        list.add(DateUtils.formatDate(calendar.getTime(), "yyyy年MM月"));
    }

    private void initAdapter() {
        adapter = new PayForLifeMonthAdapter(this);
        adapter.setData(list);
        adapter.setClickListener(onItemClickListener);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvList.setLayoutManager(layoutManager);
        binding.rvList.setAdapter(adapter);
    }

    View.OnClickListener onItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The row position is read from the view's tag, so the adapter has to tag each row
            // with its Integer index. Index 0 returns the "all" label text itself.
            int position = (Integer) v.getTag();
            Intent i = new Intent();
            i.putExtra("month", list.get(position));
            // Result code 100 is the value the caller must check for in onActivityResult.
            setResult(100, i);
            finish();
        }
    };
}
