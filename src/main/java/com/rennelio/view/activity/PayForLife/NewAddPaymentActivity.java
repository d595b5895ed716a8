/*
 * Shows one saved utility account's bill for a chosen month and lets the user pay it. Each
 * onResume, and each month picked through SelectMonthListActivity, calls getPayInfo, which posts
 * the account id and the month, then fills in the amount, the account details and the pay button's
 * enabled state from the reply. The month field is shared state: it starts as the previous
 * calendar month in yyyyMM form and may later hold the literal "全部" returned by the picker. pay()
 * needs payMoney from a successful lookup; the pay button is only enabled after one. It submits an
 * order and hands the returned pay number to a payment dialog.
 */
package com.rennelio.view.activity.PayForLife;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.NewAddPaymentBinding;
import com.rennelio.entity.PayForLifeGenerateOrderEntity;
import com.rennelio.entity.PayForLifeUserInfoEntity;
import com.rennelio.tool.DateUtils;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.dialog.DialogFragmentPay;
import com.rennelio.tool.PayTool;
import com.rennelio.view.dialog.DialogLoading;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class NewAddPaymentActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Account id from the launching Intent's "id" extra; it stays null when the Intent has no
     * extras and is sent unchanged in both requests.
     */
    private String id;
    /**
     * Requested bill month, either yyyyMM such as "202402" or "全部"; it is sent as "times" in
     * lookups and as "yearmonth" in orders.
     */
    private String month;

    public DialogLoading.Builder loading;
    private NewAddPaymentBinding binding;
    /**
     * Raw bills string from the last successful lookup, kept unscaled; pay() moves the decimal
     * point when it builds the amount.
     */
    private String payMoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Calendar calendar = Calendar.getInstance();
        // Calendar.add rolls the year back when needed, so a January start gives December of the
        // prior year.
        calendar.add(Calendar.MONTH, -1);
        month = DateUtils.formatDate(calendar.getTime(), "yyyyMM");
        if (getIntent().getExtras() != null)
            id = getIntent().getExtras().getString("id");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_add_payment);
        binding.titleBar.setCenterText("生活缴费");
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.monthText.setOnClickListener(this);
        binding.payButton.setOnClickListener(this);
        // Parses the stored yyyyMM back to a Date only to reformat it as the label, e.g. "202402"
        // becomes "2024年02月".
        binding.monthText.setText(DateUtils.formatDate(DateUtils.parseDate(month, "yyyyMM"), "yyyy年MM月"));
    }

    @Override
    public void onResume(){
        super.onResume();
        // Runs on every return to the screen, so the bill is reloaded after coming back from
        // payment or from the month picker.
        getPayInfo();
    }


    private void getPayInfo(){
        loading=new DialogLoading.Builder(this);
        loading.setMsg("正在查询数据");
        loading.create();
        loading.setCanCancel(false);
        loading.show();
        // Each request dismisses the dialog captured here rather than the loading field, which a
        // later call replaces. A month pick calls getPayInfo from onActivityResult and again from
        // onResume, so two lookups can overlap.
        final DialogLoading.Builder dialog = loading;

        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("times", month);
        HttpPost(ApiUrls.livingPayPayInfo, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String resultData, int responseCode) {
                dialog.dismiss();
                PayForLifeUserInfoEntity bean = new Gson().fromJson(resultData, PayForLifeUserInfoEntity.class);
                // A "false" success flag clears the amount and disables paying, but setInfo still
                // runs, so account details from the same reply are shown.
                if(bean.getSuccess().equals("false")){
                    binding.payButton.setEnabled(false);
                    binding.moneyText.setText("");
                    Toast(bean.getMessage());
                } else {
                    payMoney = bean.getResult().getZd().getBills();
                    BigDecimal money = new BigDecimal(bean.getResult().getZd().getBills());
                    // intValue truncates toward zero, so a bills value such as "0.5" also counts
                    // as having no bill.
                    if (money.intValue() == 0){
                        binding.moneyText.setText("该月暂无欠费账单");
                        binding.payButton.setEnabled(false);
                    }
                    else {
                        // movePointLeft(2) scales the raw figure for display, e.g. "12345" shows
                        // as 123.45.
                        binding.moneyText.setText(money.movePointLeft(2).doubleValue() + "");
                        binding.payButton.setEnabled(true);
                    }
                }
                setInfo(bean.getResult());
            }

            @Override
            public void onError(String ErrorMsg, String resultData) {
                dialog.dismiss();
                binding.payButton.setEnabled(false);
                binding.moneyText.setText("");
                Toast(ErrorMsg);
                // The error body is parsed inside a catch, so a malformed body only leaves the
                // cleared amount and the disabled button; a null parse result skips setInfo.
                try {
                    PayForLifeUserInfoEntity bean = new Gson().fromJson(resultData, PayForLifeUserInfoEntity.class);
                    if (bean != null)
                        setInfo(bean.getResult());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void setInfo(PayForLifeUserInfoEntity.ResultBean resultBean) {
        // Without a result or info, every account field and the type icon are blanked. Type codes
        // other than 100, 200 and 300 leave the previous type label and icon in place.
        if (resultBean != null && resultBean.getInfo() != null) {
            binding.authOrg.setText(resultBean.getInfo().getCom_name());
            binding.userNumber.setText(resultBean.getInfo().getAccount());
            binding.userName.setText(resultBean.getInfo().getUser_name());
            switch (resultBean.getInfo().getProtype()) {
                case "100":
                    binding.typeText.setText("水费");
                    binding.typeText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.payment_water_recording, 0, 0, 0);
                    break;
                case "200":
                    binding.typeText.setText("电费");
                    binding.typeText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.payment_electricity_recording, 0, 0, 0);
                    break;
                case "300":
                    binding.typeText.setText("燃气费");
                    binding.typeText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.payment_gas_recording, 0, 0, 0);
                    break;
            }
        }else {
            binding.authOrg.setText("");
            binding.userNumber.setText("");
            binding.userName.setText("");
            binding.typeText.setText("");
            binding.typeText.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        }

        // The all-months value cannot be parsed as yyyyMM, so it is shown verbatim.
        if("全部".equals(month)){
            binding.monthText.setText(month);
        } else {
            binding.monthText.setText(DateUtils.formatDate(DateUtils.parseDate(month, "yyyyMM"), "yyyy年MM月"));
        }
    }

    private void pay() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        // Sends the same scaled amount the screen displays, e.g. a payMoney of "12345" is posted
        // as "123.45".
        map.put("money", new BigDecimal(payMoney).movePointLeft(2).doubleValue() + "");
        map.put("yearmonth", month);
        HttpPost(ApiUrls.livingPaySubmitOrder, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String resultData, int responseCode) {
                PayForLifeGenerateOrderEntity bean = new Gson().fromJson(resultData, PayForLifeGenerateOrderEntity.class);
                // An order is only usable with a non-empty pay number; otherwise the server
                // message is shown and the screen stays open.
                if (bean.getResult() != null && !TextUtils.isEmpty(bean.getResult().getPay_number())) {

                    DialogFragmentPay bottomDialogFragment = new DialogFragmentPay(context, "5"
                            , bean.getResult().getPay_number(), new BigDecimal(payMoney).movePointLeft(2).doubleValue() + "");
                    bottomDialogFragment.setPayForLife(true);

                    bottomDialogFragment.show(context.getSupportFragmentManager(),
                            "bottomDialogFragment", false, false);
                    bottomDialogFragment.setOnPayStatusChangeListener(new PayTool.OnPayStatusReturn() {
                        @Override
                        public void payReturn(String paySuccess) {
                            // Either outcome closes this screen; only "success" shows a
                            // confirmation toast first.
                            if (paySuccess.equals("success")) {
                                Toast("支付成功");
                                finish();
                            } else {
                                finish();
                            }
                        }
                    });
                } else {
                    Toast(bean.getMessage());
                }
            }

            @Override
            public void onError(String ErrorMsg, String resultData) {
                Toast(ErrorMsg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_month:
                // Request code 100 is the one onActivityResult matches to read the chosen month.
                StartActivityForResult(SelectMonthListActivity.class, 100);
                break;
            case R.id.btn_pay:
                pay();
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 100:
                // A cancelled picker returns no data or no month, which leaves the current month
                // and its label untouched.
                if (data != null && data.getStringExtra("month") != null) {
                    String month = data.getStringExtra("month");
                    binding.monthText.setText(month);
                    if(month.equals("全部")){
                        this.month = "全部";
                    } else {
                        // The picker returns the display form, e.g. "2024年02月", which is converted
                        // back to "202402" before the reload.
                        this.month = DateUtils.formatDate(DateUtils.parseDate(month, "yyyy年MM月"), "yyyyMM");
                    }
                    getPayInfo();
                }
                break;
        }
    }
}
