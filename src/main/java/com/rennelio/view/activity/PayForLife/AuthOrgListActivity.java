/*
 * Shows the institutions available for a payment type and city, lets the user change the city, and
 * forwards the chosen institution to the new-account form. onCreate reads type and cityName from
 * the intent extras held in bundle, and that same bundle later gains authOrgName, provinceName and
 * cityName and is passed on. getAuthOrgList posts type and the current cityName field. It runs on
 * every onResume, on swipe-to-refresh and after a city is picked. Choosing an institution starts
 * NewAddPaymentAccountActivity with the bundle and closes this screen.
 */
package com.rennelio.view.activity.PayForLife;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.rennelio.R;
import com.rennelio.adapter.recycleview.AuthOrgAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.ActivityAuthOrgListBinding;
import com.rennelio.entity.AuthOrgEntity;
import com.rennelio.tool.BundleUtils;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.dialog.DialogAddressPaymentForLife;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AuthOrgListActivity extends BaseActivity implements View.OnClickListener {

    private ActivityAuthOrgListBinding binding;
    private AuthOrgAdapter adapter;
    /**
     * Rows currently shown; each response clears and refills them, and they reach the adapter
     * through setData.
     */
    private List<AuthOrgEntity.ResultBean> list = new ArrayList<>();
    /**
     * Set true when a swipe starts and reset to false by each response or error.
     */
    private boolean isSwipe = false;    //下拉刷新
    /**
     * type is the payment type from the extras. cityName starts as the extra and is replaced by
     * the full address text after a pick in the city dialog.
     */
    private String type, cityName;
    private Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取参数
        if (getIntent().getExtras()!=null) {
            // The extras pass through BundleUtils.copy, and the result is the bundle this screen
            // writes to and forwards.
            bundle = BundleUtils.copy(getIntent().getExtras());
            type = bundle.getString("type");
            cityName = bundle.getString("cityName");
        }

        binding = DataBindingUtil.setContentView(context, R.layout.activity_auth_org_list);

        //返回键
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleBar.setCenterText("机构选择");

        binding.tvMx.setText(cityName);
        binding.tvMx.setOnClickListener(AuthOrgListActivity.this);
        initAdapter();
    }


    /**
     * 初始化适配器
     */
    private void initAdapter() {
        adapter = new AuthOrgAdapter(AuthOrgListActivity.this);
        adapter.setClickListener(onItemClickListener);
        binding.swipeRefresh.setOnRefreshListener(onRefreshListener);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvList.setLayoutManager(manager);
        binding.rvList.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        getAuthOrgList();
    }


    private void getAuthOrgList() {
        Map<String, String> param = new HashMap<>();
        param.put("type", type + "");
        // The same cityName value is sent as both aid and aname.
        param.put("aid", cityName);
        param.put("aname", cityName);
        HttpPost(ApiUrls.livingPayCompanyList, param, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String result, int statusCode) {
                try {
                    if (isSwipe) {
                        isSwipe = false;
                    }
                    binding.swipeRefresh.setRefreshing(false);

                    list.clear();
                    // A content of "[]" means there is nothing to parse, so the list stays empty and
                    // the empty view is shown.
                    if (!content.equals("[]")) {
                        AuthOrgEntity entity = new Gson().fromJson(result, AuthOrgEntity.class);
                        list.addAll(entity.getResult());
                    }
                    // The list shows only when it has rows. Otherwise the empty view replaces the
                    // swipe layout, which also removes the pull-to-refresh gesture until a later
                    // reload finds rows.
                    if (list != null && list.size() > 0) {
                        binding.linEmpty.setVisibility(View.GONE);
                        binding.swipeRefresh.setVisibility(View.VISIBLE);
                    } else {
                        binding.linEmpty.setVisibility(View.VISIBLE);
                        binding.swipeRefresh.setVisibility(View.GONE);
                    }
                    adapter.setData(list);
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    binding.linEmpty.setVisibility(View.VISIBLE);
                    binding.swipeRefresh.setVisibility(View.GONE);
                    adapter.setData(list);
                    adapter.notifyDataSetChanged();
                    Toast("加载失败");
                }
            }

            @Override
            public void onError(String errors, String originResponse) {
                isSwipe = false;
                binding.swipeRefresh.setRefreshing(false);
                Toast(errors);
            }
        });
    }

    // item点击事件
    View.OnClickListener onItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The row position comes from the clicked view's tag, which the int cast requires to
            // be an Integer. The institution name at that position is added to bundle as
            // authOrgName.
            int poi = (int) v.getTag();
            bundle.putCharSequence("authOrgName", list.get(poi).getName());
            StartActivity(NewAddPaymentAccountActivity.class, bundle);
            // Finishing here means that pressing back from the form does not return to this list.
            finish();
        }
    };

    // 下拉刷新
    SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            isSwipe = true;
            getAuthOrgList();
        }
    };

    //点击事件
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_mx:
                //选择省市
                DialogAddressPaymentForLife.Builder builder = new DialogAddressPaymentForLife.Builder(context);
                builder.setLevel(1, 2);
                builder.setType(type + "");
                builder.setOnAddressReturn(new DialogAddressPaymentForLife.OnAddressReturn() {
                    @Override
                    public void onHanlderSuccess(String ids, String address, String[] codes, String[] names) {
                        // The city change is applied only when both the province name and the city
                        // name are non-empty. Then both are stored in bundle, the cityName field
                        // is set to the full address string, and the list is reloaded with it.
                        if (!TextUtils.isEmpty(names[0]) && !TextUtils.isEmpty(names[1])) {
                            bundle.putCharSequence("provinceName", names[0]);
                            bundle.putCharSequence("cityName", names[1]);
                            cityName = address;
                            binding.tvMx.setText(cityName);
                            getAuthOrgList();
                        }
                    }
                }).create().show();
                break;
        }
    }
}
