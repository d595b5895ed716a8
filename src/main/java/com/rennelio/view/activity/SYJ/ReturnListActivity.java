/*
 * Lets the user send back the items of a fitting list that were not kept. It loads the order
 * detail once in onCreate, lists every item whose status is not "4", and fills the pickup address
 * from the order. The user may pick a different address through AddressManagerActivity, returned
 * in onActivityResult, and an optional pickup time window through DialogSYJSelectTime; both are
 * held in fields until sending. Confirming the send dialog calls sendBack, which posts to the
 * courier endpoint; the success dialog then posts "SYJ" on the EventBus and closes the screen.
 */
package com.rennelio.view.activity.SYJ;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.rennelio.R;
import com.rennelio.adapter.listview.SyjOrderProductAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.ReturnListBinding;
import com.rennelio.entity.SYJOrderDetailEntity;
import com.rennelio.tool.BundleUtils;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.activity.AddressManagerActivity;
import com.rennelio.view.activity.CommodityDetailsActivity;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.dialog.DialogDefault;
import com.rennelio.view.dialog.DialogSYJSelectTime;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ReturnListActivity extends BaseActivity implements View.OnClickListener {

    ReturnListBinding binding;
    SYJOrderDetailEntity infoEntity;
    SyjOrderProductAdapter adapter;
    ArrayList<SYJOrderDetailEntity.ResultBean.ListBean> list = new ArrayList<>();
    private String id = "";
    /**
     * Kept in a field so onTimeReturn can dismiss the dialog it created.
     */
    DialogSYJSelectTime.Builder dialogSYJSelectTime;
    /**
     * startTime and endTime stay null until the time dialog returns; sendBack includes them only
     * if both are set.
     */
    private String startTime;
    private String endTime;
    /**
     * Starts as the order's address id from the detail reply and is replaced by an address picked
     * in AddressManagerActivity.
     */
    private String addressId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_return_list);
        id = getIntent().getStringExtra("id");
        initView();
        // The detail is loaded only once here, not on each resume.
        getData();
    }

    private void initView() {
        binding.titleBar.setCenterText("清单详情");
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.btnSendBack.setOnClickListener(this);
        // The address block uses the separate onClickListener field, not this activity's onClick,
        // so that it can open the picker for a result.
        binding.relAddY.setOnClickListener(onClickListener);
        binding.viewTime.setOnClickListener(this);
        binding.lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                StartActivity(CommodityDetailsActivity.class, "id", list.get(position).getProduct_id());
            }
        });
        adapter = new SyjOrderProductAdapter(this, list);
        binding.lvList.setAdapter(adapter);
    }

    /**
     * Request code 1 pairs with the check in onActivityResult; the current addressId is passed
     * under addressid, together with type "1".
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(ReturnListActivity.this,AddressManagerActivity.class);
            intent.putExtra("addressid", addressId);
            intent.putExtra("type", "1");
            startActivityForResult(intent, 1);
        }
    };

    /**
     * Stores whatever the dialog returns; the 已选 label is set only when both ends are non-null and
     * is not cleared here if a later pick returns null.
     */
    DialogSYJSelectTime.OnTimeReturn onTimeReturn = new DialogSYJSelectTime.OnTimeReturn() {
        @Override
        public void onHandlerSuccess(String start, String end) {
            startTime = start;
            endTime = end;
            if (start != null && end != null){
                binding.tvTimeStatus.setText("已选");
            }
            dialogSYJSelectTime.dismiss();
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_time:
                // The previous choice is fed back in so the dialog starts from it.
                dialogSYJSelectTime = new DialogSYJSelectTime.Builder(this).setEndTime(endTime).setStartTime(startTime).setOnTimeReturn(onTimeReturn);
                dialogSYJSelectTime.create().show();
                break;
            case R.id.btn_send_back:
                showDialog();

                break;
        }
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        HttpPost(ApiUrls.syjOrderDetail, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String res, int responseCode) {
                infoEntity = new Gson().fromJson(res, SYJOrderDetailEntity.class);
                initData();
            }

            @Override
            public void onError(String errorMsg, String originResponse) {
                Toast(errorMsg);
            }
        });
    }

    /**
     * Keeps only the items whose status is not "4", which are the items that filterList on the
     * detail screen moves to its return list. A null item list leaves the list empty, and sendBack
     * then refuses to send.
     */
    private void initData() {

        addressId = infoEntity.getResult().getAddress_id();
        binding.tvShopName.setText(infoEntity.getResult().getOther_name());
        setAddress(infoEntity.getResult().getName(),infoEntity.getResult().getPhone(),infoEntity.getResult().getAddress());

        list.clear();
        if (infoEntity.getResult().getList() != null){
            for (int i = 0; i < infoEntity.getResult().getList().size(); i++) {
                SYJOrderDetailEntity.ResultBean.ListBean listBean = infoEntity.getResult().getList().get(i);
                if (!"4".equals(listBean.getStatus())){
                    list.add(listBean);
                }
            }
        }
        adapter.notifyDataSetChanged();


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 from the address picker counts; any other result keeps the current
        // address.
        if (requestCode == 1 && resultCode == 1) {
            binding.relAddY.setVisibility(View.VISIBLE);
            addressId = data.getExtras().getString("addrid");
            setAddress(data.getExtras().getString("name"), data.getExtras().getString("phone"), data.getExtras().getString("address"));

        }

    }

    /**
     * The address line gets a pickup-address label and passes through BundleUtils.toDisplayText
     * before display.
     */
    public void setAddress(String name, String phone, String address) {
        binding.orderAddressName.setText(name);
        binding.orderAddressPhone.setText(phone);
        binding.orderAddressAdrname.setText(BundleUtils.toDisplayText("上门取件地址："+address));
    }


    /**
     * Joins the order_detail_id of every listed item with commas: ids 11 and 12 give "11,12," and
     * the trailing comma is cut to "11,12". An empty list leaves the buffer empty, so only a toast
     * appears and no request is sent; the substring step is reached only after at least one id was
     * appended.
     */
    private void sendBack(){
        StringBuffer orderDetailIDs = new StringBuffer("");
        for (int i = 0; i < list.size(); i++) {
            orderDetailIDs.append(list.get(i).getOrder_detail_id()+",");
        }
        if (TextUtils.isEmpty(orderDetailIDs)){
            Toast("没有衣服可寄回");
        }else {
            Map<String, String> map = new HashMap<>();
            map.put("id", id);
            map.put("address_id", addressId);
            // The times are sent only as a pair, never one without the other.
            if (startTime != null && endTime != null) {
                map.put("start_time", startTime);
                map.put("end_time", endTime);
            }
            // drop the trailing comma
            map.put("order_detail_id",orderDetailIDs.substring(0,orderDetailIDs.length()-1));
            HttpPost(ApiUrls.syjCallExpress, map, new ApiHelper.ApiCallback() {
                @Override
                public void onResponse(String content, String res, int responseCode) {
                    showSuccessDialog();
                }

                @Override
                public void onError(String errorMsg, String originResponse) {
                    Toast(errorMsg);
                }
            });
        }
    }

    /**
     * Nothing is sent until the right button is tapped; it dismisses the dialog first, then calls
     * sendBack.
     */
    public void showDialog(){
        final DialogDefault.Builder builder = new DialogDefault.Builder(ReturnListActivity.this);
        builder.setLeftButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                builder.dismiss();
            }
        });
        builder.setRightButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                builder.dismiss();
                sendBack();
            }
        });
        builder.setMessage("点击确定后，快递小哥将联系您上门取件");
        builder.setTitle("").create().show();
    }

    /**
     * Posting "SYJ" and finishing wait for the user to tap the button, not just for the request to
     * succeed.
     */
    public void showSuccessDialog(){
        final DialogDefault.Builder builder = new DialogDefault.Builder(ReturnListActivity.this);
        builder.setCenterButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                builder.dismiss();
                EventBus.getDefault().post("SYJ");
                finish();

            }
        });
        builder.setMessage("您的商品已申请退回成功，请保持手机畅通，快递小哥会尽快联系您至订单收件地址取件");
        builder.setTitle("温馨提示").create().show();
    }

}
