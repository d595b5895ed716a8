/*
 * Collects a refund-only request for one order line. onCreate reads the "id", "price", "expres"
 * and "num" extras from the launching intent and fills the amount, refundable total, shipping fee
 * and count views, then onClick installs the listeners. The reason picked in TuiGoodsReson comes
 * back through onActivityResult, and the submit handler validates the form. refund then posts the
 * form with type "1". On success an OrderStatusEvent is broadcast, the refund detail screen opens
 * for the same id and this screen closes. A TuiKuanEven of type "1" also closes it.
 */
package com.rennelio.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.ActivityApplyMoneyBinding;
import com.rennelio.entity.event.OrderStatusEvent;
import com.rennelio.entity.event.TuiKuanEven;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApplyMoneyActivity extends BaseActivity {

    /**
     * Binding for activity_apply_money, assigned in onCreate before any listener or callback reads
     * a view through it.
     */
    private ActivityApplyMoneyBinding binding;
    private String orderid = "";
    private boolean flg = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before the views below are filled from the extras.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apply_money);
        orderid = getIntent().getExtras().getString("id");
        // The editable amount starts at the full "price", so an untouched form asks for the
        // maximum refund that submit allows.
        binding.etReasonMoney.setText(getIntent().getExtras().getString("price"));
        binding.tvMoneyForTui.setText(getIntent().getExtras().getString("price"));
        binding.tvYouFei.setText(getIntent().getExtras().getString("expres"));
        binding.tvReasonNum.setText(getIntent().getExtras().getString("num"));
        initTitleBar();
        flg = true;
        onClick();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        flg = false;
    }

    private void initTitleBar() {
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                finish();
            }
        });
        binding.titleBar.setCenterText("申请退款");

    }

    /**
     * Installs every click and text listener; called once from onCreate after the binding is set,
     * so each handler can use it.
     */
    private void onClick() {
        // Opens the refund-type chooser, forwarding this order's extras unchanged and tagging the
        // request with type "1", the same value refund sends.
        binding.rlReasonService.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(ApplyMoneyActivity.this,
                        RetuenMoneyOrGoodsActivity.class);
                i.putExtra("id", orderid);
                i.putExtra("type", "1");
                i.putExtra("is_jd", getIntent().getStringExtra("is_jd"));
                i.putExtra("num", getIntent().getExtras().getString("num"));
                i.putExtra("price", getIntent().getExtras().getString("price"));
                i.putExtra("expres", getIntent().getExtras().getString("expres"));
                startActivity(i);

            }
        });
        binding.rlReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(ApplyMoneyActivity.this, TuiGoodsReson.class);//选择退货原因
                // An empty reason view means nothing has been picked yet, so kind "1" is sent;
                // otherwise kind "2" travels with the current reason in "name".
                if (binding.tvReasonMoneyAndGoods.getText().toString().length() == 0) {
                    i.putExtra("kind", "1");//表示第一次
                } else {
                    i.putExtra("kind", "2");
                    i.putExtra("name", binding.tvReasonMoneyAndGoods.getText().toString());
                }
                // Request code 1 is the value onActivityResult matches on.
                startActivityForResult(i, 1);


            }
        });
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first failure: a reason is chosen, the count
                // does not exceed the "num" extra, then the amount is non-empty, parseable and not
                // above the "price" extra. Example: with price "50", entering "60" gives 60 > 50
                // and the mismatch toast, while "abc" reaches the catch with the same toast.
                if (binding.tvReasonMoneyAndGoods.getText().toString().length() == 0) {
                    Toast("请选择退货原因！");
                } else if (Integer.parseInt(binding.tvReasonNum.getText().toString()) > Integer.parseInt(getIntent().getStringExtra("num"))) {
                    Toast("退款数量超出限制");
                } else {

                    if (binding.etReasonMoney.getText().length() > 0) {
                        float money;
                        try {
                            money = Float.parseFloat(binding.etReasonMoney.getText()
                                    .toString());
                        } catch (NumberFormatException e) {
                            Toast("退款金额不符！");
                            return;
                        }
                        if (money > Float.parseFloat(getIntent()
                                .getExtras().getString("price"))) {
                            Toast("退款金额不符！");
                        } else {
                            refund();
                        }
                    } else {
                        Toast("请填写退款金额！");
                    }

                }

            }
        });

        binding.etReason.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

                // Remaining characters from a 200-character budget; typing 35 characters shows
                // 165.
                int d = 200 - s.length();
                binding.etNum.setText(d + "");
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * Priority 100 places this subscriber ahead of lower-priority ones. cancelEventDelivery is
     * only permitted in POSTING mode, which is why that mode is set.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.POSTING)
    public void onGetEvent(final TuiKuanEven even) {
        if (even.getType().equals("1")) {
            finish();
        }
        // Runs whatever the type, so lower-priority subscribers never receive a TuiKuanEven that
        // reached this one.
        EventBus.getDefault().cancelEventDelivery(even);


    }


    /**
     * Builds the form fields the refund endpoint receives; "refund_shuoming" is only added when
     * the explanation box has text.
     */
    private void refund() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("order_detail_id", getIntent().getStringExtra("id"));
        // The reason "已收到货" is sent as "其他原因"; every other reason is sent exactly as displayed.
        if (binding.tvReasonMoneyAndGoods.getText().toString().equals("已收到货")) {
            map.put("refund_content", "其他原因");
        } else {
            map.put("refund_content", binding.tvReasonMoneyAndGoods.getText().toString());

        }
        map.put("refund_money", binding.etReasonMoney.getText().toString().trim());
        map.put("type", "1");
        map.put("refund_num", binding.tvReasonNum.getText().toString());
        if (binding.etReason.getText().length() > 0) {
            map.put("refund_shuoming", binding.etReason.getText().toString());
        }


        // On success the order line is announced to EventBus subscribers with status "7", the
        // detail screen opens for the same id, and this screen finishes. On failure only the
        // server message is shown and the form stays for another try.
        HttpPost(ApiUrls.norderRefundOrder, map, new ApiHelper.ApiCallback() {

            @Override
            public void onResponse(String content, String response, int responseCode) {
                // 订单修改通知
                OrderStatusEvent event = new OrderStatusEvent(getIntent().getStringExtra("id"), "7");
                EventBus.getDefault().post(event);
                StartActivity(ApplyDetailActivty.class, "id", getIntent().getStringExtra("id"));
                finish();
            }

            @Override
            public void onError(String message, String result) {
                Toast(message);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the reason picker's reply is handled: request 1 with result code 2. Its "name"
        // extra replaces the shown reason, which the submit check and refund then use.
        if (requestCode == 1 && resultCode == 2) {
            Bundle extras = data.getExtras();
            String wls = extras.getString("name");
            binding.tvReasonMoneyAndGoods.setText(wls);

        }

    }

}
