/*
 * Shows the items of a try-on order that the user keeps, meaning entries with isNeed true, and
 * pays for them. The order detail JSON from the "info" extra is parsed first. initAdapter then
 * filters the kept items into list, and calculateTotalMoney sums their prices, applies a quantity
 * discount and stores the result in realMoney. Pressing pay opens DialogFragmentPay with that
 * amount and the joined order_detail_ids. When the dialog reports back, "SYJ" is posted on
 * EventBus and the screen closes. After a successful payment where some items were not kept, it
 * first opens ReturnListActivity.
 */
package com.rennelio.view.activity.SYJ;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.rennelio.R;
import com.rennelio.adapter.listview.SyjOrderDetailAdapter;
import com.rennelio.databinding.EvaluateOnSureOrderBinding;
import com.rennelio.entity.SYJOrderDetailEntity;
import com.rennelio.view.activity.CommodityDetailsActivity;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.dialog.DialogFragmentPay;
import com.rennelio.tool.PayTool;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class EvaluateOnSureOrderActivity extends BaseActivity implements View.OnClickListener {

    EvaluateOnSureOrderBinding binding;
    ArrayList<SYJOrderDetailEntity.ResultBean.ListBean> list = new ArrayList<>();
    SyjOrderDetailAdapter adapter;
    SYJOrderDetailEntity infoEntity;
    /**
     * Two-decimal amount written by calculateTotalMoney and read by pay, so calculateTotalMoney
     * must run before any payment.
     */
    String realMoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_evaluate_on_sure_order);
        infoEntity = new Gson().fromJson(getIntent().getStringExtra("info"), SYJOrderDetailEntity.class);
        initView();
        initAdapter();
        calculateTotalMoney();
    }

    private void initView() {
        binding.titleBar.setCenterText("评价");
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.btnPay.setOnClickListener(this);
    }


    private void initAdapter() {
        list.clear();
        if (infoEntity.getResult().getList() != null) {
            for (int i = 0; i < infoEntity.getResult().getList().size(); i++) {
                SYJOrderDetailEntity.ResultBean.ListBean entity = infoEntity.getResult().getList().get(i);
                // Only kept items enter list, so the count, the total and the paid ids all cover
                // the kept items alone.
                if (entity.isNeed()) list.add(entity);
            }
        }
        adapter = new SyjOrderDetailAdapter(this, list);
        binding.lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                StartActivity(CommodityDetailsActivity.class, "id", list.get(position).getProduct_id());

            }
        });
        binding.lvList.setAdapter(adapter);
    }

    public void calculateTotalMoney() {
        double money = 0;
        for (int i = 0; i < list.size(); i++) {
            // Each price is a decimal string parsed to double and summed before any discount.
            money += Double.parseDouble(list.get(i).getPrice());
        }
        binding.tvSelectNumber.setText("已选择" + list.size() + "件");
        // US symbols force '.' as the decimal separator, which the split further down depends on.
        DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
        binding.tvOriginalPrice.setText("￥" + df.format(money));
        // Discount tiers by kept-item count: 0 or 1 gets no discount, 2 gets 5% off, 3 gets 10%
        // off, and 4 or more gets 12% off. For example, prices 100 and 60 show an original price
        // of 160.00 and a payable amount of 152.00. Three items at 50 each give 150.00 and then
        // 135.00.
        if (list.size() == 0 || list.size() == 1) {
            ;
        } else if (list.size() == 2) {
            money *= 0.95;
        } else if (list.size() == 3) {
            money *= 0.9;
        } else {
            money *= 0.88;
        }
        realMoney = df.format(money);
        // The amount is split at '.' into the integer and fraction parts shown in separate views,
        // so "152.00" becomes "152" and ".00".
        binding.tvPriceFront.setText(realMoney.split("\\.")[0]);
        binding.tvPriceBehind.setText("." + realMoney.split("\\.")[1]);

    }

    private void pay() {
        // Order detail ids are joined with commas and the trailing comma is removed. An empty list
        // gives an empty string.
        StringBuffer buffer = new StringBuffer("");
        for (int i = 0; i < list.size(); i++) {
            buffer.append(list.get(i).getOrder_detail_id() + ",");
        }
        DialogFragmentPay fragment = new DialogFragmentPay(context, "6", infoEntity.getResult().getPay_number(), realMoney);
        fragment.setSYJ(true, buffer.length() == 0 ? "" : buffer.substring(0, buffer.length() - 1));
        boolean isGift;
        // is_gift and is_gulijin equal to "1" switch on the gift flag passed to show and the
        // setUseGold option. Any other value, including null, switches them off.
        if ("1".equals(infoEntity.getResult().getIs_gift())) {
            isGift = true;
        } else {
            isGift = false;
        }
        if ("1".equals(infoEntity.getResult().getIs_gulijin())) {
            fragment.setUseGold(true);
        } else {
            fragment.setUseGold(false);
        }

        fragment.show(context.getSupportFragmentManager(), "bottomDialogFragment", isGift, false);
        // The listener is attached after show. It receives a type string, and only "success"
        // counts as a completed payment.
        fragment.setOnPayStatusChangeListener(new PayTool.OnPayStatusReturn() {
            @Override
            public void payReturn(String type) {
                if (type.equals("success")) {
                    Toast("支付成功");
                    // Fewer kept items than items in the order means some were not kept, so
                    // ReturnListActivity is opened with the order id.
                    if (list.size() != infoEntity.getResult().getList().size()) {
                        Intent i = new Intent(context, ReturnListActivity.class);
                        i.putExtra("id", infoEntity.getResult().getId());
                        startActivity(i);
                    }

                }
                // This runs for every returned type, not only on success, so the event is posted
                // and the screen closes after any payment outcome.
                EventBus.getDefault().post("SYJ");
                finish();

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_pay:
                pay();//支付
                break;
            default:
                break;
        }

    }
}
