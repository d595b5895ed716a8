/*
 * Displays platform-wide totals in a pull-to-refresh screen. onCreate sets the title, turns on the
 * refresh spinner and fetches the data once. Each later pull calls getData again. Both callbacks
 * stop the spinner, and the response splits each money string into an integer part and a decimal
 * part shown in separate views.
 */
package com.rennelio.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.PlatformDataBinding;
import com.rennelio.entity.PlatformDataEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * 平台数据
 */
public class PlatformDataActivity extends BaseActivity {

    private PlatformDataBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_platform_data);
        binding.titleBar.setCenterText("平台数据");
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.swipeRefreshView.setRefreshing(true);
        binding.swipeRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
        // The spinner was switched on above, because setRefreshing(true) does not trigger
        // onRefresh and this first load would otherwise show no progress.
        getData();
    }


    private void getData(){
        Map<String, String> map = new HashMap<>();
        // The request carries no parameters.
        HttpPost(ApiUrls.indexPlatformDataNew, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String s, String s1, int i) {
                binding.swipeRefreshView.setRefreshing(false);
                PlatformDataEntity entity = new Gson().fromJson(s1, PlatformDataEntity.class);
                // Money without a dot shows as "123." with "00" in the decimal view. Otherwise the
                // string is split on the literal dot, and a one-digit fraction is padded: "45.5"
                // shows "45." and "50". Longer fractions appear unchanged, so "45.125" shows
                // "125".
                if(entity.getResult().getTotal_money().indexOf(".") == -1) {
                    binding.tv1.setText(entity.getResult().getTotal_money() + ".");
                    binding.tvv1.setText("00");
                }else{
                    String[] ss = entity.getResult().getTotal_money().split("\\.");
                    binding.tv1.setText(ss[0]+".");
                    if(ss[1].length()<2){
                        binding.tvv1.setText(ss[1]+"0");
                    }else{
                        binding.tvv1.setText(ss[1]);
                    }
                }
                // Applies the same integer and decimal split as total_money, here to to_money.
                if(entity.getResult().getTo_money().indexOf(".") == -1) {
                    binding.tv2.setText(entity.getResult().getTo_money() + ".");
                    binding.tvv2.setText("00");
                }else{
                    String[] ss = entity.getResult().getTo_money().split("\\.");
                    binding.tv2.setText(ss[0]+".");
                    if(ss[1].length()<2){
                        binding.tvv2.setText(ss[1]+"0");
                    }else{
                        binding.tvv2.setText(ss[1]);
                    }
                }
                // The merchant and user counts are shown exactly as the server returns them.
                binding.tv3.setText(entity.getResult().getBusiness());
                binding.tv41.setText(entity.getResult().getPeople());
            }

            @Override
            public void onError(String s, String s1) {
                binding.swipeRefreshView.setRefreshing(false);
                Toast(s);
            }
        });
    }





}
