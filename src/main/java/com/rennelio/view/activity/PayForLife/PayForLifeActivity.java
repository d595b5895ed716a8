/*
 * Hub screen for utility payments: it lists the user's saved accounts in the groups the server
 * returns, shows a banner, and starts the add or pay flow. Every onResume reloads the account
 * groups, through getWebData into handleWebData and the adapter, and reloads the banner. Tapping
 * water, electricity or gas stores a type code and opens a group-picker dialog. Its item listener
 * then either opens NewAddPaymentActivity for an existing account of that type in that group, or
 * goes through the address dialog and sends the type, group, province and city to
 * AuthOrgListActivity. Long-pressing an account deletes it on the server and reloads the list.
 */
package com.rennelio.view.activity.PayForLife;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.rennelio.R;
import com.rennelio.adapter.recycleview.PaymentForLifeGroupDetailListAdapter;
import com.rennelio.adapter.recycleview.PaymentForLifeGroupListAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.PayForLifeBinding;
import com.rennelio.entity.PayForLifeBannerEntity;
import com.rennelio.entity.PayForLifeEntity;
import com.rennelio.tool.BundleUtils;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.activity.WebViewActivity;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.custom.ScreenUtils;
import com.rennelio.view.dialog.DialogAddressPaymentForLife;
import com.rennelio.view.dialog.DialogDefault;
import com.rennelio.view.dialog.DialogPaymentForLifeSelectGroup;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PayForLifeActivity extends BaseActivity {
    private PayForLifeBinding binding;
    /**
     * Constructed with the activity during field initialization; onCreate later attaches the
     * long-press listener and the RecyclerView.
     */
    private PaymentForLifeGroupListAdapter adapter = new PaymentForLifeGroupListAdapter(this);
    /**
     * Account groups from the last load. The list is cleared on each successful response and
     * refilled, and the group picker reads it to decide where a tap leads.
     */
    private ArrayList<PayForLifeEntity.ResultBean> list = new ArrayList<>();
    /**
     * type holds the code of the last tapped add button, "100", "200" or "300"; pic_url is the
     * link opened when the banner is tapped.
     */
    private String type, pic_url;
    private boolean isSwipe = false;
    private String addressId1 = "", addressId2 = "", addressName1 = "", addressName2 = "";
    /**
     * Tag of the last item chosen in the group picker, forwarded to AuthOrgListActivity.
     */
    private String groupType;
    /**
     * Set by showSelectDialog so that the group picker's item listener can dismiss the dialog that
     * invoked it.
     */
    private DialogPaymentForLifeSelectGroup.Builder builder;

    SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            isSwipe = true;
            getWebData();

        }
    };
    View.OnClickListener onNewAddPaymentClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Each of the three add views registered in initListener maps to its type code before
            // the group picker opens.
            switch (v.getId()) {
                case R.id.view_new_add_water:

                    type = "100";
                    break;
                case R.id.view_new_add_electricity:

                    type = "200";
                    break;
                case R.id.view_new_add_gas:

                    type = "300";
                    break;
            }
            showSelectDialog();
        }
    };

    View.OnClickListener onTypeItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            groupType = (String) v.getTag();
            if (list != null && list.size() != 0) {
                // With two groups already loaded, a tag matching neither is refused and the picker
                // stays open, because this return skips the dismiss below.
                if (list.size() == 2 && !list.get(0).getGroup().equals(groupType) && !list.get(1).getGroup().equals(groupType)) {
                    Toast("您已经选择两个分组");
                    return;
                } else {
                    if (builder != null) {
                        builder.dismiss();
                    }
                    // A single loaded group whose tag differs means a new group, so the user goes
                    // straight to choosing an address.
                    if (list.size() == 1) {
                        if (!list.get(0).getGroup().equals(groupType)) {
                            showAddressSelectDialog(1);
                            return;
                        }
                    }
                    for (int a = 0; a < list.size(); a++) {
                        PayForLifeEntity.ResultBean t = list.get(a);
                        if (t.getGroup().equals(groupType)) {
                            // i is declared outside the loop so that afterwards, i equal to the
                            // list size means no account of the tapped type exists in this group;
                            // a match breaks early with i smaller.
                            int i = 0;
                            for (; i < t.getList().size(); i++) {
                                PayForLifeEntity.ResultBean.ListBean p = t.getList().get(i);
                                if (p.getCtype().equals(type)) {
                                    Bundle bundle = new Bundle();
                                    bundle.putCharSequence("id", p.getId());
                                    StartActivity(NewAddPaymentActivity.class, bundle);
                                    break;
                                }
                            }
                            if (i == t.getList().size()) {
                                // With no account of this type in the chosen group, the user goes
                                // to address selection and then to the organization list.
                                showAddressSelectDialog(1);
                            }
                            return;
                        }
                    }
                }
            } else {
                // With nothing loaded, any group choice leads to address selection.
                if (builder != null) {
                    builder.dismiss();
                }
                showAddressSelectDialog(1);
            }
        }
    };

    /**
     * Confirming posts the account id for deletion and closes the dialog at once without waiting.
     * A successful reply reloads the groups; a failure only shows the error.
     */
    PaymentForLifeGroupDetailListAdapter.ItemLongClickListener onItemLongClickListener = new PaymentForLifeGroupDetailListAdapter.ItemLongClickListener() {
        @Override
        public void onLongClick(final String id) {
            DialogDefault.Builder builder = new DialogDefault.Builder(context);
            builder.setTitle("提示");
            builder.setMessage("取消删除该记录？");
            builder.setLeftButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.setRightButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Map<String, String> map = new HashMap<>();
                    map.put("id", id);
                    HttpPost(ApiUrls.livingPayDelUser, map, new ApiHelper.ApiCallback() {
                        @Override
                        public void onResponse(String content, String resultData, int responseCode) {
                            getWebData();
                        }

                        @Override
                        public void onError(String ErrorMsg, String resultData) {
                            Toast(ErrorMsg);
                        }
                    });
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_pay_for_life);
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleBar.setCenterText("生活缴费");
        binding.tvMx.setText("缴费明细");
        setImageHeight();
        initListener();
        binding.tvMx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(PayForLifeRecordsActivity.class);
            }
        });
        adapter.setDetailListener(onItemLongClickListener);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvList.setLayoutManager(linearLayoutManager);
        binding.rvList.setAdapter(adapter);

        binding.tvLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showAddressSelectDialog(0);
            }
        });
        binding.ivAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pic_url stays null until a banner with an image loads, so taps before that do
                // nothing.
                if (pic_url != null && !pic_url.equals("")) {
                    StartActivity(WebViewActivity.class, "url", pic_url);
                }

            }
        });
    }

    private void initListener() {

        binding.viewNewAddWater.setOnClickListener(onNewAddPaymentClickListener);
        binding.viewNewAddElectricity.setOnClickListener(onNewAddPaymentClickListener);
        binding.viewNewAddGas.setOnClickListener(onNewAddPaymentClickListener);
        binding.rvList.setNestedScrollingEnabled(false);
        binding.swipeRefresh.setOnRefreshListener(onRefreshListener);
    }

    private void setImageHeight() {
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) binding.ivAd.getLayoutParams();
        int screenWidth = ScreenUtils.getScreenWH(this)[0];
        // Keeps the banner at a 5:1 width-to-height ratio, e.g. a 1080 px wide screen gives a 216
        // px tall banner; integer division drops any remainder.
        int screenHeight = screenWidth / 5;
        BundleUtils.setLayoutSize(binding.ivAd, -1, screenHeight);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both loads repeat on every resume, so returning from adding, paying or choosing an
        // organization shows fresh groups and a fresh banner.
        getWebData();
        getBannerData();
    }


    public void getWebData() {
        Map<String, String> map = new HashMap<>();
        HttpPost(ApiUrls.livingPayCertificationIndex, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String resultData, int responseCode) {
                // The list is cleared here rather than before the request, so the old groups stay
                // visible until a reply arrives; handleWebData then refills the same list.
                list.clear();
                if (isSwipe) {
                    isSwipe = false;
                }
                // The refresh spinner is stopped in both callbacks, whether the load came from a
                // swipe or from onResume.
                binding.swipeRefresh.setRefreshing(false);
                PayForLifeEntity bean = new Gson().fromJson(resultData, PayForLifeEntity.class);
                ArrayList<PayForLifeEntity.ResultBean> result = (ArrayList<PayForLifeEntity.ResultBean>) bean.getResult();
                handleWebData(result);
            }

            @Override
            public void onError(String ErrorMsg, String resultData) {
                if (isSwipe) {
                    isSwipe = false;
                }
                binding.swipeRefresh.setRefreshing(false);
                Toast(ErrorMsg);
            }
        });
    }

    public void getBannerData() {
        Map<String, String> map = new HashMap<>();
        HttpPost(ApiUrls.livingPayIndex, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String resultData, int responseCode) {
                PayForLifeBannerEntity bean = new Gson().fromJson(resultData, PayForLifeBannerEntity.class);
                // Only the first banner is used. With no banners or an empty image URL the banner
                // view is hidden and pic_url keeps its earlier value.
                if (bean.getResult() != null && bean.getResult().size() > 0) {
                    if (!TextUtils.isEmpty(bean.getResult().get(0).getImg_url())) {
                        LoadImage(binding.ivAd, bean.getResult().get(0).getImg_url());
                        pic_url = bean.getResult().get(0).getBanner_url();
                        binding.ivAd.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivAd.setVisibility(View.GONE);
                    }
                } else {
                    binding.ivAd.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String ErrorMsg, String resultData) {
                Toast(ErrorMsg);

            }
        });
    }

    public void handleWebData(ArrayList<PayForLifeEntity.ResultBean> result) {
        if (result != null && result.size() > 0) {
            list.addAll(result);
            // The add panel is hidden only when exactly two groups each already hold three
            // accounts; any other count, including a null or empty result, shows it.
            if (list.size() == 2) {
                if (list.get(0).getList().size() == 3 && list.get(1).getList().size() == 3) {
                    binding.viewNewAdd.setVisibility(View.GONE);
                } else {
                    binding.viewNewAdd.setVisibility(View.VISIBLE);
                }
            } else {
                binding.viewNewAdd.setVisibility(View.VISIBLE);
            }
        } else {
            binding.viewNewAdd.setVisibility(View.VISIBLE);
        }

        // The adapter is notified even when nothing was added, so an empty reply clears the shown
        // groups.
        adapter.setData(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * jumpAfterPick == 1 continues to the organization list after an address is chosen. jumpAfterPick == 0 only updates
     * the location label.
     */
    private void showAddressSelectDialog(final int jumpAfterPick) {
        // Also opened from the location label, possibly before any add button is tapped; type is
        // then still null and type + "" passes the string "null".
        DialogAddressPaymentForLife.Builder builder = new DialogAddressPaymentForLife.Builder(context);

        builder.setLevel(1, 2);
        builder.setType(type+"");
        builder.setOnAddressReturn(new DialogAddressPaymentForLife.OnAddressReturn() {
            @Override
            public void onHanlderSuccess(String id, String city, String[] ids, String[] citys) {
                // citys[0] and citys[1] are passed on as the province and city names in
                // jumpAuthOrg.
                addressName1 = citys[0];
                addressName2 = citys[1];
                // Only the city name is shown on the location label.
                binding.tvLocation.setText(addressName2);
                if (jumpAfterPick == 1) {
                    jumpAuthOrg();
                }
            }
        }).create().show();
    }

    private void jumpAuthOrg() {
        // Does nothing until an address choice has set both names.
        if (!TextUtils.isEmpty(addressName1) && !TextUtils.isEmpty(addressName2)) {
            Bundle bundle = new Bundle();
            bundle.putCharSequence("type", type + "");
            bundle.putCharSequence("groupType", groupType);
            bundle.putCharSequence("provinceName", addressName1);
            bundle.putCharSequence("cityName", addressName2);
            StartActivity(AuthOrgListActivity.class, bundle);
        }
    }

    private void showSelectDialog() {
        DialogPaymentForLifeSelectGroup.Builder builder = new DialogPaymentForLifeSelectGroup.Builder(this).setOnItemClickListener(onTypeItemClickListener).create();
        // The field is replaced on each call, so only the most recent picker can be dismissed by
        // its listener.
        this.builder = builder;
        builder.show();
    }
}
