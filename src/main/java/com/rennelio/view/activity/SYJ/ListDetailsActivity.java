/*
 * Shows one fitting-list order. It posts the id from the launching intent to the order-detail
 * endpoint and parses the reply with Gson into infoEntity. It then fills the header text and lets
 * handleStatus choose which panels, buttons and item lists to show. Because the fetch runs in
 * onResume, the order reloads each time the screen returns to the foreground, and the adapters
 * built in onCreate must already exist when a reply arrives. Buttons send cancel or receive
 * requests, open the courier tracking screen or copy the list number; requests that change the
 * order post the String "SYJ" on the default EventBus.
 */
package com.rennelio.view.activity.SYJ;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.rennelio.R;
import com.rennelio.adapter.listview.SyjOrderDetailAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.api.PrefKeys;
import com.rennelio.databinding.ListDetailsBinding;
import com.rennelio.entity.SYJOrderDetailEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.PreferenceCache;
import com.rennelio.view.activity.CardExchange.CardExchangeExpressActivity;
import com.rennelio.view.activity.CommodityDetailsActivity;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.dialog.DialogDefault;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 清单详情
 */

public class ListDetailsActivity extends BaseActivity implements View.OnClickListener {

    ListDetailsBinding binding;
    /**
     * The last parsed detail reply, null until the first response arrives; initData, handleStatus
     * and the tracking button all read it.
     */
    SYJOrderDetailEntity infoEntity;
    SyjOrderDetailAdapter adapter;
    SyjOrderDetailAdapter backAdapter;
    /**
     * Rows of lvList; it is cleared and refilled in place rather than replaced, and each refill is
     * followed by notifyDataSetChanged on its adapter.
     */
    ArrayList<SYJOrderDetailEntity.ResultBean.ListBean> list = new ArrayList<>();
    /**
     * Rows of lvBackList; only filterList adds to it, and every other path leaves it empty.
     */
    ArrayList<SYJOrderDetailEntity.ResultBean.ListBean> backList = new ArrayList<>();
    private String id = "";
    /**
     * Read from the intent; when true, handleStatus ignores the server status and shows the
     * finished layout.
     */
    private boolean orderIsFinish =false;

