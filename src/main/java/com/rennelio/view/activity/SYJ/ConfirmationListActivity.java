/*
 * Confirms a try-on order described by a JSON string in the "info" extra. onCreate parses the
 * string into SYJSureOrderInfoEntity, then initView wires the listeners, setAddress fills in the
 * delivery address, and initData loads the products of the first shop group into list. The address
 * can be replaced through AddressManagerActivity with request code 1, which updates addressId and
 * the address views. Submitting asks for confirmation, then posts the joined product ids, address
 * id and note to ApiUrls.syjSubmitOrder. On success it posts "SYJ" on EventBus and closes.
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
import com.rennelio.adapter.listview.SyjConfirmProductAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.ConfirmationListBinding;
import com.rennelio.entity.SYJSureOrderEntity;
import com.rennelio.entity.SYJSureOrderInfoEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.activity.AddressManagerActivity;
import com.rennelio.view.activity.CommodityDetailsActivity;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.dialog.DialogDefault;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ConfirmationListActivity extends BaseActivity {

    ConfirmationListBinding binding;
    /**
     * Holds only the data items of the first group in the parsed list, in the order the adapter
     * and the submitted id string use.
     */
    ArrayList<SYJSureOrderInfoEntity.ResultBean.ListBean.DataBean> list = new ArrayList<>();

    SYJSureOrderInfoEntity infoEntity;
    SyjConfirmProductAdapter adapter;
    /**
     * Set from the parsed address in setAddress or from the address picker's result, and sent as
     * address_id on submit.
     */
    private String addressId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_confirmation_list);
        // Without the extra the screen finishes before any views are filled or listeners are
        // attached.
        if (TextUtils.isEmpty(getIntent().getStringExtra("info"))) {
            Toast("信息不全");
            finish();
        } else {
            infoEntity = new Gson().fromJson(getIntent().getStringExtra("info"), SYJSureOrderInfoEntity.class);
            initView();
            setAddress();
            initData();
        }
    }

    private void initView() {
        binding.titleBar.setCenterText("确认清单");
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.relAddN.setOnClickListener(onClickListener);
        binding.relAddY.setOnClickListener(onClickListener);
        binding.btnSureTry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addressId.isEmpty()) {
                    Toast("请选择收货地址~");
                } else {
                    submitOrder();
                }
            }
        });
        binding.lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes list directly, because the adapter is built from that same
                // list.
                StartActivity(CommodityDetailsActivity.class, "id", list.get(position).getProduct_id());

            }
        });
    }

    private void initData() {
        list.clear();
        // Only the first entry of getList() is read, so any later shop groups in the data are not
        // shown or submitted.
        if (infoEntity.getResult().getList() != null && infoEntity.getResult().getList().size() > 0) {
            SYJSureOrderInfoEntity.ResultBean.ListBean entity = infoEntity.getResult().getList().get(0);
            binding.shopName.setText(entity.getBusiness());
            if (entity.getData() != null && entity.getData().size() > 0) {
                list.addAll(entity.getData());
            }
        }
        // The selected count label shows how many products were loaded into list.
        binding.selectNumber.setText("已选择" + list.size() + "件");
        adapter = new SyjConfirmProductAdapter(ConfirmationListActivity.this, list);
        binding.lvList.setAdapter(adapter);
    }

    private void submitOrder() {
        // This check also guarantees a non-empty id buffer below, so trimming its last character
        // is always valid there.
        if (list.size() == 0) {
            Toast("没有商品");
            return;
        }
        new DialogDefault.Builder(context).setTitle("提示").setMessage("主人，迫不及待的要想见你，请保持手机畅通").setLeftButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).setRightButton("提交订单", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Ids are joined with a trailing comma that the substring then drops. For example,
                // ids 12, 15 and 20 become "12,15,20".
                StringBuffer buffer = new StringBuffer("");
                for (int i = 0; i < list.size(); i++) {
                    buffer.append(list.get(i).getId() + ",");
                }
                Map<String, String> map = new HashMap<>();
                map.put("id", buffer.substring(0, buffer.length() - 1));
                map.put("address_id", addressId);
                // The note typed in tvNotes is sent as "leave", even when it is empty.
                map.put("leave", binding.tvNotes.getText().toString());
                HttpPost(ApiUrls.syjSubmitOrder, map, new ApiHelper.ApiCallback() {
                    @Override
                    public void onResponse(String content, String result, int responseCode) {
                        Toast("试衣订单提交成功");
                        // Posts the plain string "SYJ" as the event, the same event
                        // EvaluateOnSureOrderActivity posts after payment.
                        EventBus.getDefault().post("SYJ");
                        SYJSureOrderEntity entity = new Gson().fromJson(result, SYJSureOrderEntity.class);
                        finish();
                    }

                    @Override
                    public void onError(String message, String result) {
                        Toast(message);
                    }
                });
            }
        }).create().show();
    }

    private void setAddress() {
        if (infoEntity.getResult().getAddress() != null) {
            SYJSureOrderInfoEntity.ResultBean.AddressBean bean = infoEntity.getResult().getAddress();
            addressId = bean.getAddress_id();
            binding.orderAddressName.setText(bean.getUser_name());
            binding.orderAddressPhone.setText(bean.getMobile_phone());
            // The address line joins the four region names and the detail address with single
            // spaces. An empty fourth name leaves an empty slot, so it produces two adjacent
            // spaces.
            binding.orderAddressAdrname.setText(bean.getOne_name() + " " + bean.getTwo_name() + " " + bean.getThree_name() + " " + (bean.getFour_name().isEmpty() ? "" : bean.getFour_name()) + " " + bean.getDetail_address());
            binding.relAddY.setVisibility(View.VISIBLE);
            binding.relAddN.setVisibility(View.GONE);
            // The submit button is enabled only when an address exists, which keeps submitOrder
            // from running without addressId being set from this data.
            binding.btnSureTry.setEnabled(true);
        } else {
            binding.relAddY.setVisibility(View.GONE);
            binding.relAddN.setVisibility(View.VISIBLE);
            binding.btnSureTry.setEnabled(false);
        }
    }


    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent i = new Intent(ConfirmationListActivity.this, AddressManagerActivity.class);
            i.putExtra("addressid", addressId);
            i.putExtra("type", "1");
            // Request code 1 is what onActivityResult matches to take the picked address.
            startActivityForResult(i, 1);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker signals a chosen address with result code 1. The address line is shown
        // exactly as it arrives in the "address" extra, not rebuilt from parts as in setAddress.
        if (requestCode == 1 && resultCode == 1) {
            binding.relAddY.setVisibility(View.VISIBLE);
            binding.relAddN.setVisibility(View.GONE);
            binding.btnSureTry.setEnabled(true);
            addressId = data.getExtras().getString("addrid");
            //设置收货人
            binding.orderAddressName.setText(data.getExtras().getString("name"));
            //设置电话
            binding.orderAddressPhone.setText(data.getExtras().getString("phone"));
            //设置地址
            binding.orderAddressAdrname.setText(data.getExtras().getString("address"));
        }
    }

}
