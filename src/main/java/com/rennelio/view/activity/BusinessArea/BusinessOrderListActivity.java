/*
 * Shows a store's order list fetched by a POST request, with a loading dialog that either callback
 * dismisses. The response groups orders by date; the groups are flattened into the shared list
 * field, and the first row of each group gets the group's time as its title before the adapter is
 * attached. Tapping a row opens BillDetailActivity with that row's fields and a payment label
 * chosen by pay_type. A main-thread event with status "1" removes the footer and repeats the
 * request.
 */
package com.rennelio.view.activity.BusinessArea;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.rennelio.R;
import com.rennelio.adapter.listview.BusinessOrderAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.ActivityBusinessOrderBinding;
import com.rennelio.entity.BusinessOrderEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.activity.BillDetailActivity;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.dialog.DialogLoading;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BusinessOrderListActivity extends BaseActivity {

    private ActivityBusinessOrderBinding binding;

    /**
     * Holds the most recently parsed response; it is overwritten on each reply.
     */
    private BusinessOrderEntity entity;

    private DialogLoading.Builder builder;

    /**
     * The flattened rows across all date groups. The click handler reads this field by position,
     * so after a refresh it sees the newest rows.
     */
    private List<BusinessOrderEntity.ResultBean.ListBean> list = new ArrayList<>();

    /**
     * Footer view inflated once and reused, so removeFooterView can find the same instance later.
     */
    private View view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(context, R.layout.activity_business_order);
        binding.titleBar.setCenterText("门店订单");
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Only the first request shows this dialog; a refresh triggered by the event reuses the
        // builder without showing it again.
        builder=new DialogLoading.Builder(context);
        builder.create().show();

        view=View.inflate(context,R.layout.view_nomore,null);

        getData();
    }

    private void getData(){

        // Replaced before every request so a refresh rebuilds the list instead of appending to the
        // previous results.
        list = new ArrayList<>();

        // Left empty, so the request carries no parameters from this screen.
        Map<String,String> map=new HashMap<>();

        HttpPost(ApiUrls.orderOrderListLs, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String response, int responseCode) {
                builder.dismiss();

                entity =new Gson().fromJson(response,BusinessOrderEntity.class);

                // A null or empty result shows the empty-state layout and attaches no adapter.
                if (entity.getResult()==null||entity.getResult().size()==0){
                    binding.nullLayout.setVisibility(View.VISIBLE);
                }else {
                    binding.nullLayout.setVisibility(View.GONE);
                    for (int a=0;a<entity.getResult().size();a++){
                        // This requires each group to have at least one row. For example, groups
                        // of 2 and 3 rows give a 5-row list in which rows 0 and 2 carry their
                        // groups' times as titles.
                        entity.getResult().get(a).getList().get(0).setTitle(entity.getResult().get(a).getTime());
                        list.addAll(entity.getResult().get(a).getList());
                    }
                    // Added after the data arrives; the refresh path removes it first so it is
                    // never added twice.
                    binding.listView.addFooterView(view);
                    binding.listView.setAdapter(new BusinessOrderAdapter(context,list));
                    binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                            try {
                                // Position indexes the list directly. Tapping the footer gives
                                // position list.size(), so list.get throws and the empty catch
                                // ignores the tap.
                                Intent intent1=new Intent(context,BillDetailActivity.class);
                                intent1.putExtra("name",list.get(position).getSeller_name());
                                intent1.putExtra("price",list.get(position).getPay());
                                intent1.putExtra("time",list.get(position).getCreate_date_time());
                                intent1.putExtra("order_id",list.get(position).getOrder_id());
                                intent1.putExtra("order_number",list.get(position).getId());

                                // Codes "1" to "8" each map to a label. Any other value leaves the
                                // "type" extra unset.
                                if (list.get(position).getPay_type().equals("1")){
                                    intent1.putExtra("type","支付宝支付");
                                }else if (list.get(position).getPay_type().equals("2")){
                                    intent1.putExtra("type","微信支付");
                                }else if (list.get(position).getPay_type().equals("3")){
                                    intent1.putExtra("type","余额支付");
                                }else if (list.get(position).getPay_type().equals("4")){
                                    // Shows the last four characters; for card id "1234567890"
                                    // (length 10) this is substring(6, 10) = "7890". The id needs
                                    // at least four characters.
                                    intent1.putExtra("type","E卡(尾号"+list.get(position).getCard_id().substring(list.get(position).getCard_id().length()-4,list.get(position).getCard_id().length())+")支付");
                                }else if (list.get(position).getPay_type().equals("5")){
                                    intent1.putExtra("type","礼金卡支付");
                                }else if (list.get(position).getPay_type().equals("6")){
                                    intent1.putExtra("type","用呗支付");
                                }else if (list.get(position).getPay_type().equals("7")){
                                    intent1.putExtra("type","鼓励金支付");
                                }else if (list.get(position).getPay_type().equals("8")){
                                    intent1.putExtra("type","京东支付");
                                }
                                startActivity(intent1);
                            }catch (Exception e){

                            }
                        }
                    });
                }

            }
            @Override
            public void onError(String message, String originResponse) {
                // On error the previous list and empty-state visibility are left as they were.
                builder.dismiss();
                Toast(message);
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventStatus(String status) {
        if (status.equals("1")){
            // Removing the footer before getData keeps a single footer, because getData adds it
            // again on success.
            binding.listView.removeFooterView(view);
            getData();
        }

    }
}