    /**
     * Fetching here reloads the order each time the screen comes back, for example from the
     * tracking or product screens; onCreate has already built the adapters by the time this first
     * runs.
     */
    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_list_details);
        // This id is the only parameter sent by each request in this class.
        id = getIntent().getStringExtra("id");
        // A missing extra defaults to false, so the status-driven layout is used.
        orderIsFinish = getIntent().getBooleanExtra("orderIsFinish",false);
        initView();
        initAdapter();
    }

    /**
     * All five action buttons share this activity's onClick, which dispatches on view id.
     */
    private void initView() {
        binding.titleBar.setCenterText("清单详情");
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.btnLookWl.setOnClickListener(this);
        binding.btnLookWl1.setOnClickListener(this);
        binding.btnOrderNumberCopy.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        binding.btnSureOrder.setOnClickListener(this);
    }

    /**
     * Each list view opens the product detail for the tapped row, reading product_id from the same
     * list its adapter shows, so positions match as long as a list only changes together with
     * notifyDataSetChanged.
     */
    private void initAdapter() {
        binding.lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                StartActivity(CommodityDetailsActivity.class, "id", list.get(position).getProduct_id());
            }
        });
        adapter = new SyjOrderDetailAdapter(this,list);
        binding.lvList.setAdapter(adapter);

        binding.lvBackList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                StartActivity(CommodityDetailsActivity.class, "id", backList.get(position).getProduct_id());
            }
        });
        backAdapter = new SyjOrderDetailAdapter(this,backList);
        binding.lvBackList.setAdapter(backAdapter);

    }

    /**
     * On success the reply replaces infoEntity and the screen is rebuilt: initData fills the
     * header first, then handleStatus picks the layout and refills the lists. On failure only a
     * toast appears and the previous content stays.
     */
    private void getData(){
        Map<String,String> map = new HashMap<>();
        map.put("id",id);
        HttpPost(ApiUrls.syjOrderDetail, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String res, int responseCode) {
                infoEntity = new Gson().fromJson(res,SYJOrderDetailEntity.class);
                initData();
                handleStatus();
            }

            @Override
            public void onError(String errorMsg, String originResponse) {
                Toast(errorMsg);
            }
        });
    }

    /**
     * Copies the recipient and list header fields from infoEntity into the views; the list number
     * and creation time get fixed labels in front.
     */
    public void initData(){
        binding.orderAddressName.setText(infoEntity.getResult().getName());
        binding.orderAddressPhone.setText(infoEntity.getResult().getPhone());
        binding.orderAddressAdrname.setText(infoEntity.getResult().getAddress());
        binding.tvOrderNumber.setText("清单编号：" + infoEntity.getResult().getQd_number());
        binding.tvOrderCreateTime.setText("创建时间："+infoEntity.getResult().getCreate_date_time());

    }

    /**
     * Puts every returned item into the main list and empties the return list; a null item list
     * leaves both empty. Both adapters are notified because either may still hold rows from an
     * earlier load.
     */
    private void normalList(){
        list.clear();
        backList.clear();
        if (infoEntity.getResult().getList() != null){
            list.addAll(infoEntity.getResult().getList());
        }
        backAdapter.notifyDataSetChanged();
        adapter.notifyDataSetChanged();
    }

    /**
     * Called only for status "3". It rebuilds both lists by item status, then sets the
     * return-express label and tracking button from the first return item. For example, items with
     * statuses "4", "5", "4" give two rows in list and one in backList.
     */
    public void filterList(){
        backList.clear();
        list.clear();
        if (infoEntity.getResult().getList() != null){
            // items with status "4" stay in the list, all others go to the return list
            for (int i = 0; i < infoEntity.getResult().getList().size(); i++) {
                SYJOrderDetailEntity.ResultBean.ListBean listBean = infoEntity.getResult().getList().get(i);
                if ("4".equals(listBean.getStatus())){
                    list.add(listBean);
                }else {
                    backList.add(listBean);
                }
            }
        }
        backAdapter.notifyDataSetChanged();
        adapter.notifyDataSetChanged();
        // Only the first return item's express status is checked, so the label reflects that item
        // alone; a status other than the five listed leaves the label and button as they were.
        if (backList != null && backList.size() > 0){
            if ("WAIT".equals(backList.get(0).getRefund_express_status())){
                binding.tvBackStatusTwo.setText("(等待接单)");
                binding.btnLookWl1.setVisibility(View.GONE);
            }
            else if ("ACCEPT".equals(backList.get(0).getRefund_express_status()) || "NOT_SEND".equals(backList.get(0).getRefund_express_status()) || "UNACCEPT".equals(backList.get(0).getRefund_express_status())){
                binding.tvBackStatusTwo.setText("(已接单/不接单/揽件失败)");
                binding.btnLookWl1.setVisibility(View.GONE);
            }
            else if ("GOT".equals(backList.get(0).getRefund_express_status())){
                binding.tvBackStatusTwo.setText("(已收件)");
                // Only this GOT branch makes the return tracking button visible, and it runs only
                // when backList has an element for onClick to read.
                binding.btnLookWl1.setVisibility(View.VISIBLE);
            }
        }else {
            // With nothing to return, the label is blanked and return tracking hidden.
            binding.tvBackStatusTwo.setText("");
            binding.btnLookWl1.setVisibility(View.GONE);
        }

        // This overrides the VISIBLE set by handleStatus for status "3" when every item was moved
        // to the return list.
        if (list.size() == 0){
            binding.viewList.setVisibility(View.GONE);
        }else{
            binding.viewList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Passes the finished flag and order status to both adapters, then sets panel visibility; the
     * intent flag orderIsFinish takes precedence over the server status. A status outside the
     * switch cases changes no views and leaves the lists as they were.
     */
    private void handleStatus(){

        adapter.setShowStatus(orderIsFinish);
        adapter.setOrderStatus(infoEntity.getResult().getStatus());
        backAdapter.setShowStatus(orderIsFinish);
        backAdapter.setOrderStatus(infoEntity.getResult().getStatus());

        // A finished order shows the address block only, with the tip, both list panels and the
        // operation bar hidden, whatever the server status.
        if (orderIsFinish){
            binding.relAddY.setVisibility(View.VISIBLE);
            binding.viewTip.setVisibility(View.GONE);
            binding.viewBackList.setVisibility(View.GONE);
            binding.viewList.setVisibility(View.GONE);
            binding.viewOperation.setVisibility(View.GONE);
            binding.titleBar.setCenterText("清单详情");
            normalList();
        }else {
            switch (infoEntity.getResult().getStatus()){
                // The request is still pending, so only a waiting tip is shown, with no lists and
                // no actions.
                case "1":
                    binding.relAddY.setVisibility(View.GONE);
                    binding.viewTip.setVisibility(View.VISIBLE);
                    binding.tvTipTwo.setVisibility(View.GONE);
                    binding.ivTip.setImageResource(R.mipmap.syj_waiting);
                    binding.tvTip.setText("申请试衣中，请耐心等待哦！我们会快速为您处理");
                    binding.viewBackList.setVisibility(View.GONE);
                    binding.viewList.setVisibility(View.GONE);
                    binding.viewOperation.setVisibility(View.GONE);
                    normalList();
                    break;
                // In this state the only action offered is cancelling the list.
                case "7":
                    binding.relAddY.setVisibility(View.GONE);
                    binding.viewTip.setVisibility(View.VISIBLE);
                    binding.tvTipTwo.setVisibility(View.GONE);
                    binding.ivTip.setImageResource(R.mipmap.syj_box);
                    binding.tvTip.setText("放心啦，小二正在为您准备试衣订单哦！");
                    binding.viewBackList.setVisibility(View.GONE);
                    binding.viewList.setVisibility(View.GONE);
                    binding.viewOperation.setVisibility(View.VISIBLE);
                    binding.btnCancel.setVisibility(View.VISIBLE);
                    binding.btnLookWl.setVisibility(View.GONE);
                    binding.btnSureOrder.setVisibility(View.GONE);
                    normalList();
                    break;
                // The failure tip shows the server memo as a second line.
                case "8":
                    binding.relAddY.setVisibility(View.GONE);
                    binding.viewTip.setVisibility(View.VISIBLE);
                    binding.tvTipTwo.setVisibility(View.VISIBLE);
                    binding.tvTipTwo.setText(infoEntity.getResult().getMemo());
                    binding.ivTip.setImageResource(R.mipmap.syj_failure);
                    binding.tvTip.setText("试衣申请失败");
                    binding.viewBackList.setVisibility(View.GONE);
                    binding.viewList.setVisibility(View.GONE);
                    binding.viewOperation.setVisibility(View.GONE);
                    normalList();
                    // This request is sent on each load that sees status "8", since getData runs
                    // from onResume.
                    refuseOrder();
                    break;
                // Offers order tracking and confirming receipt, but not cancelling.
                case "2":
                    binding.relAddY.setVisibility(View.GONE);
                    binding.viewTip.setVisibility(View.VISIBLE);
                    binding.tvTipTwo.setVisibility(View.GONE);
                    binding.ivTip.setImageResource(R.mipmap.syj_box);
                    binding.tvTip.setText("放心啦，您的试衣订单已经交给快递小哥了！");
                    binding.viewBackList.setVisibility(View.GONE);
                    binding.viewList.setVisibility(View.GONE);
                    binding.viewOperation.setVisibility(View.VISIBLE);
                    binding.btnCancel.setVisibility(View.GONE);
                    binding.btnLookWl.setVisibility(View.VISIBLE);
                    binding.btnSureOrder.setVisibility(View.VISIBLE);
                    normalList();
                    // A one-time hint about confirming receipt.
                    showSureOrderDialog();
                    break;
                // Both list panels are shown, and filterList splits the items between them.
                case "3":
                    binding.relAddY.setVisibility(View.VISIBLE);
                    binding.viewTip.setVisibility(View.GONE);
                    binding.viewBackList.setVisibility(View.VISIBLE);
                    binding.viewList.setVisibility(View.VISIBLE);
                    binding.viewOperation.setVisibility(View.GONE);
                    filterList();
                    break;
                // These statuses show the address block only; normalList refills the lists, but
                // both list panels stay hidden.
                case "4":
                case "5":
                case "6":
                case "9":
                    binding.relAddY.setVisibility(View.VISIBLE);
                    binding.viewTip.setVisibility(View.GONE);
                    binding.viewBackList.setVisibility(View.GONE);
                    binding.viewList.setVisibility(View.GONE);
                    binding.viewOperation.setVisibility(View.GONE);
                    normalList();
                    break;
            }
        }

    }

    /**
     * The preference flag is set before the dialog is built, so the hint is not shown again while
     * the stored flag stays true, even if the user leaves without tapping.
     */
    private void showSureOrderDialog(){
        if (!PreferenceCache.getInstance().getBoolean(PrefKeys.SP_SYJ_SURE_ORDER,false)){
            PreferenceCache.getInstance().putBoolean(PrefKeys.SP_SYJ_SURE_ORDER,true);
            new DialogDefault.Builder(context).setTitle("温馨提示").setMessage("亲，您是否收到试穿商品？确认商品无误后，点击右下角“收到商品”，才可以试衣哦！").setCenterButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).create().show();
        }

    }

    /**
     * After the server accepts the receipt, this posts "SYJ" so String subscribers on the default
     * EventBus can react, then closes the screen; on error the screen stays open.
     */
    public void receiveOrder(){
        Map<String,String> map = new HashMap<>();
        map.put("id",id);
        HttpPost(ApiUrls.syjReceiveOrder, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String res, int responseCode) {
                EventBus.getDefault().post("SYJ");
                finish();
            }

            @Override
            public void onError(String errorMsg, String originResponse) {
                Toast(errorMsg);
            }
        });
    }

    /**
     * Unlike receiveOrder, success only posts the event and the screen stays open.
     */
    public void refuseOrder(){
        Map<String,String> map = new HashMap<>();
        map.put("id",id);
        HttpPost(ApiUrls.syjSetStatus, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String res, int responseCode) {
                EventBus.getDefault().post("SYJ");
            }

            @Override
            public void onError(String errorMsg, String originResponse) {
                Toast(errorMsg);
            }
        });
    }

    /**
     * The cancel request is sent only from the dialog's right button; the left button just
     * dismisses. Success shows a toast, posts "SYJ" and finishes.
     */
    private void cancelOrder(){
        new DialogDefault.Builder(context).setTitle("提示").setMessage("是否取消试衣清单？").setLeftButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).setRightButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Map<String,String> map = new HashMap<>();
                map.put("id",id);
                HttpPost(ApiUrls.syjCancelOrder, map, new ApiHelper.ApiCallback() {
                    @Override
                    public void onResponse(String content, String res, int responseCode) {
                        Toast("取消清单成功");
                        EventBus.getDefault().post("SYJ");
                        finish();
                    }

                    @Override
                    public void onError(String errorMsg, String originResponse) {
                        Toast(errorMsg);
                    }
                });
            }
        }).create().show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_look_wl:
                Intent intent = new Intent(context, CardExchangeExpressActivity.class);
                // The empty-string prefix turns each express field into a String extra; the
                // tracking screen gets the number, jc and name under the keys id, jc and name.
                intent.putExtra("id",""+infoEntity.getResult().getWl_number());
                intent.putExtra("jc",""+infoEntity.getResult().getWl_jc());
                intent.putExtra("name",""+infoEntity.getResult().getWl_name());
                startActivity(intent);
                break;
            case R.id.btn_look_wl_1:
                Intent intent1 = new Intent(context, CardExchangeExpressActivity.class);
                // Return tracking uses the first return item's express fields; only filterList's
                // GOT branch makes this button visible.
                intent1.putExtra("id",""+backList.get(0).getWl_number());
                intent1.putExtra("jc",""+backList.get(0).getWl_jc());
                intent1.putExtra("name",""+backList.get(0).getWl_name());
                startActivity(intent1);
                break;
            // Copies the displayed text, so the clipboard receives the label prefix set in
            // initData together with the number.
            case R.id.btn_order_number_copy:
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) context.getSystemService(CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("text", binding.tvOrderNumber.getText().toString());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                Toast("清单编号已复制");
                break;
            case R.id.btn_cancel:
                cancelOrder();
                break;
            case R.id.btn_sure_order:
                receiveOrder();
                break;
        }
    }
}
