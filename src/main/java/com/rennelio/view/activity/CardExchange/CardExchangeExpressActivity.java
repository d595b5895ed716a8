/*
 * Shows delivery tracking for an exchanged card. The courier code ("jc") and tracking number
 * ("id") from the intent are posted to the express-info endpoint. An empty or failed reply shows
 * the no-data layout. Otherwise the parsed entity, stamped with the tracking number and the "name"
 * extra, is given to a single FragmentExpressCard page in the ViewPager. When Android recreates
 * the screen from saved state, it closes itself instead of rebuilding.
 */
package com.rennelio.view.activity.CardExchange;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.adapter.viewpager.MainViewPageAdapter;
import com.rennelio.databinding.ExpressBinding;
import com.rennelio.entity.CardExpressEntity;
import com.rennelio.entity.ExpressEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.fragment.FragmentExpressCard;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 卡券兑换（物流）
 */

public class CardExchangeExpressActivity extends BaseActivity {

    private ExpressBinding binding;
    private CardExpressEntity expressEntity;
    private List<ExpressEntity.ResultBean.ContentBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any non-null saved state makes a recreated screen finish at once, so the layout is not
        // rebuilt and the request is not sent again.
        if (savedInstanceState != null) {
            this.finish();
        } else {
            binding = DataBindingUtil.setContentView(context, R.layout.activity_express);
            binding.titleBar.setCenterText("物流详情");
            binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
            initView();
            initData();
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // onCreate tests only whether the bundle is null, never this key's value.
        outState.putString("isClose", "true");
    }

    private void initView() {
        binding.viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void initData() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("wl_jc", getIntent().getStringExtra("jc"));
        map.put("wl_number", getIntent().getStringExtra("id"));

        HttpPost(ApiUrls.giftcardPresellExpressInfo, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String info, String result, int responseCode) {
                // Placeholders are hidden first, so each branch below shows only the layout it
                // needs.
                binding.view.setVisibility(View.GONE);
                binding.linNo.setVisibility(View.GONE);
                binding.onlyone.setVisibility(View.GONE);

                Gson gson = new Gson();
                expressEntity = gson.fromJson(result, CardExpressEntity.class);
                if (expressEntity.getResult().getContent().size() == 0) {
                    binding.linNo.setVisibility(View.VISIBLE);
                } else {
                    // Tracking number and courier name are copied from the intent into the parsed
                    // result before it is handed on.
                    expressEntity.getResult().setWl_number(getIntent().getStringExtra("id"));
                    expressEntity.getResult().setWl_name(getIntent().getStringExtra("name"));
                    FragmentExpressCard[] al = new FragmentExpressCard[1];
                    FragmentExpressCard fragmentExpress = new FragmentExpressCard();
                    // The entity goes to a static setter on the class, not to the instance, and is
                    // set before the adapter is attached.
                    FragmentExpressCard.setInfo(expressEntity);
                    al[0] = fragmentExpress;
                    // ViewPager treats limits below 1 as its default of 1.
                    binding.viewPage.setOffscreenPageLimit(0);
                    binding.viewPage.setAdapter(new MainViewPageAdapter(getSupportFragmentManager(), al));
                }
            }

            @Override
            public void onError(String message, String originResponse) {
                binding.linNo.setVisibility(View.VISIBLE);
            }
        });
    }
}
