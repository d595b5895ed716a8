/*
 * Confirms an unmanned-shop order and starts payment. The launching intent carries the confirm
 * response as JSON in "info", plus the joined ids and nums. initData parses "info" and lists the
 * first item group. setPrice then totals item count, price and points from that group. Submit
 * posts ids and nums, reads the pay number, amount and pay-type flag from the result, and opens
 * DialogFragmentPay. It then posts "1" on EventBus, which makes UnmannedShopListActivity finish. A
 * "success" status from the pay dialog closes this screen.
 */
package com.rennelio.view.activity.UnmannedShop;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.rennelio.R;
import com.rennelio.adapter.listview.UnmannedOrderAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.OrderFootBinding;
import com.rennelio.databinding.UnmannedSureBinding;
import com.rennelio.entity.RedBoxAndLiuYanEntity;
import com.rennelio.entity.UnmannedOrderEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.dialog.DialogFragmentPay;
import com.rennelio.tool.PayTool;
import com.rennelio.view.dialog.DialogLoading;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class UnmannedShopSureActivity extends BaseActivity {

    private UnmannedSureBinding binding;
    private List<UnmannedOrderEntity.ResultBean.ListBean> listBeans = new ArrayList<>();
    private List<RedBoxAndLiuYanEntity.RedBox> listred = new ArrayList<>();
    private UnmannedOrderAdapter adapter;
    private OrderFootBinding footBinding;
    private UnmannedOrderEntity entity;
    private DialogLoading.Builder builder;
    /**
     * Comma-joined hj_id and count strings. setPrice rebuilds them on each call and trims the
     * trailing comma.
     */
    private String allkid = "";
    private String allknum = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_unmanned_sure);
        initView();
        initData();
    }

    private void initView() {
        builder = new DialogLoading.Builder(context);
        builder.create();
        binding.titleBar.setCenterText("确定订单");
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initData() {
        adapter = new UnmannedOrderAdapter(context, listBeans);
        // The footer is bound from its own inflated view; setPrice writes the total into it as
        // well as into the main layout.
        footBinding = DataBindingUtil.bind(View.inflate(context, R.layout.view_order_foot, null));
        binding.listView.setAdapter(adapter);
        entity = new Gson().fromJson(getIntent().getStringExtra("info"), UnmannedOrderEntity.class);

        // Only the first group of the response list is displayed and priced.
        listBeans.addAll(entity.getResult().getList().get(0));
        adapter.notifyDataSetChanged();
        setPrice();

        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.submitButton.setEnabled(false);
                builder.show();
                Map<String, String> maps = new HashMap<>();
                // The ids and counts built by the list screen are sent again unchanged.
                maps.put("id", getIntent().getStringExtra("ids"));
                maps.put("num", getIntent().getStringExtra("nums"));
                HttpPost(ApiUrls.storeNewSubmitOrder, maps, new ApiHelper.ApiCallback() {
                    @Override
                    public void onResponse(String result, String originResponse, int statusCode) {
                        try{
                            // Unlike the other requests in these screens, the fields are read from
                            // result, not originResponse.
                            JSONObject obj = new JSONObject(result);
                            String pay_number = obj.getString("pay_number");
                            String pay_money = obj.getString("pay_money");
                            boolean al = obj.getBoolean("alow_pay_type");
                            DialogFragmentPay df = new DialogFragmentPay(context, "2", pay_number, pay_money);
                            df.show(getSupportFragmentManager(), "bottomDialogFragment", al, false);
                            df.setOnPayStatusChangeListener(new PayTool.OnPayStatusReturn() {
                                @Override
                                public void payReturn(String ok) {
                                    // Only the exact status "success" shows the toast and closes
                                    // this screen. Other statuses leave it open.
                                    if (ok.equals("success")) {
                                        Toast("支付成功");
                                        finish();
                                    }
                                }
                            });
                            // Sent whenever the JSON parse succeeds, before any payment result.
                            EventBus.getDefault().post("1");
                        }catch (JSONException e){
                            Toast(e.getMessage().toString());
                        }
                        // Runs after both the try and the catch, so the dialog closes and the
                        // button comes back even when parsing fails.
                        builder.dismiss();
                        binding.submitButton.setEnabled(true);
                    }
                    @Override
                    public void onError(String error, String originResponse) {
                        Toast(error);
                        builder.dismiss();
                        binding.submitButton.setEnabled(true);
                    }
                });
            }
        });
    }

    private void setPrice() {
        binding.listView.setFocusable(false);
        BigDecimal discount = new BigDecimal("0.00");
        BigDecimal SumDiscount = new BigDecimal("0.00");
        BigDecimal Sumdiscountover = new BigDecimal("0.00");
        allkid = "";
        allknum = "";
        int allnum = 0;
        for (int i = 0; i < entity.getResult().getList().get(0).size(); i++) {
            BigDecimal discountover = new BigDecimal("0.00");
            BigDecimal point = new BigDecimal("0.00");
            String av = entity.getResult().getList().get(0).get(i).getDiscount_price();
            String anum = entity.getResult().getList().get(0).get(i).getNum();
            allnum += Integer.parseInt(anum);
            allkid = allkid + "" + entity.getResult().getList().get(0).get(i).getHj_id() + ",";
            allknum = allknum + "" + anum + ",";
            // Items whose price is the text "null" add nothing to the price or points. They are
            // still counted in allnum, allkid and allknum above.
            if (!av.equals("null")) {
                BigDecimal aver = new BigDecimal(av);
                discount = discount.add(aver.multiply(new BigDecimal(anum)));

                // points depend on the product series
                String asa = entity.getResult().getList().get(0).get(i).getSeries();
                // Points are price × count × a rate set by series: "6" → 0.25, "12" → 0.5, "24" →
                // 1, and any other series → 0. For example, price "10.00", count 2, series "12"
                // gives 20.00 × 0.5 = 10.000.
                if (asa.equals("6")) {
                    point = aver.multiply(new BigDecimal(anum)).multiply(new BigDecimal("0.25"));
                } else if (asa.equals("12")) {
                    point = aver.multiply(new BigDecimal(anum)).multiply(new BigDecimal("0.5"));
                } else if (asa.equals("24")) {
                    point = aver.multiply(new BigDecimal(anum)).multiply(new BigDecimal("1"));
                }
                SumDiscount = SumDiscount.add(point);
            }
            Sumdiscountover = Sumdiscountover.add(discountover);
        }
        // With no points, only the points-to-next text is set, to a full 100.
        if (SumDiscount.compareTo(BigDecimal.ZERO) == 0)
            binding.pointsToNextText.setText("100 ");
        else {
            // The last character of the decimal text is cut. 10.000 shows as "10.00"; a rate of 1
            // keeps the price's scale, so 20.00 shows as "20.0".
            binding.pointsText.setText("" + SumDiscount.toString().substring(0, SumDiscount.toString().length() - 1));
            // Whole hundreds of points. For example, 130.000 gives quotient 1.
            binding.hundredsText.setText("" + SumDiscount.divideAndRemainder(BigDecimal.valueOf(100))[0].intValue());
            BigDecimal hundred = new BigDecimal("100");
            // 100 minus the remainder modulo 100, with its last character cut. For example,
            // 130.000 leaves 30.000, and 100 - 30.000 = 70.000 shows as "70.00".
            binding.pointsToNextText.setText("" + hundred.subtract(SumDiscount.divideAndRemainder(BigDecimal.valueOf(100))[1]).toString().substring(0, hundred.subtract(SumDiscount.divideAndRemainder(BigDecimal.valueOf(100))[1]).toString().length() - 1));
        }
        // Total price: the priced items' sum plus Sumdiscountover.
        BigDecimal sum_price = Sumdiscountover.add(discount);
        binding.countText.setText("" + allnum);
        allknum = allknum.substring(0, allknum.length() - 1);
        allkid = allkid.substring(0, allkid.length() - 1);
        // Each red box with a non-empty amount is subtracted from the total.
        for (int i = 0; i < listred.size(); i++) {
            if (!TextUtils.isEmpty(listred.get(i).getRedboxmoney())) {
                sum_price = sum_price.subtract(new BigDecimal(listred.get(i).getRedboxmoney()));
            }
        }
        // Splits the total into whole and fractional text. For example, 23.50 gives intValue 23
        // and 23.50 - 23 = 0.50; substring(2) then yields "50", shown as "23." and "50". A total
        // without a decimal point shows "00".
        if ((sum_price + " ").toString().contains(".")) {
            BigDecimal integerPart = new BigDecimal(Integer.toString(sum_price.intValue()));
            String pric = sum_price.subtract(integerPart).toString();
            binding.priceIntegerText.setText(sum_price.intValue() + ".");
            binding.priceDecimalText.setText(pric.substring(2));
            footBinding.orderAllMoney.setText(sum_price.intValue() + ".");
            footBinding.orderAllMoneyPoint.setText(pric.substring(2));

        } else {
            binding.priceIntegerText.setText(sum_price + ".");
            binding.priceDecimalText.setText("00");
            footBinding.orderAllMoney.setText(sum_price + ".");
            footBinding.orderAllMoneyPoint.setText("00");
        }

    }
}
